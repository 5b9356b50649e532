// Stand-in for the code scanner (com.budiyev.android:code-scanner), not the real library.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

/**
 * There is no camera here. What stands in front of it is the system property "camera.barcode": once the preview
 * starts, that code is read (a moment later, as a frame would be) and handed to the decode callback, as the
 * library does with the first code it decodes. Without the property nothing is ever read.
 */
public class CodeScanner {
    private final Handler frames = new Handler(Looper.getMainLooper());
    private DecodeCallback decodeCallback;
    private boolean previewing;

    public CodeScanner(Context context, CodeScannerView view) {
    }

    public void setDecodeCallback(DecodeCallback callback) {
        this.decodeCallback = callback;
    }

    public void startPreview() {
        previewing = true;
        String code = System.getProperty("camera.barcode");
        if (code != null && !code.isEmpty()) {
            frames.post(() -> {
                if (previewing && decodeCallback != null) {
                    previewing = false;
                    decodeCallback.onDecoded(new Result(code, null, null, BarcodeFormat.EAN_13));
                }
            });
        }
    }

    public void releaseResources() {
        previewing = false;
        frames.removeCallbacksAndMessages(null);
    }
}
