/*
 * Chooses a save proxy by the running platform level. Level 28 and up get AndroidPCanvasSaveProxy,
 * and lower levels get LegacyCanvasSaveProxy.
 */
package vps.smarteasy.ui.slideuppanel;

import android.graphics.Canvas;
import android.os.Build;

public class CanvasSaveProxyFactory {

    public CanvasSaveProxy create(final Canvas canvas) {
        if (Build.VERSION.SDK_INT >= 28) {
            return new AndroidPCanvasSaveProxy(canvas);
        } else {
            return new LegacyCanvasSaveProxy(canvas);
        }
    }
}
