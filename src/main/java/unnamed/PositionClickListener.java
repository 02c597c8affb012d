/*
 * Click listener fixed to one position that forwards each click, along with the clicked view, to
 * an ItemClickListener.
 */
package unnamed;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    public interface ItemClickListener {
        void onItemClick(int position, View view);
    }
    final int position;
    final ItemClickListener listener;

    public PositionClickListener(ItemClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is not null-checked, so it must be non-null by the time a click arrives.
        listener.onItemClick(this.position, v);
    }
}
