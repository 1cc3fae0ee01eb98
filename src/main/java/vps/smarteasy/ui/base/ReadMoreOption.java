/*
 * Builder carries only the context, which the option needs for the label string. addReadMoreTo
 * sets the full text and then posts a task, because line counts exist only once the TextView has
 * been laid out. If the text takes more than two lines, it is replaced by a shortened copy ending
 * in an ellipsis and a clickable label that restores the full text.
 */
package vps.smarteasy.ui.base;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import vps.smarteasy.R;

/**
 * Shortens a long post to its first lines with a "read more" link that shows the whole text.
 */
public class ReadMoreOption {

    private static final int MAX_LINES = 2;

    private final Context mContext;

    private ReadMoreOption(Builder builder) {
        mContext = builder.mContext;
    }

    /**
     * Sets text on textView and, once laid out, cuts it after MAX_LINES lines if it is longer.
     * A row rebound to other text before that keeps its new text.
     */
    public void addReadMoreTo(final TextView textView, final CharSequence text) {
        textView.setText(text);
        // Null text cannot be measured or cut, so it is only set.
        if (text == null) {
            return;
        }
        textView.post(new Runnable() {
            @Override
            public void run() {
                Layout layout = textView.getLayout();
                // With no layout yet, or two lines or fewer, the full text stays. The text
                // comparison skips the cut when a reused row now shows other text.
                if (layout == null || textView.getLineCount() <= MAX_LINES
                        || !text.toString().equals(textView.getText().toString())) {
                    return;
                }
                String label = mContext.getString(R.string.read_more);
                // Character offset just past the end of the second line.
                int end = layout.getLineEnd(MAX_LINES - 1);
                // Makes room on the last line for the label plus the four characters of "... ".
                // For example, an end of 80 with a 9-character label cuts at 67. The floor of 0
                // keeps a label longer than the text from giving a negative length.
                int cut = Math.max(0, Math.min(text.length(), end) - label.length() - 4);
                SpannableStringBuilder shortText = new SpannableStringBuilder(text, 0, cut).append("... ");
                int start = shortText.length();
                shortText.append(label);
                shortText.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // A tap restores the full text; nothing switches back to the short form.
                        textView.setText(text);
                    }
                }, start, shortText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(shortText);
                // Without LinkMovementMethod the ClickableSpan would not receive taps.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        });
    }

    public static class Builder {

        private final Context mContext;

        public Builder(Context context) {
            mContext = context;
        }

        public ReadMoreOption build() {
            return new ReadMoreOption(this);
        }
    }
}
