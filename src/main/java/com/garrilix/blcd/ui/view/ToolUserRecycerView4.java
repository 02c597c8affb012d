/*
 * Shows a vertical list of ToolUserList4 entries, one text row each, and reports taps to a
 * registered listener. The constructor builds the layout manager and an inner adapter. That
 * adapter has no data of its own and reads the outer items list. Callers change the data through
 * setSleepDateLists, which refills that same list in place and tells the adapter to redraw every
 * row.
 */
package com.garrilix.blcd.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.blcd.R;
import com.garrilix.common.bean.ToolUserList4;
import com.garrilix.common.widget.XLinearLayoutManager;

import java.util.ArrayList;

public class ToolUserRecycerView4 extends RecyclerView {

    /**
     * Backing list read by the adapter. setSleepDateLists clears and refills this instance and
     * never assigns a new one, so the adapter always sees the current entries.
     */
    ArrayList<ToolUserList4> items = new ArrayList<>();
    /**
     * Receives row taps. It may stay null, and then taps do nothing.
     */
    OnClickItemListener listener;

    /**
     * Constructor used when the view is inflated from XML. It passes 0 as the default style
     * attribute.
     */
    public ToolUserRecycerView4(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolUserRecycerView4(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRecycler();
    }

    /**
     * Runs once from the constructor, so the list has a layout manager and adapter before any data
     * is set.
     */
    private void initRecycler() {
        //设置布局管理器
        LinearLayoutManager manager = new XLinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        setLayoutManager(manager);
        //设置Adapter
        ToolUserAdapter2 adapter2 = new ToolUserAdapter2();
        setAdapter(adapter2);
    }

    class ToolUserViewHolder extends ViewHolder {

        private TextView textView;

        public ToolUserViewHolder(View view) {
            super(view);
            // The row layout must contain a TextView with id toolUser_recy, or textView stays
            // null.
            textView = view.findViewById(R.id.toolUser_recy);
        }
    }

    class ToolUserAdapter2 extends Adapter<ToolUserViewHolder> {

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ToolUserViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            // Only positions from 0 to size-1 are bound. For example, with 3 items, position 3
            // returns without touching the row.
            if (position < 0) {
                return;
            }
            if (items == null || position > items.size() - 1) {
                return;
            }
            holder.textView.setText(items.get(position).getText());
            // The listener field is read when the tap happens, so a listener set after binding
            // still receives taps on rows already bound. The item is looked up by the position
            // captured at bind time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        listener.onItemClick(items.get(position));
                    }
                }
            });
        }

        @NonNull
        @Override
        public ToolUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated against parent for its layout parameters but not attached, because
            // RecyclerView attaches the returned row itself.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.tool_user_agreement4_layout, parent, false);
            // Any padding from the row layout is reset to zero.
            view.setPadding(0, 0, 0, 0);
            return new ToolUserViewHolder(view);
        }

    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the caller's entries into the shared list instead of keeping the caller's list, then
     * requests a full redraw.
     */
    public void setSleepDateLists(ArrayList<ToolUserList4> items) {
        if (this.items != null)
            this.items.clear();
        this.items.addAll(items);
        Adapter adapter = getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public interface OnClickItemListener {
        void onItemClick(ToolUserList4 item);
    }
}
