// Stand-in for AndroidPicker (cn.qqtheme.framework:WheelPicker, not served by Maven Central): called members only.
package cn.qqtheme.framework.listener;

public interface OnItemPickListener<T> {
    void onItemPicked(int index, T item);
}
