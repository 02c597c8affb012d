/*
 * A ListView-style adapter that keeps its own list of items and reuses row views. getView inflates
 * a row only when there is none to reuse, wraps it in a BaseAdapterHelper (which stores itself as
 * the view's tag), and hands the helper, the item and the position to the subclass's onUpdate.
 */
package com.garrilix.common.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/** A list adapter that inflates one layout per row and lets the subclass fill it in onUpdate. */
public abstract class CommonAdapter<T> extends BaseAdapter {
    private final Context context;
    private final int layoutId;
    private final List<T> data = new ArrayList<>();

    public CommonAdapter(Context context, int layoutId, List<T> data) {
        this.context = context;
        this.layoutId = layoutId;
        if (data != null) {
            // The items are copied into the adapter's own list, so later changes to the caller's
            // list show only after replaceAll.
            this.data.addAll(data);
        }
    }

    public abstract void onUpdate(BaseAdapterHelper helper, T item, int position);

    public void replaceAll(List<T> items) {
        data.clear();
        // Passing null to replaceAll leaves the list empty.
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The item id is just the position, so ids are not stable across replaceAll.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            // The helper's constructor stores itself as the view's tag, so nothing needs to be
            // kept here.
            new BaseAdapterHelper(convertView);
        }
        // A reused row still carries the helper created when it was inflated, along with the child
        // views it has already looked up.
        onUpdate((BaseAdapterHelper) convertView.getTag(), getItem(position), position);
        return convertView;
    }
}
