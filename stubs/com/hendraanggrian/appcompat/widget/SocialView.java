// Stand-in for SocialView's SocialView interface: a text view whose @mentions and links can be tapped.
package com.hendraanggrian.appcompat.widget;

/**
 * No hashtag methods here, unlike the real interface.
 */
public interface SocialView {
    void setOnMentionClickListener(OnClickListener listener);

    OnClickListener getOnMentionClickListener();

    void setOnHyperlinkClickListener(OnClickListener listener);

    OnClickListener getOnHyperlinkClickListener();

    /** Told the tapped mention (without its '@') or link. */
    interface OnClickListener {
        void onClick(SocialView view, CharSequence text);
    }
}
