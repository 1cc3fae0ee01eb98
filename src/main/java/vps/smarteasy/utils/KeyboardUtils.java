/*
 * Static helpers that hide, show or toggle the soft keyboard through the system
 * InputMethodManager.
 */
package vps.smarteasy.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class KeyboardUtils {
    private KeyboardUtils() {}

    /**
     * Hide the soft input.
     *
     * @param activity The activity.
     */
    public static void hideSoftInput(final Activity activity) {
        View view = activity.getCurrentFocus();
        // With nothing focused, a new detached View stands in so a window token can still be read
        // and passed on.
        if (view == null) {
            view = new View(activity);
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Show the soft input.
     *
     * @param editText The edittext.
     */
    public static void showSoftInput(final EditText editText, Context context) {
        // The field is made focusable first, since requestFocus does not give focus to a view that
        // cannot take it.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    /**
     * Toggle the soft input display or not.
     *
     * @param context The context.
     */
    public static void toggleSoftInput(final Context context) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED means a keyboard opened by this toggle stays up until it is hidden
        // explicitly.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
