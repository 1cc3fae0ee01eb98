/*
 * The caller builds the provider with an activity, sets an observer and calls start once the
 * activity's content view exists. From then on each global layout of the popup's view recomputes
 * the height. Heights are compared with the last reported one, so the observer hears only changes.
 */
package vps.smarteasy.ui.CustomViewBase.kb;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Measures the soft keyboard's height: an invisible full-height popup that resizes with the input
 * method reports, on every layout, how much of the screen its visible frame has lost. The observer
 * hears of each change with the current orientation.
 */
public class KeyboardHeightProvider extends PopupWindow {

    public interface KeyboardHeightObserver {
        void onKeyboardHeightChanged(int height, int orientation);
    }

    private final Activity activity;
    private final View popupView;
    private final View parentView;
    private KeyboardHeightObserver observer;
    /**
     * Starts at -1 so the first measured height, even 0, is reported.
     */
    private int lastHeight = -1;

    public KeyboardHeightProvider(Activity activity) {
        super(activity);
        this.activity = activity;
        this.popupView = new View(activity);
        setContentView(popupView);
        // Adjust-resize shrinks the popup's window when the keyboard opens, which is what moves
        // its visible frame.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // Zero width and a transparent background keep the popup out of sight while its height
        // still spans the screen.
        setWidth(0);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0));
        // The content view is both the anchor for showAtLocation and the view whose window token
        // shows whether the activity window is attached.
        parentView = activity.findViewById(android.R.id.content);
        popupView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                handleOnGlobalLayout();
            }
        });
    }

    /**
     * Shows the popup once the activity's window is attached; before that it waits for the
     * content view to be laid out.
     */
    public void start() {
        if (isShowing()) {
            return;
        }
        if (parentView.getWindowToken() != null) {
            showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0);
        } else {
            // The posted check repeats every condition, since by the time it runs the popup may
            // already be showing or the activity finishing.
            parentView.post(new Runnable() {
                @Override
                public void run() {
                    if (!isShowing() && parentView.getWindowToken() != null && !activity.isFinishing()) {
                        showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0);
                    }
                }
            });
        }
    }

    public void setKeyboardHeightObserver(KeyboardHeightObserver observer) {
        this.observer = observer;
    }

    private void handleOnGlobalLayout() {
        Point screenSize = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(screenSize);
        Rect rect = new Rect();
        popupView.getWindowVisibleDisplayFrame(rect);
        // Example: screen height 1920 and frame bottom 1200 give 720; a frame bottom at or past
        // the screen height gives 0.
        int keyboardHeight = Math.max(0, screenSize.y - rect.bottom);
        // Without an observer lastHeight is not updated, so the first layout after one is set
        // reports the current height.
        if (keyboardHeight != lastHeight && observer != null) {
            lastHeight = keyboardHeight;
            observer.onKeyboardHeightChanged(keyboardHeight, activity.getResources().getConfiguration().orientation);
        }
    }
}
