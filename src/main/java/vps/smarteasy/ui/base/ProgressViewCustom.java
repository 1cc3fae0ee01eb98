/*
 * A plain view that draws one filled rectangle. setColor and setProgressBarValue each store their
 * value and invalidate, and onDraw recomputes the fill from the current width.
 */
package vps.smarteasy.ui.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import vps.smarteasy.R;

/**
 * A volume bar of the derivative order book: filled to a percentage of its width, in the first
 * color from the right edge (towards the middle of the row), in the second from the left.
 */
public class ProgressViewCustom extends android.view.View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float mProgressBarValue;

    private int mColor;

    public ProgressViewCustom(Context context) {
        super(context);
        // Starts on the first side so the paint has a color before the first draw.
        setColor(0);
    }

    /**
     * Percentage from 0 to 100; values outside are clamped when drawn.
     */
    public void setProgressBarValue(float progressBarValue) {
        mProgressBarValue = progressBarValue;
        invalidate();
    }

    /**
     * 0 for the first side of the book, 1 for the second.
     */
    public void setColor(int color) {
        mColor = color;
        // Any value other than 0 takes the second color, not only 1.
        mPaint.setColor(ContextCompat.getColor(getContext(), color == 0 ? R.color.vpbs : R.color.vpbs_red));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // NaN counts as 0. Values are clamped, so 150 draws as 100 and -5 as 0.
        float value = Float.isNaN(mProgressBarValue) ? 0f : Math.max(0f, Math.min(100f, mProgressBarValue));
        // With width 200 and value 30, filled is 60: color 0 fills x from 140 to 200, the other
        // color fills 0 to 60.
        float filled = getWidth() * value / 100f;
        if (mColor == 0) {
            canvas.drawRect(getWidth() - filled, 0, getWidth(), getHeight(), mPaint);
        } else {
            canvas.drawRect(0, 0, filled, getHeight(), mPaint);
        }
    }
}
