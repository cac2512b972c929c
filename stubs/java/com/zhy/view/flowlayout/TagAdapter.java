// Stand-in for zhy FlowLayout (com.zhy:flowlayout-lib, not served by Maven Central): called members only.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

/** Hands a TagFlowLayout one view per item of its list. */
public abstract class TagAdapter<T> {
    private final List<T> mTagDatas;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
