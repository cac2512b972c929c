/*
 * Base for ListView adapters that bind items of type T through ViewHolder subclasses. The list is
 * shared by reference and replaced through setItems. getView recycles a row by reading the holder
 * from the view's tag, which the ViewHolder constructor sets. Every row's view therefore comes
 * from createHolder.
 */
package com.prilerix.framework_model.patient.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

    public Context context;

    public List<T> items = new ArrayList<>();

    public BaseListAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<T> items) {
        if (items == null) return;
        // The caller's list is kept, not copied, so its later changes show after the next
        // notifyDataSetChanged.
        this.items = items;
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        // items is public and may be set to null directly; the count is then 0.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        T item = items.get(position);

        if (convertView == null) {
            // createHolder must return a holder whose constructor tagged its root view, or the
            // cast below fails on reuse.
            holder = createHolder();
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.bind(item, position);

        // For a recycled row this is convertView itself, because the tag points to the holder that
        // owns it.
        return holder.getRootView();
    }

    public abstract ViewHolder createHolder();

}
