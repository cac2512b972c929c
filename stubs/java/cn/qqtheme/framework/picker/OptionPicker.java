// Stand-in for AndroidPicker (cn.qqtheme.framework:WheelPicker, not served by Maven Central): called members only.
package cn.qqtheme.framework.picker;

import android.app.Activity;

import java.util.Arrays;

import cn.qqtheme.framework.listener.OnItemPickListener;

/** A single-wheel picker over a list of texts. */
public class OptionPicker extends SinglePicker<String> {

    public OptionPicker(Activity activity, String[] items) {
        super(activity, Arrays.asList(items));
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        setOnItemPickListener(listener);
    }

    public static abstract class OnOptionPickListener implements OnItemPickListener<String> {

        public abstract void onOptionPicked(int index, String item);

        @Override
        public final void onItemPicked(int index, String item) {
            onOptionPicked(index, item);
        }
    }
}
