/*
 * Connects ItemTouchHelper gestures to an ItemTouchListenner. A vertical drag reports its from and
 * to adapter positions through onMove, and a horizontal swipe reports its direction and position
 * through swipe.
 */
package vps.smarteasy.ui.HomeNewVer2.configitemhome2;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets rows be dragged up and down and swiped sideways, passing both to the listener.
 */
public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private final ItemTouchListenner listener;

    public SimpleItemTouchHelperCallback(ItemTouchListenner listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Drag directions come first and swipe directions second. START and END follow the layout
        // direction, so in right-to-left layouts they are the mirror of LEFT and RIGHT.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN,
                ItemTouchHelper.START | ItemTouchHelper.END);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        listener.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells ItemTouchHelper that every move has happened, so the listener's
        // onMove is where the data must be reordered for rows to stay in place.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // The argument order is direction first, then position. direction is ItemTouchHelper.START
        // or END.
        listener.swipe(direction, viewHolder.getAdapterPosition());
    }
}
