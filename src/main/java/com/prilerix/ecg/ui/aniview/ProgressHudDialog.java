/*
 * Base for a HUD dialog that shows a view made by a subclass inside a rounded background, with an
 * optional label. The layout is inflated in a field initializer, which runs after the Dialog
 * constructor. The constructor then makes the window transparent without dimming and asks the
 * subclass for its view through createView. The inflated layout becomes the content in onCreate.
 */
package com.prilerix.ecg.ui.aniview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prilerix.ecg.R;

public abstract class ProgressHudDialog extends Dialog {

    private View view = getLayoutInflater().inflate(R.layout.kprogresshud_hud, null, false);
    private TextView labelView;
    private BackgroundLayout background;
    private FrameLayout container;
    private TextView detailsView;

    private void setDimAmount(float dimAmount) {
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.TRANSPARENT));
        // The constructor passes 0, so nothing behind the dialog is darkened.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.dimAmount = dimAmount;
        window.setAttributes(layoutParams);
    }

    private void bindViews() {
        background = (BackgroundLayout) view.findViewById(R.id.background);
        container = (FrameLayout) view.findViewById(R.id.container);
        labelView = (TextView) view.findViewById(R.id.label);
        detailsView = (TextView) view.findViewById(R.id.details_label);

        // With both sizes 0, setSize changes nothing and the layout's own size stays.
        setSize(0, 0);
        // createView runs inside this base constructor, before subclass field initializers, so
        // implementations must not rely on them.
        View customView = createView();
        addCustomView(customView);
    }

    public ProgressHudDialog(Context context) {
        super(context);
        setDimAmount(0);
        bindViews();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature is requested before setContentView, as Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);

    }

    private void addCustomView(View view) {
        if (view == null) {
            return;
        }
        container.addView(view);
    }

    private void setSize(int width, int height) {
        if (width > 0 && height > 0) {
            ViewGroup.LayoutParams layoutParams = background.getLayoutParams();
            layoutParams.width = DensityUtils.dpToPx(width, getContext());
            layoutParams.height = DensityUtils.dpToPx(height, getContext());
            background.setLayoutParams(layoutParams);
        }
    }

    /**
     * A null label hides the label view; returns this for chaining.
     */
    public ProgressHudDialog setLabel(String label) {
        if (label != null) {
            labelView.setText(label);
            labelView.setVisibility(View.VISIBLE);
        } else {
            labelView.setVisibility(View.GONE);
        }
        return this;
    }

    protected abstract View createView();
}
