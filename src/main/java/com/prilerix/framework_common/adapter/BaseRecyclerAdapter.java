/*
 * Base RecyclerView adapter that shows a single placeholder row when its list is empty.
 * getItemCount and getItemViewType agree on this: an empty list gives one row of type 0, built
 * from the no-data layout. A non-empty list gives rows of type 1 built by the subclass's
 * createViewHolder. Binding passes each item to its holder and attaches an ItemClickListener that
 * routes clicks back through dispatchItemClick to the registered listener.
 */
package com.prilerix.framework_common.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilerix.framework_common.R;
import com.prilerix.framework_common.callback.OnItemClickListener;

import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter<T>.RecyclerViewHolder> {

    public List<T> items;
    public Context context;
    private OnItemClickListener itemClickListener;

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
    }

    public View createEmptyView(ViewGroup parent) {
        return LayoutInflater.from(this.context).inflate(R.layout.layout_default_no_data, parent, false);
    }

    public RecyclerViewHolder createEmptyHolder(ViewGroup parent) {
        View view = this.createEmptyView(parent);
        return new EmptyViewHolder(this, view);
    }



    public int getItemCount() {
        // A null list gives 0 rows, an empty list 1 placeholder row, and otherwise one row per
        // item, e.g. 3 items give 3 rows.
        return this.items == null ? 0 : (this.items.size() == 0 ? 1 : this.items.size());
    }

    public int getItemViewType(int pos) {

        // Every row gets the same type, chosen only by whether the list has items.
        return (items != null && !items.isEmpty()) ? 1 : 0;
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // The placeholder row has no item to bind; position 0 would be out of range for an empty
        // list.
        if (items.isEmpty()) {
            return;
        }
        holder.bind(items.get(position), position);
        // A new listener on each bind captures that bind's position, so a click reports the
        // position from the holder's latest bind.
        holder.itemView.setOnClickListener(new ItemClickListener(this, position));
    }

    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return createEmptyHolder(parent);
        } else {
            return createViewHolder(parent);
        }
    }

    /**
     * The list is kept by reference, so changes made to it elsewhere show only after a notify
     * call.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    public void dispatchItemClick(View view, int position) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, position);
        }
    }

    public void addItems(List<T> items) {
        if (items != null && !items.isEmpty()) {
            if (this.items == null) {
                // With no list yet, the passed list itself is adopted, and later addItems calls
                // add into that same list.
                this.items = items;
            } else {
                this.items.addAll(items);
            }
            notifyDataSetChanged();
        }
    }

    public void clearItems() {
        if (items != null) {
            items.clear();
            notifyDataSetChanged();
        }
    }

    public abstract RecyclerViewHolder createViewHolder(ViewGroup parent);



    public abstract class RecyclerViewHolder extends RecyclerView.ViewHolder {
        public RecyclerViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind(T item, int position);
    }
}
