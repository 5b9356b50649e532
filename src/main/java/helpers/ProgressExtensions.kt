package helpers

import android.view.View
import com.welvomex.androidbase.avvacom.R

/** Hides the screen's progress overlay (the view progress_bar in this view, if it has one). */
fun View.hideProgress() {
    findViewById<View>(R.id.progress_bar)?.visibility = View.GONE
}
