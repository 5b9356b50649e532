/*
 * Loads the help page's content when loadStaticContent is called and publishes the outcome through
 * getStaticContent. Success sets a SUCCESS result carrying the raw answer, and failure sets an
 * ERROR result carrying the throwable.
 */
package helpcontent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.response.ApiResult
import app.model.ContentResponse
import app.model.ResultStatus
import app.query.StaticContentUseCase
import com.google.gson.Gson
import com.welvomex.androidbase.Application
import timber.log.Timber

/** The help page's static content (type 2); a good answer is also kept on Application. */
class HelpViewModel(private val staticContentUseCase: StaticContentUseCase) : ViewModel() {

    private val staticContent = MutableLiveData<ApiResult>()

    fun getStaticContent(): LiveData<ApiResult> = staticContent

    fun loadStaticContent() {
        // The params are set before execute, so the request goes out with Type 2.
        staticContentUseCase.setParams(hashMapOf<String, Any>("Type" to HELP))
        staticContentUseCase.execute({
            // This is parsed before the LiveData is set, so observers reacting to SUCCESS can
            // already read the parsed content from Application.
            Application.helpContent = Gson().fromJson(it, ContentResponse::class.java)
            staticContent.value = ApiResult(ResultStatus.SUCCESS, it, null, null)
        }, {
            Timber.e(it.localizedMessage)
            staticContent.value = ApiResult(ResultStatus.ERROR, null, it, null)
        })
    }

    private companion object {
        const val HELP = 2
    }
}
