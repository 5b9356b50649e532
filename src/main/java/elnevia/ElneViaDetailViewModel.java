/*
 * A ViewModel that keeps the ElneViaDetailUseCase it is built with and creates a MutableLiveData
 * of ApiResult with no initial value; both fields are final and set only in the constructor.
 */
package elnevia;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import api.response.ApiResult;

import app.query.ElneViaDetailUseCase;

public final class ElneViaDetailViewModel extends ViewModel {

    private final ElneViaDetailUseCase elneViaDetailUseCase;
    private final MutableLiveData<ApiResult> responseLiveData;

    public ElneViaDetailViewModel(ElneViaDetailUseCase elneViaDetailUseCase) {
        super();
        this.elneViaDetailUseCase = elneViaDetailUseCase;
        this.responseLiveData = new MutableLiveData<>();
    }
}
