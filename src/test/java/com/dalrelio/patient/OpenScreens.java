package com.dalrelio.patient;

import android.app.Activity;

import org.junit.rules.ExternalResource;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens a test opened, closed after it: closed screens leave EventBus, so a later test's
 * events do not reach them. Use as {@code @Rule public final OpenScreens screens = new OpenScreens();}.
 */
public class OpenScreens extends ExternalResource {

    private final List<ActivityController<?>> screens = new ArrayList<>();

    public <T extends Activity> T open(ActivityController<T> screen) {
        screens.add(screen);
        return screen.get();
    }

    @Override
    protected void after() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
    }
}
