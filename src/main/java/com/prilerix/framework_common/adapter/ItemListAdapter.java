/*
 * Base ListView adapter that reuses rows through BaseViewHolder. getView builds a holder with
 * createView for a fresh row, or reads it back from a recycled view's tag. It then binds the item
 * and returns the holder's view.
 */
package com.prilerix.framework_common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemListAdapter<T> extends BaseAdapter {
    public List<T> items = new ArrayList<>();
    public Context context;

    public ItemListAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<T> items) {
        // A null list is ignored, so the current items and what is displayed stay as they were.
        if(items!=null){
            this.items = items;
            notifyDataSetChanged();
        }
    }

    public List<T> getItems(){
        return items;
    }

    @Override
    public int getCount() {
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
        T item = items.get(position);
        BaseViewHolder holder;
        if (convertView == null) {
            holder = createView();
        } else {
            // The tag set in BaseViewHolder's constructor is how a recycled row finds its holder
            // again.
            holder = (BaseViewHolder) convertView.getTag();
        }
        holder.bind(item, position);
        return holder.getItemView();
    }

    public void clearItems() {
        if (items != null) {
            // Clears in place, which also empties a list the caller passed to setItems.
            items.clear();
            notifyDataSetChanged();
        }
    }

    public abstract BaseViewHolder createView();
}
