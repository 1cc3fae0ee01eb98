/*
 * An ImageView whose clickability comes from a styled attribute in XML, defaulting to clickable;
 * every constructor funnels into init so inflated and code-built views behave alike, and clickable
 * views get a ripple background.
 */
package vps.smarteasy.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import vps.smarteasy.R;

public class ImageViewAnimation extends ImageView {

    public ImageViewAnimation(Context context) {
        super(context);
        init(null);
    }

    public ImageViewAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ImageViewAnimation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        try {
            TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(
                    attrs, R.styleable.GPSImageView, 0, 0);
            // Index 0 is the first attribute of the styleable; when attrs is null or leaves it
            // unset, the default true is returned.
            boolean clickable = typedArray.getBoolean(0, true);
            typedArray.recycle();
            setClickable(clickable);
            if (clickable) {
                setBackgroundResource(R.drawable.ripple_click_img);
            }

        } catch (Exception e) {
        }
    }
}
