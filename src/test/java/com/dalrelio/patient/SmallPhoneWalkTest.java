package com.dalrelio.patient;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalrelio.patient.section.login.FindPwdActivity;
import com.dalrelio.patient.section.login.LoginActivity;
import com.dalrelio.patient.section.login.RegisterActivity;
import com.prilerix.edtpatient.section.aboutme.activity.MySettingActivity;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import server.AccountEndpoints;
import server.HomeEndpoints;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screens within three touches of the start on a phone of 360 x 740 dp. From the
 * launcher, by touch: login (and its ways to register and to a new password), the main screen's three
 * tabs (a message in the list), the settings screen and its clear-cache dialog. On each, every view
 * that shows something has its size, lies on the screen (or in a view that scrolls it in), and a touch
 * at the centre of each control reaches it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-mdpi")
public class SmallPhoneWalkTest {

    private static final int WIDTH = 360;
    private static final int HEIGHT = 740;

    @Rule
    public final OpenScreens screens = new OpenScreens();

    private final List<String> faults = new ArrayList<>();

    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    @Test
    public void fromTheStartByTouchEveryControlShowsAndIsReached() throws Exception {
        StandInServer server = StandInServer.shared();
        AccountEndpoints.addAccount(server, "13800000351", "secret1", true);
        HomeEndpoints.addPush(server, "13800000351", "ECG", 301, "心电报告", "您的报告已出", "ecg-351");
        StartActivityTest.startAllowingPermissions();

        Activity login = open(LoginActivity.class);
        touch(login, R.id.tv_login_register);
        open(RegisterActivity.class);
        touch(login, R.id.tv_login_forgetpwd);
        open(FindPwdActivity.class);
        type(login, R.id.et_login_phone, "13800000351");
        type(login, R.id.et_login_pwd, "secret1");
        touch(login, R.id.bt_login_login);

        Activity main = open(MainActivity.class);
        touch(main, R.id.ll_main_message);
        check(main.getWindow().getDecorView(), "message tab");
        touch(main, R.id.ll_main_aboutme);
        check(main.getWindow().getDecorView(), "me tab");
        touch(main, R.id.rl_aboutme_my_setting);

        Activity settings = open(MySettingActivity.class);
        touch(settings, R.id.ll_p_detail_comment);
        check(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "clear cache dialog");
        assertEquals("", String.join("\n", faults));
    }

    /** Opens the screen the last touch started, which must be the one expected, and checks it. */
    private Activity open(Class<? extends Activity> expected) throws InterruptedException {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null && next.getComponent() == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        String opened = next == null ? "nothing" : next.getComponent().getClassName();
        if (!opened.equals(expected.getName())) {
            faults.add("the touch opens " + opened + ", not " + expected.getSimpleName());
            assertEquals("", String.join("\n", faults));
        }
        Activity screen = screens.open(Robolectric.buildActivity(expected, next).setup());
        LoginFlows.settle();
        check(screen.getWindow().getDecorView(), expected.getSimpleName());
        return screen;
    }

    private void type(Activity screen, int id, String text) throws InterruptedException {
        touch(screen, id);
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** A finger's tap at the centre of the view, through the window, as on a device. */
    private void touch(Activity screen, int id) throws InterruptedException {
        View target = screen.findViewById(id);
        View root = screen.getWindow().getDecorView();
        layOut(root);
        // scrolled into view first, as a finger does
        target.requestRectangleOnScreen(new Rect(0, 0, target.getWidth(), target.getHeight()), true);
        layOut(root);
        int[] at = new int[2];
        target.getLocationInWindow(at);
        float x = at[0] + target.getWidth() / 2f;
        float y = at[1] + target.getHeight() / 2f;
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        LoginFlows.settle();
    }

    private static View layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, WIDTH, HEIGHT);
        return root;
    }

    private void check(View root, String name) {
        layOut(root);
        check(root, root, name, 0, 0, WIDTH, HEIGHT);
    }

    /** Checks the view and its children; the window it can be seen through is (left, top, right, bottom). */
    private void check(View root, View view, String screen, int left, int top, int right, int bottom) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        String name = screen + ": " + name(view);
        if (shows(view) && (view.getWidth() == 0 || view.getHeight() == 0)) {
            faults.add(name + " is 0 px");
            return;
        }
        boolean scrolled = left != 0 || top != 0 || right != WIDTH || bottom != HEIGHT;
        if (shows(view) && !scrolled && (at[0] < 0 || at[1] < 0 || at[0] + view.getWidth() > WIDTH || at[1] + view.getHeight() > HEIGHT)) {
            faults.add(name + " is off the screen at " + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight());
        }
        int x = at[0] + view.getWidth() / 2;
        int y = at[1] + view.getHeight() / 2;
        if (view.isClickable() && x >= left && x < right && y >= top && y < bottom) {
            View reached = reached(root, x, y);
            if (reached == null || !within(reached, view)) {
                faults.add(name + " is not reached by a touch: it lands on " + (reached == null ? "nothing" : name(reached)));
            }
        }
        if (view instanceof ViewGroup) {
            if (scrolls(view)) {
                left = Math.max(left, at[0]);
                top = Math.max(top, at[1]);
                right = Math.min(right, at[0] + view.getWidth());
                bottom = Math.min(bottom, at[1] + view.getHeight());
            }
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                check(root, group.getChildAt(i), screen, left, top, right, bottom);
            }
        }
    }

    /** The view a touch at (x, y) goes to: the topmost, deepest one that takes touches, as ViewGroup dispatches. */
    private static View reached(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View reached = reached(group.getChildAt(i), x, y);
                if (reached != null) {
                    return reached;
                }
            }
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    private static boolean within(View view, View ancestor) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == ancestor) {
                return true;
            }
        }
        return false;
    }

    private static boolean scrolls(View view) {
        return view instanceof ScrollView || view instanceof HorizontalScrollView || view instanceof AdapterView
                || view instanceof android.support.v4.widget.NestedScrollView || view instanceof android.support.v7.widget.RecyclerView
                || view instanceof android.support.v4.view.ViewPager;
    }

    /** Whether the view has something to show: a control, a word, a picture, a list, or a child that has. */
    private static boolean shows(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof EditText || view instanceof CompoundButton || view instanceof Button || view instanceof WebView
                || view instanceof AdapterView || scrolls(view)) {
            return true;
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().length() > 0;
        }
        if (view instanceof ImageView) {
            return ((ImageView) view).getDrawable() != null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String name(View view) {
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId()) + " ";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        return id + view.getClass().getSimpleName() + text;
    }
}
