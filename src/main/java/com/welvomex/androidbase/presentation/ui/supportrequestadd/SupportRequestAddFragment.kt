/*
 * Runs a form for creating a support request: it loads the subjects, lets the user pick one on a
 * separate selection screen, then sends the title and message and reacts to the server's answer.
 * onPostInit starts loadSubjects, and handleSubjectListResponse parses the result into
 * subjectListResponse. openSubjectList hands those subjects to the selection screen. The
 * activity-scoped SubjectSelectionViewModel reports the choice back into subjectId and the subject
 * label. The send button copies the fields into the view model and submits, and handleSaveResponse
 * either shows the server's error or confirms and leaves the screen.
 */
package com.welvomex.androidbase.presentation.ui.supportrequestadd

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import api.response.ApiResult
import api.response.BaseResponse
import ui.base.BaseBindingFragment
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.welvomex.androidbase.avvacom.R
import dagger.android.support.AndroidSupportInjection
import app.databinding.FragmentSupportRequestAddBinding
import extensions.navController
import extensions.getViewModel as navigateForResult
import timber.log.Timber
import app.model.ResultStatus
import api.response.SubjectListResponse
import subjectselection.SubjectSelectionViewModel
import supportrequest.SupportRequestViewModel
import app.ui.EventObserver
import app.ui.setupSnackbar as observeSnackbar
import app.ui.showSnackbar

class SupportRequestAddFragment : BaseBindingFragment<FragmentSupportRequestAddBinding>() {

    /**
     * Null until a subject list parses successfully; while null or empty, openSubjectList does not
     * navigate.
     */
    private var subjectListResponse: SubjectListResponse? = null
    private lateinit var subjectSelectionViewModel : SubjectSelectionViewModel
    /**
     * Stays NO_VALUE (0) until a subject is chosen, and submitRequest sends whatever value it
     * holds.
     */
    private var subjectId: Int = NO_VALUE
    private var saveSupportRequestResponse: BaseResponse? = null

    /**
     * ViewModel for creating a support request
     */
    private val supportRequestAddViewModel: SupportRequestViewModel by lazy {
        navigateForResult(viewModelFactory, SupportRequestViewModel::class)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The snackbar is wired only when a view exists; each message from the view model is shown
        // briefly.
        view?.also {
            it.observeSnackbar(
                viewLifecycleOwner,
                supportRequestAddViewModel.message,
                Snackbar.LENGTH_SHORT
            )
        }

        // Set lifecycle owner
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun initView(savedInstanceState: Bundle?) {

        binding.handler = ButtonClickHandler()

        // Scoped to the host activity, so fragments of that activity that use the same provider
        // share this instance; !! throws if the fragment is detached.
        subjectSelectionViewModel = activity?.let {
            ViewModelProvider(it).get(SubjectSelectionViewModel::class.java)
        }!!

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
    }

    override fun getLayoutId2(): Int =
        R.layout.fragment_support_request_add


    /**
     * Reads subjectSelectionViewModel, which is assigned in initView, so initView must have run
     * before this.
     */
    override fun onPreInit() {
            supportRequestAddViewModel.subjectList
                .observe(
                    viewLifecycleOwner,
                    Observer { handleSubjectListResponse(this, it) }
                )

    // Observed with the fragment itself as owner, not the view lifecycle, unlike the other two
    // observers here.
    subjectSelectionViewModel.selectedSubject.observe(
        this,
        EventObserver{result ->
            supportRequestAddViewModel.setSubjectName(result.name)
            subjectId = result.id
            // The chosen name goes both to the view model and directly to the text view.
            binding.tvSubject.text = result.name
        }
            )


        supportRequestAddViewModel.saveResponse
            .observe(
            viewLifecycleOwner,
            Observer { handleSaveResponse(this, it) }
        )

    }

    override fun onPostInit() {
            binding.lifecycleOwner = viewLifecycleOwner
            // Subjects are requested again on every call to onPostInit.
            supportRequestAddViewModel.loadSubjects()
    }

        // region Click Events
        inner class ButtonClickHandler {

            fun onClick(view: View): Unit {
                when(view.id)
                {
                    R.id.ibtn_support_request_add_list_back -> navController().navigateUp()
                    R.id.btn_cancel_sr -> navController().navigateUp()
                    R.id.btn_send_sr -> submitRequest(this@SupportRequestAddFragment)
                    R.id.ll_subject -> openSubjectList(this@SupportRequestAddFragment)
                    else -> {  }
                }
            }


        }

        /**
         * Pushes the current subject id and both text fields into the view model before submit, so
         * submit sees these values.
         */
        fun submitRequest(fragment: SupportRequestAddFragment){
            supportRequestAddViewModel.setSubjectId(subjectId)
            supportRequestAddViewModel.setTitle(binding.etTitle.text.toString())
            supportRequestAddViewModel.setMessage(binding.etMessage.text.toString())
            supportRequestAddViewModel.submit()
        }

        // endregion

        companion object {
            /**
             * Indicates no value.
             */
            const val NO_VALUE = 0

            fun handleSubjectListResponse(
                fragment: SupportRequestAddFragment,
                apiResult: ApiResult
            ) {
                // Non-success results are ignored; the payload is turned into a string and parsed
                // as JSON.
                if (apiResult.status == ResultStatus.SUCCESS) {
                    try {
                        // Parse JSON string
                        fragment.subjectListResponse =
                            Gson().fromJson(
                                apiResult.data.toString(),
                                SubjectListResponse::class.java
                            )
                        Timber.e(fragment.subjectListResponse!!.subjects.toString())
                    } catch (ex: Exception) {
                        Timber.e(ex.localizedMessage)
                    }
                }

            }

        fun openSubjectList(fragment: SupportRequestAddFragment){
            // With no loaded subjects or an empty list, a tap on the subject row does nothing.
            if(fragment.subjectListResponse?.subjects?.isNotEmpty() == true)
            {
                // The subjects are copied into an array because the bundle stores them as a
                // Parcelable array under "subjectList".
                val subjectArray = fragment.subjectListResponse!!.subjects.map { it }.toTypedArray()
                val bundle = Bundle()
                bundle.putParcelableArray("subjectList", subjectArray)
                fragment.navController().navigate(R.id.action_supportRequestAddFragment_to_subjectSelectionListFragment, bundle, null)
            }
        }

            fun handleSaveResponse(
                fragment: SupportRequestAddFragment,
                apiResult: ApiResult
            ) {
                // As with the subject list, only success results are parsed; any other status is
                // ignored.
                if (apiResult.status == ResultStatus.SUCCESS) {
                    try {
                        // Parse JSON string
                        fragment.saveSupportRequestResponse =
                            Gson().fromJson(
                                apiResult.data.toString(),
                                BaseResponse::class.java
                            )
                        Timber.d(fragment.saveSupportRequestResponse.toString())

                        // isError decides between the server's message and the success message
                        // with leaving the screen.
                        if(fragment.saveSupportRequestResponse!!.isError){
                                fragment.view?.showSnackbar(fragment.saveSupportRequestResponse!!.errorMessage, Snackbar.LENGTH_SHORT)
                        }else{
                            fragment.view?.showSnackbar(fragment.getString(R.string.create_support_request_succesfuly), Snackbar.LENGTH_SHORT)
                            fragment.navController().popBackStack()
                        }

                    } catch (ex: Exception) {
                        // Parse or navigation failures are logged, and the user gets no snackbar
                        // for them.
                        Timber.e(ex.localizedMessage)
                    }
                }
            }


        }
    }
