/*
 * Save proxy for platform level 28 and up, built by CanvasSaveProxyFactory. It keeps one canvas
 * and forwards save to it.
 */
package vps.smarteasy.ui.slideuppanel;

import android.graphics.Canvas;
import android.util.Log;

import androidx.annotation.RequiresApi;

@RequiresApi(api = 28)
public class AndroidPCanvasSaveProxy implements CanvasSaveProxy {

    private static final String TAG = CanvasSaveProxy.class.getSimpleName();

    private final Canvas mCanvas;

    AndroidPCanvasSaveProxy(final Canvas canvas) {
        Log.d(TAG, "New AndroidPCanvasSaveProxy");

        mCanvas = canvas;
    }

    @Override
    public int save() {
        return mCanvas.save();
    }

    @Override
    public boolean isFor(final Canvas canvas) {
        // Matches by reference, so a different canvas object never counts even if it draws the
        // same.
        return (canvas == mCanvas);
    }
}
