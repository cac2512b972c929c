package com.dalrelio.patient;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Arrays;
import java.util.List;


import com.dalrelio.patient.section.login.LoginActivity;

import recorder.Recorder;
import server.AccountEndpoints;
import server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the back end's stand-in, points the app's server setting at it,
 * boots the app through Robolectric from the manifest's launcher (or the activity named in the
 * arguments, with key=value extras), follows the screens the app opens and prints each one with its
 * visible texts; with login=PHONE:PASSWORD first, that account exists on the back end and is typed
 * into the login screen. Usage: mvn -q test-compile exec:java [-Dexec.args="[login=P:W] [recorder=on] [tap=ID ...] [com.x.SomeActivity key=value ...]"]
 * (with a login, the named screen opens over the main screen once the user is in)
 */
public class ProgramRun {

    public static void main(String[] args) {
        StandInServer server = StandInServer.shared();
        if (args.length > 0 && args[0].startsWith("login=")) {
            String[] login = args[0].substring(6).split(":", 2);
            AccountEndpoints.addAccount(server, login[0], login[1], true);
        }
        System.setProperty("program.args", String.join("\u0001", args));
        Result result = new JUnitCore().run(Host.class);
        result.getFailures().forEach(f -> System.out.println("failed: " + f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
        public static class Host {
        private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
        private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        private int toasts;
        private Dialog dialog;
        private ShadowActivity.PermissionsRequest answered;

        @Test
        @SuppressWarnings("unchecked")
        public void run() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            String joined = System.getProperty("program.args", "");
            List<String> args = new ArrayList<>(joined.isEmpty() ? new ArrayList<>() : Arrays.asList(joined.split("\u0001")));
            // login=PHONE:PASSWORD: an account the back end already holds, typed into the login screen when it shows
            String[] login = null;
            if (!args.isEmpty() && args.get(0).startsWith("login=")) {
                login = args.remove(0).substring(6).split(":", 2);
            }
            // recorder=on: the ECG recorder's stand-in is switched on in range; tap=ID: the view of that id
            // is tapped once the top screen shows it (in order)
            if (args.remove("recorder=on")) {
                Recorder.on();
            }
            Deque<String> taps = new ArrayDeque<>();
            for (String arg : new ArrayList<>(args)) {
                if (arg.startsWith("tap=")) {
                    taps.add(arg.substring(4));
                    args.remove(arg);
                }
            }
            Intent intent;
            if (args.isEmpty()) {
                intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            } else {
                intent = new Intent().setClassName(app, args.get(0));
                for (String pair : args.subList(1, args.size())) {
                    String[] kv = pair.split("=", 2);
                    if (kv[1].equals("true") || kv[1].equals("false")) {
                        intent.putExtra(kv[0], Boolean.parseBoolean(kv[1]));
                    } else {
                        intent.putExtra(kv[0], kv[1]);
                    }
                }
            }
            // with a login, the app starts from its launcher and the named screen opens once the user is in,
            // over the main screen, as when a signed-in user opens it
            Intent named = null;
            if (login != null && !args.isEmpty()) {
                named = intent;
                intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            }
            open(intent);
            long end = System.currentTimeMillis() + 60_000;
            while (System.currentTimeMillis() < end) {
                settle();
                if (login != null && stack.peek().get() instanceof LoginActivity && shadowOf(app).peekNextStartedActivity() == null) {
                    Activity screen = stack.peek().get();
                    print();
                    System.out.println("   logs in as " + login[0]);
                    ((EditText) screen.findViewById(R.id.et_login_phone)).setText(login[0]);
                    ((EditText) screen.findViewById(R.id.et_login_pwd)).setText(login[1]);
                    screen.findViewById(R.id.bt_login_login).performClick();
                    login = null;
                    continue;
                }
                View tap = taps.isEmpty() ? null : shown(stack.peek().get().getWindow().getDecorView(), app.getResources().getIdentifier(taps.peek(), "id", app.getPackageName()));
                if (tap != null && shadowOf(app).peekNextStartedActivity() == null) {
                    print();
                    System.out.println("   taps " + taps.pop());
                    tap.performClick();
                    // each tap gives the run its time again
                    end = System.currentTimeMillis() + 60_000;
                    continue;
                }
                Intent next = shadowOf(app).getNextStartedActivity();
                if (next == null) {
                    // as on a device, a screen that closes shows the one below it again
                    if (stack.size() < 2 || !stack.peek().get().isFinishing()) {
                        if (named != null && login == null && !(stack.peek().get() instanceof LoginActivity)) {
                            print();
                            open(named);
                            named = null;
                            continue;
                        }
                        // a tap still to come, a measurement running, or the app at work (its loading dialog shown)
                        // keeps the run going
                        if (!taps.isEmpty() || Recorder.measuring() || spins(ShadowDialog.getLatestDialog())) {
                            continue;
                        }
                        break;
                    }
                    print();
                    stack.pop().destroy();
                    stack.peek().restart().resume();
                    continue;
                }
                print();
                if (next.getComponent() == null) {
                    next.setComponent(next.resolveActivity(app.getPackageManager()));
                }
                if (next.getComponent() == null) {
                    System.out.println("   opens outside the app: " + next);
                    continue;
                }
                // as on a device, a singleTop screen on top takes the intent itself
                Activity top = stack.peek().get();
                if (top.getClass().getName().equals(next.getComponent().getClassName()) && !top.isFinishing()
                        && next.getComponent().equals(top.getComponentName())
                        && app.getPackageManager().getActivityInfo(top.getComponentName(), 0).launchMode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TOP) {
                    ((ActivityController<Activity>) stack.peek()).newIntent(next);
                    continue;
                }
                // as on a device, a singleTask screen below takes the intent itself, the screens above it closed
                ActivityController<? extends Activity> below = null;
                for (ActivityController<? extends Activity> screen : stack) {
                    if (screen.get().getComponentName().equals(next.getComponent()) && !screen.get().isFinishing()) {
                        below = screen;
                    }
                }
                if (below != null && app.getPackageManager().getActivityInfo(next.getComponent(), 0).launchMode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK) {
                    while (stack.peek() != below) {
                        stack.pop().pause().stop().destroy();
                    }
                    ((ActivityController<Activity>) below).newIntent(next).restart().resume();
                    continue;
                }
                open(next);
            }
            print();
            System.out.println("== done (" + screens.size() + " screens)");
        }

        @SuppressWarnings("unchecked")
        private void open(Intent intent) throws ClassNotFoundException {
            if (!stack.isEmpty()) {
                ActivityController<? extends Activity> top = stack.peek();
                if (top.get().isFinishing()) {
                    stack.pop().destroy();
                } else {
                    top.pause().stop();
                }
            }
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).create();
            // as on a device, a screen that finishes in onCreate is not started
            if (!screen.get().isFinishing()) {
                screen.start().postCreate(null).resume().visible();
            }
            screens.add(screen);
            stack.push(screen);
        }

        /** Runs the main looper and waits for the app's background work until nothing new happens for 2 s. */
        private void settle() throws InterruptedException {
            long quietUntil = System.currentTimeMillis() + 2000;
            while (System.currentTimeMillis() < quietUntil) {
                Recorder.runFor(100);
                shadowOf(Looper.getMainLooper()).idle();
                answerPermissions();
                // a started screen, or a closing one (which a device destroys right away), is handled first
                if (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null || stack.peek().get().isFinishing()) {
                    return;
                }
                Thread.sleep(50);
            }
        }

        /** A permission request of the screen is answered as a user who allows it. */
        private void answerPermissions() {
            Activity top = stack.peek().get();
            ShadowActivity.PermissionsRequest request = shadowOf(top).getLastRequestedPermission();
            if (request == null || request == answered) {
                return;
            }
            answered = request;
            System.out.println("   asks for permissions " + Arrays.toString(request.requestedPermissions) + ": allowed");
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
            int[] granted = new int[request.requestedPermissions.length];
            Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        }

        private void print() {
            Activity top = stack.peek().get();
            System.out.println("== " + top.getClass().getName() + (top.isFinishing() ? " (finished)" : ""));
            List<String> texts = new ArrayList<>();
            texts(top.getWindow().getDecorView(), texts);
            for (String t : texts) {
                System.out.println("   " + t);
            }
            Dialog latest = ShadowDialog.getLatestDialog();
            if (latest != null && latest != dialog && latest.isShowing()) {
                dialog = latest;
                List<String> dialogTexts = new ArrayList<>();
                texts(latest.getWindow().getDecorView(), dialogTexts);
                System.out.println("   dialog: " + String.join(" | ", dialogTexts));
            }
            if (ShadowToast.shownToastCount() > toasts) {
                System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
            }
            toasts = ShadowToast.shownToastCount();
        }

        /** Whether the dialog shows a progress bar (the app's loading dialog), or the view holds one shown. */
        private static boolean spins(Object shown) {
            if (shown instanceof Dialog) {
                return ((Dialog) shown).isShowing() && spins(((Dialog) shown).getWindow().getDecorView());
            }
            for (int i = 0; shown instanceof ViewGroup && i < ((ViewGroup) shown).getChildCount(); i++) {
                if (spins(((ViewGroup) shown).getChildAt(i))) {
                    return true;
                }
            }
            return shown instanceof ProgressBar && ((View) shown).isShown();
        }

        /** The shown view of that id (a screen may keep hidden views of the same id, as its earlier steps). */
        private static View shown(View view, int id) {
            if (!view.isShown()) {
                return null;
            }
            if (view.getId() == id) {
                return view;
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
            return null;
        }

        private static void texts(View view, List<String> out) {
            if (!view.isShown()) {
                return;
            }
            if (view instanceof TextView) {
                TextView tv = (TextView) view;
                String text = tv.getText().toString().trim();
                if (text.isEmpty() && view instanceof EditText && tv.getHint() != null) {
                    text = "[" + tv.getHint() + "]";
                }
                if (!text.isEmpty()) {
                    out.add(text.replace('\n', ' '));
                }
            }
            if (view instanceof WebView) {
                // the host has no web engine: the page a web view loads from the stand-in, as text
                String url = shadowOf((WebView) view).getLastLoadedUrl();
                String page = "";
                if (url != null && url.startsWith(System.getProperty("patient.server"))) {
                    try (java.io.InputStream in = new java.net.URL(url).openStream()) {
                        page = ": " + new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).replaceAll("<[^>]*>", " ").trim();
                    } catch (java.io.IOException e) {
                        page = ": " + e;
                    }
                }
                out.add("web page " + url + page);
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    texts(group.getChildAt(i), out);
                }
            }
        }
    }
}
