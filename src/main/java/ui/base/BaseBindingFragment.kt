package ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.welvomex.androidbase.presentation.ui.main.MainActivity
import util.FragmentHelper
import javax.inject.Inject

/**
 * Inflates DB from getLayoutId() and lets subclasses set up the view.
 */
abstract class BaseBindingFragment<DB : ViewDataBinding> : Fragment() {

    lateinit var binding: DB

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @LayoutRes
    open fun getLayoutId(): Int = getLayoutId2()

    /** The layout, for the screens that name it under this name. */
    @LayoutRes
    open fun getLayoutId2(): Int = 0

    /** Screens drop the views they cached here when their view is destroyed. */
    open fun clearViewCache() {
    }

    /** The same, under the name some screens override. */
    open fun clearViews() {
    }

    abstract fun initView(savedInstanceState: Bundle?)
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Runs before onViewCreated, so binding is set but onPreInit and onPostInit haven't run
        // yet.
        initView(savedInstanceState)
        return binding.root
    }

    open fun onPreInit() {
    }

    open fun onPostInit() {
    }

    /** Screens start observing their view models here, once the view is made. */
    open fun onInitDataBinding() {
    }

    /** Screens start observing their view model's results here, once their views are set up. */
    open fun initListener() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.onPreInit()

        this.onPostInit()
        this.onInitDataBinding()
        this.initListener()
        // Runs after both hooks.
        FragmentHelper.setupFragment(this, requireActivity())
    }
    fun restartActivity() {
        // Throws ClassCastException if the host isn't MainActivity.
        val activity = activity as MainActivity
        // Clears the data URI so the relaunched activity doesn't receive it again.
        activity.intent.data = null
        activity.finish()
        activity.startActivity(activity.intent)
    }
}
