// Stand-in for AndroidPicker (cn.qqtheme.framework:WheelPicker, not served by Maven Central): called members only.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.listener.OnItemPickListener;
import cn.qqtheme.framework.widget.WheelView;

/** A dialog with one wheel of items (and an optional label after it); confirming reports the item. */
public class SinglePicker<T> {
    protected final Activity activity;
    protected final List<T> items = new ArrayList<>();
    protected int selectedIndex;
    protected String label = "";
    protected int itemWidth;
    protected boolean cycleDisable;
    private OnItemPickListener<T> onItemPickListener;

    public SinglePicker(Activity activity, List<T> items) {
        this.activity = activity;
        this.items.addAll(items);
    }

    public void setSelectedItem(T item) {
        selectedIndex = Math.max(0, items.indexOf(item));
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /** Width of the wheel in pixels. */
    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    /** When true the wheel stops at its ends instead of going round. */
    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        this.onItemPickListener = listener;
    }

    public void show() {
        List<String> texts = new ArrayList<>();
        for (T item : items) {
            texts.add(String.valueOf(item));
        }
        WheelView wheelView = new WheelView(activity);
        wheelView.setItems(texts, selectedIndex);
        wheelView.setWrapSelectorWheel(!cycleDisable);
        LinearLayout content = new LinearLayout(activity);
        content.setGravity(Gravity.CENTER);
        content.addView(wheelView, new LinearLayout.LayoutParams(itemWidth > 0 ? itemWidth : LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        TextView labelView = new TextView(activity);
        labelView.setText(label);
        content.addView(labelView);
        new AlertDialog.Builder(activity)
                .setView(content)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    selectedIndex = wheelView.getSelectedIndex();
                    if (onItemPickListener != null && !items.isEmpty()) {
                        onItemPickListener.onItemPicked(selectedIndex, items.get(selectedIndex));
                    }
                })
                .show();
    }
}
