/*
 * Builds and shows a share popup anchored to the bottom, dims the host activity and wires each
 * button to its own listener. WechatShareClickListener reports position 0,
 * CircleShareClickListener reports position 1, and CancelClickListener only dismisses.
 * PopupDismissListener undoes the dimming whenever the window closes.
 */
package app.ui.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.callback.OnItemLongClickListener;
import com.prilerix.framework_model.R;

public class SharePopup {
    public static void showSharePopup(BaseActivity context, View parent, OnItemLongClickListener listener) {
        //一个自定义的布局，作为显示的内容
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.popupwin_share, null);

        PopupWindow window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With focus and a background drawable set, the popup takes key input and can be dismissed
        // by back or by an outside touch.
        window.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        //设置弹出窗体的背景
        window.setBackgroundDrawable(dw);
        window.setAnimationStyle(R.style.mypopwindow_anim_style);
        window.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        // Dimmed to 0.4 after showing, and PopupDismissListener sets it back to 1.0.
        setActivityAlpha(context, 0.4f);
        LinearLayout shareWechat = (LinearLayout) contentView.findViewById(R.id.share_wechat);
        LinearLayout shareWxCircle = (LinearLayout) contentView.findViewById(R.id.share_wxcircle);
        Button btnCancel = (Button) contentView.findViewById(R.id.btn_cancel);
        // Every click listener ends by calling dismiss, so this listener restores opacity on every
        // button path.
        window.setOnDismissListener(new PopupDismissListener(context));
        btnCancel.setOnClickListener(new CancelClickListener(window));
        shareWechat.setOnClickListener(new WechatShareClickListener(listener, window));
        shareWxCircle.setOnClickListener(new CircleShareClickListener(listener, window));

    }

    /**
     * 透明
     *
     * @param alpha 透明度
     */
    public static void setActivityAlpha(BaseActivity context, float alpha) {
        // Changes the window's current attributes and reapplies them, because edits to the params
        // object only take effect through setAttributes.
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        params.alpha = alpha;
        context.getWindow().setAttributes(params);
    }
}
