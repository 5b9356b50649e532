package app.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The member's login state, shared by the screens of the activity. */
class LoginSharedViewModel : ViewModel() {
    enum class LoginState {
        AUTHENTICATED, UNAUTHENTICATED, INVALID_AUTHENTICATION, LOGGED_IN, LOGGED_OUT
    }

    private val _loginState = MutableLiveData<LoginState>()
    val loginState: LiveData<LoginState> = _loginState

    fun setLoginState(state: LoginState) {
        _loginState.value = state
    }
}
