/*
 * Runnable that clears the loading flag of the AccountDetailActivity paging helper when run.
 */
package com.prilerix.edtpatient.section.balance;

class LoadingStopRunnable implements Runnable {
    final AccountDetailActivity activity;

    LoadingStopRunnable(AccountDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.pagingHelper.setLoading(false);

    }
}
