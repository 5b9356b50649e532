package app.ui

import timber.log.Timber

/** What a request that only needs doing (the push token's) does with its answer: logs it. */
object SuccessCallback : (Any?) -> Unit {
    override fun invoke(answer: Any?) {
        Timber.d("request done: %s", answer)
    }
}
