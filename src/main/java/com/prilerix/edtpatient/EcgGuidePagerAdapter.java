/*
 * Feeds a ViewPager with five animated GIF pages for EcgGuideActivity. Each page is a newly
 * inflated GifImageView showing the drawable at the same index in the activity's gifDrawables. The
 * view itself is the key object the pager tracks.
 */
package com.prilerix.edtpatient;

import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import pl.droidsonroids.gif.GifImageView;
import pl.droidsonroids.gif.GifDrawable;

class EcgGuidePagerAdapter extends PagerAdapter {
    final EcgGuideActivity activity;

    EcgGuidePagerAdapter(EcgGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isViewFromObject(
            View view,
            Object object) {
        // Identity comparison works because instantiateItem returns the very view it added to the
        // container.
        return view == object;
    }

    @Override

    public int getCount() {
        // Fixed at five, so gifDrawables must hold at least five GifDrawable entries, or
        // instantiateItem fails on get or on the cast.
        return 5;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View localView = (View) object;
        container.removeView(localView);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        GifImageView imageView = (GifImageView) View.inflate(container.getContext(), R.layout.item_homevp_gif, null);
        Log.i("TAG", "po" + position);
        GifDrawable gif = (GifDrawable) activity.gifDrawables.get(position);
        imageView.setImageDrawable(gif);
        // Only the first page starts its animation here; the other pages keep whatever play state
        // their drawable already has.
        if (position == 0 && !gif.isPlaying()) {
            gif.start();
        }
        container.addView(imageView);
        if (position == 3) {
            imageView.setOnTouchListener(new FourthPageTouchListener(this));
        }

        imageView.setOnTouchListener(new PageTouchListener(this));

        return imageView;
    }


}
