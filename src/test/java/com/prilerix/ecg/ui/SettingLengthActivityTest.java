package com.prilerix.ecg.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.prilerix.ecg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// The screen needs nothing from the app's Application, which lands with the app part.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingLengthActivityTest {

    private static View circleAt(SettingLengthActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recylerview);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.circle);
    }

    @Test
    public void picking60sStoresTheLengthAndCloses() {
        SettingLengthActivity activity = Robolectric.buildActivity(SettingLengthActivity.class).setup().get();
        // Nothing stored yet: 30 s is the one checked.
        assertEquals(View.VISIBLE, circleAt(activity, 0).getVisibility());
        assertEquals(View.INVISIBLE, circleAt(activity, 1).getVisibility());

        RecyclerView list = activity.findViewById(R.id.recylerview);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layout).performClick();

        assertEquals(60, PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getInt("length", 30));
        assertTrue(activity.isFinishing());

        // Opened again, the screen shows the stored length checked.
        SettingLengthActivity again = Robolectric.buildActivity(SettingLengthActivity.class).setup().get();
        assertEquals(View.INVISIBLE, circleAt(again, 0).getVisibility());
        assertEquals(View.VISIBLE, circleAt(again, 1).getVisibility());
    }

    @Test
    public void backClosesWithoutStoring() {
        SettingLengthActivity activity = Robolectric.buildActivity(SettingLengthActivity.class).setup().get();
        activity.findViewById(R.id.back).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(-1, PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getInt("length", -1));
    }
}
