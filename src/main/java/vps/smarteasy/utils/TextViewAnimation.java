/*
 * Makes a TextView tappable with a ripple background unless its layout sets the first attribute of
 * the GPSImageView styleable to false. All three constructors end in init, which reads that flag
 * and applies it.
 */
package vps.smarteasy.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import vps.smarteasy.R;

/**
 * Text view counterpart of ImageViewAnimation: reads the same boolean attribute from the
 * GPSImageView styleable and, when it is true (the default), becomes clickable with a ripple
 * background.
 */
public class TextViewAnimation extends TextView {

    public TextViewAnimation(Context context) {
        super(context);
        // With no attrs, only the theme can supply the flag; otherwise the default true applies.
        init(null);
    }

    public TextViewAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public TextViewAnimation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        try {
            // The default style arguments are 0, so only the layout's attributes and the theme can
            // set the value.
            TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(
                    attrs, R.styleable.GPSImageView, 0, 0);
            boolean clickable = typedArray.getBoolean(0, true);
            // The flag is read before recycle, because the array must not be used after it goes
            // back to the pool.
            typedArray.recycle();
            setClickable(clickable);
            if (clickable) {
                setBackgroundResource(R.drawable.ripple_click_img);
            }
        } catch (Exception e) {
        }
    }
}
