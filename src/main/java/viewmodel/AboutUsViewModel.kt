package viewmodel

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

/**
 * The about-us page's static content (type 1). A good answer is also kept on Application, which
 * the screen falls back to when a later request fails.
 */
class AboutUsViewModel(private val staticContentUseCase: StaticContentUseCase) : ViewModel() {

    private val contentLiveData = MutableLiveData<ApiResult>()

    fun getContentLiveData(): LiveData<ApiResult> = contentLiveData

    fun fetchContent() {
        staticContentUseCase.setParams(hashMapOf<String, Any>("Type" to ABOUT_US))
        staticContentUseCase.execute({
            Application.aboutStaticContent = Gson().fromJson(it, ContentResponse::class.java)
            contentLiveData.value = ApiResult(ResultStatus.SUCCESS, it, null, null)
        }, {
            Timber.e(it.localizedMessage)
            contentLiveData.value = ApiResult(ResultStatus.ERROR, null, it, null)
        })
    }

    private companion object {
        const val ABOUT_US = 1
    }
}
