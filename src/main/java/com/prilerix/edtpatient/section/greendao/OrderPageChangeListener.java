/*
 * Keeps OrderActivity's three-step progress header in line with the ViewPager page. For position
 * n, steps 1 to n+1 get the order_bule color and the green_process_bule circle. Later steps get
 * the topbar_line color, the green_process_gray circle and gray text. It writes directly into the
 * activity's fields and then calls the activity's button setup for the page. Positions other than
 * 0, 1 and 2 change nothing.
 */
package com.prilerix.edtpatient.section.greendao;

import android.graphics.Color;
import android.support.v4.view.ViewPager;

import com.prilerix.edtpatient.R;

class OrderPageChangeListener implements ViewPager.OnPageChangeListener {
    /**
     * Kept for the listener's lifetime; every field written below belongs to this activity.
     */
    final OrderActivity activity;

    OrderPageChangeListener(OrderActivity activity) {
        this.activity = activity;
    }

    /**
     * Scroll progress is ignored; the header only changes once a page is selected.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {

        // First step: only circle 1 and text 1 are highlighted, both connecting lines stay gray,
        // and the bottom button is set up for going forward.
        if (position == 0) {
            activity.mTopbarLine1.setBackgroundColor(
                    activity.getResources().getColor(R.color.topbar_line));
            activity.mTopbarLine2.setBackgroundColor(
                    activity.getResources().getColor(R.color.topbar_line));
            activity.mIvAppendCircle1.setImageResource(R.drawable.green_process_bule);
            activity.mIvAppendCircle2.setImageResource(R.drawable.green_process_gray);
            activity.mIvAppendCircle3.setImageResource(R.drawable.green_process_gray);

            activity.mTvAppendinfoText1.setTextColor(
                    activity.getResources().getColor(R.color.order_bule));
            activity.mTvAppendinfoText2.setTextColor(Color.parseColor("#B8B8B8"));
            activity.mTvAppendinfoText3.setTextColor(Color.parseColor("#B8B8B8"));
            activity.setupNextButton();


        } else if (position == 1) {
            activity.mTopbarLine1.setBackgroundColor(
                    activity.getResources().getColor(R.color.order_bule));
            activity.mTopbarLine2.setBackgroundColor(
                    activity.getResources().getColor(R.color.topbar_line));
            activity.mIvAppendCircle1.setImageResource(R.drawable.green_process_bule);
            activity.mIvAppendCircle2.setImageResource(R.drawable.green_process_bule);
            activity.mIvAppendCircle3.setImageResource(R.drawable.green_process_gray);

            activity.mTvAppendinfoText1.setTextColor(
                    activity.getResources().getColor(R.color.order_bule));
            activity.mTvAppendinfoText2.setTextColor(
                    activity.getResources().getColor(R.color.order_bule));
            activity.mTvAppendinfoText3.setTextColor(Color.parseColor("#B8B8B8"));
            activity.setupNextButton();

        } else if (position == 2) {
            // Last step: both lines and all three circles and texts are highlighted.
            activity.mTopbarLine1.setBackgroundColor(
                    activity.getResources().getColor(R.color.order_bule));
            activity.mTopbarLine2.setBackgroundColor(
                    activity.getResources().getColor(R.color.order_bule));
            activity.mIvAppendCircle1.setImageResource(R.drawable.green_process_bule);
            activity.mIvAppendCircle2.setImageResource(R.drawable.green_process_bule);
            activity.mIvAppendCircle3.setImageResource(R.drawable.green_process_bule);

            activity.mTvAppendinfoText1.setTextColor(
                    activity.getResources().getColor(R.color.order_bule));
            activity.mTvAppendinfoText2.setTextColor(
                    activity.getResources().getColor(R.color.order_bule));
            activity.mTvAppendinfoText3.setTextColor(
                    activity.getResources().getColor(R.color.order_bule));
            // This listener sets the button text only on this page, then switches it to submitting
            // and prepares the third page's content.
            activity.mBtPSelectSave.setText("提交");
            activity.setupSubmitButton();
            activity.initThirdPage();
        }
    }

    /**
     * Scroll state changes are ignored.
     */
    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
