/*
 * Adds pull-to-refresh and load-more paging to a ListView. A refresh, or scrolling to the last
 * item while idle, sets a loading flag and calls the OnLoadMoreListener. The caller ends either
 * load with setLoading(false). Load-more also adds a footer, which setLoading(false) removes
 * before scrolling back to where the user stopped; after a refresh, the list returns to the top.
 * onScroll only caches counts that onScrollStateChanged reads.
 */
package com.prilerix.framework_model.patient.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.prilerix.framework_model.R;

public class LoadMoreScrollListener implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener {
    private ListView listView;
    private OnLoadMoreListener listener;
    /**
     * While true, no further load-more starts; only setLoading(false) clears it.
     */
    private boolean loading = false;
    private View footerView;
    /**
     * Last visible position recorded when scrolling stopped; setLoading(false) scrolls back to it
     * after a load-more.
     */
    private int lastVisibleItem;
    /** 标记列表的总长度 **/
    private int totalItemCount;
    private boolean footerAdded;
    /**
     * False by default, so reaching the end does nothing until setLoadMoreEnabled(true) is called.
     */
    private boolean loadMoreEnabled;
    private int visibleItemCount;

    public LoadMoreScrollListener(ListView listView, OnLoadMoreListener listener) {
        super();
        this.listView = listView;
        this.listener = listener;
    }

    public void setLoadMoreEnabled(boolean loadMoreEnable) {
        if (loadMoreEnable) {
            loadMoreEnabled = true;
        } else {
            loadMoreEnabled = false;
        }
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        if (!loading) {
            if (footerAdded) {
                listView.removeFooterView(footerView);
                listView.setSelection(lastVisibleItem);
            } else {
                listView.setSelection(0);
            }
        }
    }

    @Override
    public void onRefresh() {
        if (listener != null) {
            loading = true;
            // Clearing footerAdded makes the next setLoading(false) jump to the top rather than
            // try to remove a footer.
            footerAdded = false;
            listener.onRefresh();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        this.totalItemCount = totalItemCount;
        this.visibleItemCount = visibleItemCount;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Load-more fires only when the list is idle, has visible rows, is not already loading,
        // and its last visible row is the final item. For example, with 20 items the last visible
        // position must be at least 19.
        lastVisibleItem = view.getLastVisiblePosition();
        // 是否可以上拉刷新
        if (visibleItemCount > 0 && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE &&
                lastVisibleItem >= totalItemCount - 1 && !loading && listener != null) {

            if (loadMoreEnabled) {
                loading = true;
                footerAdded = true;
                // A new footer is inflated on each load because setLoading(false) removes the
                // previous one.
                footerView = View.inflate(view.getContext(), R.layout.footview_listview_load_more, null);
                listView.addFooterView(footerView);
                listener.onLoadMore();
            }
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore();

        void onRefresh();
    }
}
