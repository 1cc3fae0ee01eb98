// Stand-in for SocialView's SocialTextView: a TextView that makes each @mention and link in its
// text tappable and hands the tapped one to the listener set for its kind.
package com.hendraanggrian.appcompat.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SocialTextView extends AppCompatTextView implements SocialView {
    /**
     * Only mentions and links become tappable here; the real SocialTextView also makes #hashtags
     * tappable.
     */
    private static final Pattern MENTION = Pattern.compile("@([\\w.]+)");
    private static final Pattern HYPERLINK = Pattern.compile("(https?://|www\\.)\\S+", Pattern.CASE_INSENSITIVE);

    private SocialView.OnClickListener mentionListener;
    private SocialView.OnClickListener hyperlinkListener;

    public SocialTextView(Context context) {
        super(context);
    }

    public SocialTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SocialTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnMentionClickListener(SocialView.OnClickListener listener) {
        mentionListener = listener;
    }

    @Override
    public SocialView.OnClickListener getOnMentionClickListener() {
        return mentionListener;
    }

    @Override
    public void setOnHyperlinkClickListener(SocialView.OnClickListener listener) {
        hyperlinkListener = listener;
    }

    @Override
    public SocialView.OnClickListener getOnHyperlinkClickListener() {
        return hyperlinkListener;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (text == null || text.length() == 0) {
            super.setText(text, type);
            return;
        }
        SpannableStringBuilder spanned = new SpannableStringBuilder(text);
        boolean found = false;
        Matcher links = HYPERLINK.matcher(text);
        while (links.find()) {
            spanned.setSpan(new TapSpan(false, links.group()), links.start(), links.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            found = true;
        }
        Matcher mentions = MENTION.matcher(text);
        while (mentions.find()) {
            if (spanned.getSpans(mentions.start(), mentions.end(), TapSpan.class).length == 0) {
                spanned.setSpan(new TapSpan(true, mentions.group(1)), mentions.start(), mentions.end(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                found = true;
            }
        }
        if (found && !(getMovementMethod() instanceof LinkMovementMethod)) {
            setMovementMethod(LinkMovementMethod.getInstance());
        }
        super.setText(found ? spanned : text, found ? BufferType.SPANNABLE : type);
    }

    private class TapSpan extends ClickableSpan {
        private final boolean mention;
        private final String value;

        TapSpan(boolean mention, String value) {
            this.mention = mention;
            this.value = value;
        }

        @Override
        public void onClick(View widget) {
            SocialView.OnClickListener listener = mention ? mentionListener : hyperlinkListener;
            if (listener != null) {
                listener.onClick(SocialTextView.this, value);
            }
        }
    }
}
