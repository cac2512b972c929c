/*
 * HUD dialog whose content is a 40 dp square SpinnerView.
 */
package com.prilerix.ecg.ui.aniview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class SpinnerProgressHud extends ProgressHudDialog {

    private SpinnerView spinnerView;

    public SpinnerProgressHud(Context context) {
        super(context);
    }

    @Override
    protected View createView() {

        // Runs from the base constructor, so the spinner is assigned here, not by a field
        // initializer.
        spinnerView = new SpinnerView(getContext());
        // Speed 1 gives an 83 ms step delay.
        spinnerView.setSpinSpeed(1f);
        int d = DensityUtils.dpToPx(40f, getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(d, d);
        spinnerView.setLayoutParams(layoutParams);
        return spinnerView;
    }
}
