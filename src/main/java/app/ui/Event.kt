package app.ui

/**
 * A value a LiveData hands on once: take() gives it the first time and null after that, so a
 * message or a navigation is not repeated when an observer comes back.
 */
open class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    fun take(): T? {
        if (hasBeenHandled) {
            return null
        }
        hasBeenHandled = true
        return content
    }

    fun peekContent(): T = content
}
