/*
 * A clickable text span for the registration terms. It draws underlined text in a fixed color. A
 * tap opens an external view intent, from the fragment, for a fixed page address with the span's
 * suffix appended, so one class can link to different pages.
 */
package app.register;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.welvomex.androidbase.presentation.ui.register.RegisterFragment;

import java.util.Objects;

public final class TermsSpan extends ClickableSpan {

    public final RegisterFragment fragment;
    public final String suffix;
    public TermsSpan(RegisterFragment registerFragment, String str) {
        super();
        this.fragment = registerFragment;
        this.suffix = str;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        // The color and underline here replace ClickableSpan's default link styling, since this
        // method does not call the superclass.
        textPaint.setUnderlineText(true);
        textPaint.setColor(-16777216);
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View widget) {
        Fragment fragment = this.fragment;
        String suffix = this.suffix;
        int i = RegisterFragment.ZERO;
        // Fails fast with NullPointerException if the span was built without a fragment, before
        // any intent is made.
        Objects.requireNonNull(fragment);
        // The suffix is joined as is: a null suffix adds the text "null", and an empty one opens
        // the base page.
        String url = "https://www.store.example/UyelikSozlesme.aspx" + suffix;
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        fragment.startActivity(intent);
    }
}
