package com.prilerix.edtpatient;

import android.support.v4.view.ViewPager;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Keeps the page dots and the GIFs in step with the guide pager: only the shown page's GIF plays,
 * from its start, and its end schedules the next advance.
 */
class GuidePageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final EcgGuideActivity activity;

    GuidePageChangeListener(EcgGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        int[] dots = {R.id.rb_home_adv_p1, R.id.rb_home_adv_p2, R.id.rb_home_adv_p3, R.id.rb_home_adv_p4, R.id.rb_home_adv_p5};
        activity.mRgHomeAdv.check(dots[position]);
        for (int i = 0; i < activity.gifDrawables.size(); i++) {
            GifDrawable gif = activity.gifDrawables.get(i);
            if (i == position) {
                gif.reset();
                gif.start();
            } else {
                gif.stop();
            }
        }
    }
}
