/*
 * One override: canReuseUpdatedViewHolder returns true for every change, whatever its payload.
 * Add, remove and move animations stay the default ones.
 */
package vps.smarteasy.ui.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Animates like the default, but rebinds a changed row in its own holder instead of cross-fading
 * to a second one, so rows refreshed often do not flicker.
 */
public class ReuseItemAnimatorBase extends DefaultItemAnimator {

    @Override
    public boolean canReuseUpdatedViewHolder(@NonNull RecyclerView.ViewHolder viewHolder) {
        return true;
    }
}
