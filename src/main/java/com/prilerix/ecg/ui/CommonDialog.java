/*
 * Dialog with a title, HTML message, optional custom view and ok and cancel buttons, made only
 * through its Builder. The constructor inflates the layout and binds the builder's values at once,
 * so everything must be set on the builder before build is called. Button clicks go to the
 * positive and negative listeners, which dismiss the dialog and then call the builder's
 * ButtonClickListener if one was set.
 */
package com.prilerix.ecg.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilerix.ecg.R;

public class CommonDialog extends Dialog {

    private TextView titleView;
    private TextView messageView;
    private LayoutInflater inflater;
    private View contentView;
    /**
     * The builder stays the source of display values and of the callback the button listeners
     * read.
     */
    Builder params;

    private TextView cancelButton, okButton;
    private View contentLayout;

    private View dividerHorizontal, dividerVertical;
    private LinearLayout containerLayout;

    private Activity activity;

    private void init() {

        // 初始化所有的View。
        initViews();

        // bindData writes into the views initViews looked up, so this order must stay.
        bindData();

    }


    private void initViews() {

        setCanceledOnTouchOutside(false);

        inflater = LayoutInflater.from(activity);

        Window window = getWindow();
        // The title feature is removed before setContentView, since Android rejects requestFeature
        // once content is set.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        contentView = inflater.inflate(R.layout.common_dialog, null);
        setContentView(contentView);

        titleView = (TextView) contentView.findViewById(R.id.tv_dialog_title);
        messageView = (TextView) contentView.findViewById(R.id.dialog_content_msg);
        contentLayout = (View) contentView.findViewById(R.id.ll_dialog_content);
        cancelButton = (TextView) contentView.findViewById(R.id.cancel_button_text);
        okButton = (TextView) contentView.findViewById(R.id.ok_button_text);

        dividerHorizontal = (View) contentView.findViewById(R.id.view_dialog_divide_h);
        dividerVertical = (View) contentView.findViewById(R.id.view_dialog_divide_v);
        containerLayout = (LinearLayout) contentView.findViewById(R.id.layout_dialog_container);
        cancelButton.setOnClickListener(new NegativeClickListener(this));// 取消。
        okButton.setOnClickListener(new PositiveClickListener(this));


    }

    @Override
    public void show() {

        // Showing on a missing, finishing or destroyed activity is skipped.
        if (activity == null || activity.isFinishing()
                || activity.isDestroyed()) {
            return;
        }

        super.show();
        // The 270 dp width and wrapped height are applied after super.show, to the window now
        // showing.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = dpToPx(270);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    private CommonDialog(Activity context, Builder params) {
        super(context);
        this.activity = context;
        this.params = params;
        init();

    }

    /**
     * Each callback runs after the dialog has already been dismissed.
     */
    public interface ButtonClickListener {
        void onCancel(View view);

        void onOk(View view);

    }


    private void bindData() {
        // Without a builder the layout keeps its inflated texts and visibilities.
        if (params == null) {
            return;
        }
        if (TextUtils.isEmpty(params.title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(params.title);
        }

        // An empty message hides the view; otherwise it is parsed as HTML, so markup is rendered.
        if (TextUtils.isEmpty(params.message)) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(Html.fromHtml(params.message));
        }

        // Gravity 0, the default, keeps the layout's own gravity.
        if (params.gravity > 0) {
            messageView.setGravity(params.gravity);
        }

        if (!TextUtils.isEmpty(params.okText)) {
            okButton.setText(params.okText);
        }

        if (!TextUtils.isEmpty(params.cancelText)) {
            cancelButton.setText(params.cancelText);
        }

        if (params.customView != null) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);//宽高
            containerLayout.addView(params.customView, layoutParams);
        }

        // A non-cancelable dialog shows only the ok button, labelled 知道了 unless ok text was given.
        if (!params.cancelable) {
            cancelButton.setVisibility(View.GONE);
            if (TextUtils.isEmpty(params.okText))
                okButton.setText("知道了");
        }

    }

    /**
     * Rounds to the nearest pixel with the system density: 270 dp at density 1.5 gives (int)(405 +
     * 0.5) = 405.
     */
    private int dpToPx(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Chained setters collect values; cancelable starts true, so the cancel button shows by
     * default.
     */
    public static class Builder {
        private String title;
        private String message;
        private int gravity;
        ButtonClickListener listener;
        private String okText;
        private String cancelText;
        private View customView;
        private boolean cancelable= true;

        private Activity activity;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setOkText(String okText) {
            this.okText = okText;
            return this;
        }

        public Builder setButtonListener(ButtonClickListener listener) {
            this.listener = listener;
            return this;
        }

        public CommonDialog build() {
            return new CommonDialog(activity, this);
        }
    }

}
