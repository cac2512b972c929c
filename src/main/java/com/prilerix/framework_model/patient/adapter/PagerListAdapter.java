/*
 * Base for ViewPager adapters, building one fresh page view per position. instantiateItem creates
 * the view and calls bindPage with only the position. It then adds the view to the container and
 * returns the view as the page key. isViewFromObject matches by identity and destroyItem removes
 * the same view.
 */
package com.prilerix.framework_model.patient.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class PagerListAdapter<T> extends PagerAdapter {

    public Context context;
    public List<T> items = new ArrayList<>();
    public int pageCount;

    public PagerListAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<T> items) {
        // A null or empty list is ignored, so this method cannot clear the pager.
        if (items == null || items.size() <= 0) return;
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = createPageView();
        // bindPage receives no view, so subclasses bind using whatever createPageView left them.
        bindPage(position);
        container.addView(view);
        return view;
    }


    public abstract View createPageView();

    public abstract void bindPage(int position);

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // items must not be null here, unlike BaseListAdapter.getCount.
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
