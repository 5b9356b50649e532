package supportrequest

import android.os.Bundle
import app.model.SupportTicket
import com.welvomex.androidbase.avvacom.R
import com.welvomex.androidbase.presentation.ui.supportrequestlist.SupportRequestListFragment
import navigation.NavigationHelper

/** The list screen's handler of a tapped request: opens its messages, the request handed on as "ticket". */
class SupportRequestDataObserver(private val fragment: SupportRequestListFragment) : (SupportTicket) -> Unit {
    override fun invoke(ticket: SupportTicket) {
        val args = Bundle()
        args.putSerializable("ticket", ticket)
        NavigationHelper.navigate(fragment, R.id.supportRequestDetailFragment, args)
    }
}
