/*
 * Sizes a ListView to the full height of all its rows plus dividers, so it can sit inside another
 * scrolling container without scrolling itself.
 */
package com.prilerix.framework_common.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 根据所有子项的高度设置 ListView 的高度
 */
public class ListViewUtils {

    public static void setListViewHeight(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            View listItem = listAdapter.getView(i, null, listView);
            // Passing 0 for both specs measures with MeasureSpec.UNSPECIFIED, so each row reports
            // its natural height. Rows that depend on the parent's width may measure differently
            // than when laid out.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // There are n-1 dividers between n rows. Three rows of 50px with a 2px divider give 150 +
        // 2*2 = 154. An empty adapter gives 0.
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }
}
