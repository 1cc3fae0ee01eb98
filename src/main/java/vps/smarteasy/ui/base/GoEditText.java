/*
 * Adds nothing to AppCompatEditText. Its only constructor is the one layout inflation calls, so
 * layouts can inflate it.
 */
package vps.smarteasy.ui.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The EditText class that the transfer layouts name for their input fields.
 */
public class GoEditText extends AppCompatEditText {

    public GoEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
