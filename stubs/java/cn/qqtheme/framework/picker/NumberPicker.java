// Stand-in for AndroidPicker (cn.qqtheme.framework:WheelPicker, not served by Maven Central): called members only.
package cn.qqtheme.framework.picker;

import android.app.Activity;

import java.util.ArrayList;

import cn.qqtheme.framework.listener.OnItemPickListener;

/** A single-wheel picker over a range of numbers. */
public class NumberPicker extends SinglePicker<Number> {

    public NumberPicker(Activity activity) {
        super(activity, new ArrayList<Number>());
    }

    public void setRange(int startNumber, int endNumber, int step) {
        items.clear();
        for (int i = startNumber; i <= endNumber; i += step) {
            items.add(i);
        }
    }

    public void setSelectedItem(int number) {
        super.setSelectedItem(number);
    }

    public void setOnNumberPickListener(OnNumberPickListener listener) {
        setOnItemPickListener(listener);
    }

    public static abstract class OnNumberPickListener implements OnItemPickListener<Number> {

        public abstract void onNumberPicked(int index, Number item);

        @Override
        public final void onItemPicked(int index, Number item) {
            onNumberPicked(index, item);
        }
    }
}
