/*
 * One listener class serves two RegisterFragment buttons, picked by the id given at construction.
 * Id 0 runs onIvtVerifySubmitClick. Every other id, negatives included, runs onGoToLoginClick.
 * Both handlers get the fragment and the clicked view.
 */
package app.register;

import android.view.View;

import com.welvomex.androidbase.presentation.ui.register.RegisterFragment;

public final class RegisterClickListener implements View.OnClickListener {
    public final int id;
    public final RegisterFragment fragment;

    public RegisterClickListener(RegisterFragment registerFragment, int i) {
        this.id = i;
        this.fragment = registerFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                RegisterFragment.onIvtVerifySubmitClick(this.fragment, view);
                return;
            default:
                RegisterFragment.onGoToLoginClick(this.fragment, view);
                return;
        }
    }
}
