package observers;

import androidx.lifecycle.Observer;

import com.welvomex.androidbase.presentation.ui.commentlist.CommentListDialogFragment;

import api.response.ApiResult;

/** An observer of a screen's LiveData; kind picks the screen and its handler. */
public final class ObserverAdapter implements Observer<Object> {
    public final Object target;
    public final int kind;

    public ObserverAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 7:
                CommentListDialogFragment.onCommentResult((CommentListDialogFragment) target, (ApiResult) value);
                return;
            default:
                throw new IllegalArgumentException("No observer of kind " + kind);
        }
    }
}
