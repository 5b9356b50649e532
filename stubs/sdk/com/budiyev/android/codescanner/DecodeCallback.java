// Stand-in for the code scanner's result callback (com.budiyev.android:code-scanner), not the real library.
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

public interface DecodeCallback {
    void onDecoded(Result result);
}
