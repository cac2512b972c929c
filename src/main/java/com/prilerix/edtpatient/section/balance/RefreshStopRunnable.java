/*
 * Runnable that stops the swipe-refresh indicator of AccountDetailActivity and clears its paging
 * helper's loading flag.
 */
package com.prilerix.edtpatient.section.balance;

class RefreshStopRunnable implements Runnable {
    final AccountDetailActivity activity;

    RefreshStopRunnable(AccountDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mSwipeRefresh.setRefreshing(false);
        activity.pagingHelper.setLoading(false);
    }
}
