/*
 * Shows one support ticket's message thread and lets the user send a reply to it. The ticket
 * arrives as the serialized "ticket" argument; onPostInit stores and binds it, asks the view model
 * to load its messages and prepares the list. The two view model results observed in onPreInit go
 * to companion handlers, which parse the data through Gson into the response fields and push
 * messages into the adapter. Sending and back navigation run through the ClickHandler bound to the
 * layout, and a snackbar observer is attached once the activity is created.
 */
package com.welvomex.androidbase.presentation.ui.supportrequestdetail

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import api.response.TypedApiResult as ApiResult
import api.response.BaseResponse
import api.response.SupportRequestMessagesResponse
import com.google.gson.Gson
import app.databinding.FragmentSupportRequestDetailBinding as SupportRequestDetailBinding
import app.model.ResultStatus
import app.model.SupportTicket
import app.ui.SnackbarUtils
import app.ui.SpacingItemDecoration
import com.welvomex.androidbase.avvacom.R
import navigation.NavigationHelper as FragmentExtensions
import dagger.android.support.AndroidSupportInjection as FragmentInjector
import timber.log.Timber
import com.google.gson.internal.Primitives
import supportrequest.SupportRequestDetailViewModel
import supportrequest.SupportRequestMessagesAdapter
import ui.base.BaseBindingFragment

class SupportRequestDetailFragment : BaseBindingFragment<SupportRequestDetailBinding>() {

    /**
     * Built lazily on first access, so viewModelFactory must already be injected; onCreate injects
     * before any lifecycle hook reads this property.
     */
    val supportRequestDetailViewModel: SupportRequestDetailViewModel by lazy {
        FragmentExtensions.getViewModel(this, viewModelFactory, SupportRequestDetailViewModel::class)
    }
    /**
     * Only assigned in onPostInit from the arguments; any read before that, or when the argument
     * is absent, throws.
     */
    lateinit var ticket: SupportTicket
    /**
     * Filled by handleTicketAnswer with the parsed answer; it drives which snackbar is shown.
     */
    private var ticketAnswerResponse: BaseResponse? = null
    /**
     * Stays null until a messages result has parsed, so updateMessages does nothing before then.
     */
    private var supportRequestMessagesResponse: SupportRequestMessagesResponse? = null
    private lateinit var adapter: SupportRequestMessagesAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_support_request_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FragmentInjector.inject(this)
    }

    override fun onPreInit() {
        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are registered again for each new view.
        supportRequestDetailViewModel.ticketAnswerResult.observe(viewLifecycleOwner) {
            handleTicketAnswer(this, it)
        }
        supportRequestDetailViewModel.messagesResult.observe(viewLifecycleOwner) {
            handleMessages(this, it)
        }
    }

    override fun onPostInit() {
        binding.lifecycleOwner = viewLifecycleOwner
        // Throws if the fragment was created without an arguments bundle.
        val args = arguments!!
        if (args.getSerializable("ticket") != null) {
            ticket = args.getSerializable(
                "ticket"
            ) as SupportTicket
            binding.ticket = ticket
        }
        // The ticket must hold a SupportTicket here: if the argument was missing, ticket was never
        // assigned and reading its id throws.
        supportRequestDetailViewModel.loadMessages(ticket.id)
        setupRecyclerView()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.clickHandler = ClickHandler()
        binding.viewModel = supportRequestDetailViewModel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val rootView = view
        if (rootView != null) {
            SnackbarUtils.setupSnackbar(
                rootView,
                viewLifecycleOwner,
                supportRequestDetailViewModel.snackbarMessage,
                -1
            )
        }
    }

    fun setupRecyclerView() {
        // The adapter check makes repeat calls, such as the one from handleTicketAnswer, no-ops,
        // so the item decoration is not added twice and the adapter is not replaced.
        if (binding.contentLayout != null && binding.recyclerView.adapter == null) {
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.addItemDecoration(SpacingItemDecoration(context!!))
            adapter = SupportRequestMessagesAdapter(supportRequestDetailViewModel)
            binding.recyclerView.adapter = adapter
        }
    }

    fun updateMessages() {
        if (supportRequestMessagesResponse != null) {
            // adapter is lateinit, so setupRecyclerView must have created it before a non-null
            // response reaches this call.
            adapter.setMessages(supportRequestMessagesResponse!!.ticketMessages)
        }
    }

    inner class ClickHandler {
        fun onClick(view: View) {
            when (view.id) {
                // The input text is read as an argument before also runs, so clearing the field
                // cannot empty the message being sent.
                R.id.btn_message_send -> supportRequestDetailViewModel.sendMessage(
                    ticket.id,
                    binding.messageInput.text.toString()
                ).also {
                    binding.messageInput.setText("")
                }
                R.id.ibtn_support_request_detail_back ->
                    FragmentExtensions.findNavController(this@SupportRequestDetailFragment).navigateUp()
            }
        }
    }

    companion object {
        const val DEFAULT_ID = 0

        private fun handleTicketAnswer(
            fragment: SupportRequestDetailFragment, result: ApiResult<BaseResponse?>?
        ) {
            // Throws on a null result; results with any status other than SUCCESS are ignored.
            if (result!!.status === ResultStatus.SUCCESS) {
                try {
                    // The data is turned into a string and parsed back as JSON, so its toString
                    // must produce BaseResponse JSON; wrapping a non-primitive class returns that
                    // class, so the cast only checks the type.
                    fragment.ticketAnswerResponse = Primitives.wrap(
                        BaseResponse::class.java
                    ).cast(
                        Gson().fromJson(
                            result.data.toString(),
                            BaseResponse::class.java
                        )
                    )
                    // Sets up the list if it has no adapter yet, then pushes the last loaded messages into it.
                    fragment.setupRecyclerView()
                    fragment.updateMessages()
                    // The view is null once the fragment is detached, in which case no snackbar is
                    // shown.
                    val successView = fragment.view
                    if (successView != null && !fragment.ticketAnswerResponse!!.isError) {
                        SnackbarUtils.showSnackbar(
                            successView,
                            fragment.getString(R.string.create_support_request_succesfuly),
                            -1
                        )
                    }
                    // The success snackbar is shown only when isError is not set. When the parsed
                    // response has isError set, the error message snackbar is shown instead.
                    if (fragment.ticketAnswerResponse!!.isError) {
                        val errorView = fragment.view
                        if (errorView != null) {
                            SnackbarUtils.showSnackbar(
                                errorView,
                                fragment.ticketAnswerResponse!!.errorMessage,
                                -1
                            )
                        }
                    }
                    Timber.i(fragment.supportRequestMessagesResponse.toString())
                } catch (ex: Exception) {
                    // A parse failure or null field skips every step after it in the block and is
                    // only logged.
                    Timber.e(ex.localizedMessage)
                }
            }
        }

        private fun handleMessages(
            fragment: SupportRequestDetailFragment, result: ApiResult<SupportRequestMessagesResponse?>?
        ) {
            // Same handling as handleTicketAnswer: a null result throws and only SUCCESS is
            // processed.
            if (result!!.status === ResultStatus.SUCCESS) {
                try {
                    fragment.supportRequestMessagesResponse = Primitives.wrap(
                        SupportRequestMessagesResponse::class.java
                    ).cast(
                        Gson().fromJson(
                            result.data.toString(),
                            SupportRequestMessagesResponse::class.java
                        )
                    )
                    // Any exception from parsing or updating is caught below, so a bad payload
                    // leaves the previous list in place.
                    fragment.updateMessages()
                    Timber.i(fragment.supportRequestMessagesResponse.toString())
                } catch (ex: Exception) {
                    Timber.e(ex.localizedMessage)
                }
            }
        }
    }
}
