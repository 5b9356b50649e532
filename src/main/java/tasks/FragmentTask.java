package tasks;

import com.welvomex.androidbase.presentation.ui.dynamicsearch.DynamicSearchFragment;

/**
 * A task a screen posts to run a little later; kind says which. 16: the search screen reads its
 * history again, once the word just searched is stored.
 */
public final class FragmentTask implements Runnable {
    public final Object target;
    public final int kind;

    public FragmentTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 16:
                ((DynamicSearchFragment) target).getSearchViewModel().fetchSearchHistory();
                return;
            default:
                throw new IllegalArgumentException("No task of kind " + kind);
        }
    }
}
