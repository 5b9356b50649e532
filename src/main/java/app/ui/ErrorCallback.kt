package app.ui

import timber.log.Timber

/** What a request that only needs doing (the push token's) does when it fails: logs it. */
object ErrorCallback : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.e(error.localizedMessage)
    }
}
