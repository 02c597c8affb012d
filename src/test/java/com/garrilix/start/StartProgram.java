package com.garrilix.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.TextView;
import android.widget.Toast;

import com.garrilix.server.ReplacementServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.LooperMode;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowViewAnimator;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The start command (README): runs the app under Robolectric as Android would. Starts the replacement server,
 * creates the manifest's providers, launches its launcher activity, then reads actions from stdin, one a line, and
 * prints the screen after each: {@code click <id-name, text or description>}, {@code type <id-name> <text>},
 * {@code scroll <id-name or text> [up]}, {@code battery <level> [plug|unplug]}, {@code back}, {@code wait <ms>},
 * {@code screen}, {@code shot <file>}. Activities the app starts are created and stacked; a finished one is destroyed
 * and its result handed to the one below. Services are created, started and bound (Services), every media source
 * plays as a 10 s track, permission requests are answered as a user who taps allow, and a shown SurfaceView's
 * callbacks hear that its surface was created.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {StartProgram.Services.class, StartProgram.Flipper.class, StartProgram.Track.class})
public class StartProgram {

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(StartProgram.class);
        for (Failure failure : result.getFailures()) System.err.println(failure.getTrace());
        System.out.flush();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    private final List<Intent> intents = new ArrayList<>();
    private final Set<SurfaceView> surfaces = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Map<WebView, String> pages = new IdentityHashMap<>();
    private int toasts;
    private boolean plugged;
    private long lastClick;

    @Test
    public void run() throws Exception {
        kotlinx.coroutines.AbstractTimeSourceKt.setTimeSource(new CoroutineClock());
        ReplacementServer.startForApp();
        try {
            Application app = RuntimeEnvironment.getApplication();
            for (ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.setupContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class), p.authority);
            }
            ShadowMediaPlayer.setMediaInfoProvider(source -> {
                System.out.println("~ media " + field(source, "dataSource"));
                return new ShadowMediaPlayer.MediaInfo(10000, 0);
            });
            battery(80, false);
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (launch == null) throw new IllegalStateException("the manifest declares no launcher activity");
            open(launch, -1);
            settle(1000);
            print();
            shot("target/screen.png", false);
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            String line;
            while ((line = in.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                System.out.println("> " + line);
                try {
                    act(line);
                } catch (RuntimeException e) {
                    System.out.println("! " + e);
                }
            }
        } finally {
            ReplacementServer.stop();
        }
    }

    private void act(String line) throws Exception {
        String[] w = line.split("\\s+", 3);
        switch (w[0]) {
            case "click": {
                String what = line.substring(5).trim();
                View v = find(what, false);
                if (v == null) { System.out.println("! no view " + what); break; }
                if (!v.isClickable()) {
                    // as a touch at its middle: the top-most clickable view there (a word over its picture button)
                    int[] xy = at(v);
                    View touched = touched(v.getRootView(), xy[0] + v.getWidth() / 2, xy[1] + v.getHeight() / 2);
                    if (touched != null) v = touched;
                }
                while (!v.isClickable() && v.getParent() instanceof View && !(v.getParent() instanceof AbsListView)) v = (View) v.getParent();
                if (!v.isEnabled()) { System.out.println("! disabled " + what); break; } // a disabled view takes no tap
                nextTap();
                if (!v.isClickable() && v.getParent() instanceof AbsListView) {
                    // a list or grid item: the touch reaches the item click, as on a phone
                    AbsListView list = (AbsListView) v.getParent();
                    int position = list.getPositionForView(v);
                    list.performItemClick(v, position, list.getItemIdAtPosition(position));
                } else v.performClick();
                settle(1000);
                print();
                break;
            }
            case "type": {
                View v = w.length > 1 ? find(w[1], true) : null;
                if (!(v instanceof TextView)) { System.out.println("! no text field " + (w.length > 1 ? w[1] : "")); break; }
                ((TextView) v).setText(w.length > 2 ? w[2] : "");
                settle(0);
                print();
                break;
            }
            case "outside": {
                // a touch on the top window outside its content: the dim area beside a popup, or beyond a window that wraps it
                List<View> roots = reachable(windows());
                View root = roots.isEmpty() ? null : roots.get(roots.size() - 1);
                int[] xy = root == null || isActivityDecor(root) ? null : outside(root, roots.get(0));
                if (xy == null) { System.out.println("! nothing outside"); break; }
                nextTap();
                long now = android.os.SystemClock.uptimeMillis();
                for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
                    root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, xy[0], xy[1], 0));
                }
                settle(1000);
                print();
                break;
            }
            case "back": {
                Dialog dialog = topDialog();
                if (dialog != null) dialog.onBackPressed();
                else if (top() != null) top().onBackPressed(); // as Android's back key: the activity's own override first
                settle(1000);
                print();
                break;
            }
            case "scroll": {
                boolean up = line.endsWith(" up");
                String what = line.substring(6, line.length() - (up ? 3 : 0)).trim();
                View v = find(what, false);
                while (v != null && !v.canScrollVertically(up ? -1 : 1) && v.getParent() instanceof View) v = (View) v.getParent();
                if (v == null || !v.canScrollVertically(up ? -1 : 1)) { System.out.println("! nothing to scroll at " + what); break; }
                v.scrollBy(0, up ? -v.getHeight() : v.getHeight());
                settle(0);
                print();
                break;
            }
            case "battery":
                battery(Integer.parseInt(w[1]), w.length > 2 ? w[2].equals("plug") : plugged);
                settle(1000);
                print();
                break;
            case "wait":
                settle(Long.parseLong(w[1]));
                print();
                break;
            case "screen":
                print();
                break;
            case "shot":
                shot(w.length > 1 ? w[1] : "screen.png", true);
                break;
            default:
                System.out.println("! unknown action " + w[0] + " (click, type, scroll, battery, back, outside, wait, screen, shot)");
        }
    }

    /** Waits for a user's next tap: it comes after the app's 1 s double-tap gates, which read the wall clock. */
    private void nextTap() throws InterruptedException {
        Thread.sleep(Math.max(0, lastClick + 1100 - System.currentTimeMillis()));
        lastClick = System.currentTimeMillis();
    }

    /** The battery at level percent, charging while plugged: a plug change is broadcast, then the sticky state. */
    private void battery(int level, boolean plug) {
        Application app = RuntimeEnvironment.getApplication();
        if (plug != plugged) app.sendBroadcast(new Intent(plug ? Intent.ACTION_POWER_CONNECTED : Intent.ACTION_POWER_DISCONNECTED));
        plugged = plug;
        int status = !plug ? BatteryManager.BATTERY_STATUS_DISCHARGING : level >= 100 ? BatteryManager.BATTERY_STATUS_FULL : BatteryManager.BATTERY_STATUS_CHARGING;
        // a charging battery reports 100% while still charging before it reports full
        if (status == BatteryManager.BATTERY_STATUS_FULL) batteryChanged(level, BatteryManager.BATTERY_STATUS_CHARGING, plug);
        batteryChanged(level, status, plug);
    }

    private static void batteryChanged(int level, int status, boolean plug) {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, status)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plug ? BatteryManager.BATTERY_PLUGGED_AC : 0));
    }

    // ---- activities

    private void open(Intent intent, int requestCode) throws ClassNotFoundException {
        if (intent.getComponent() == null) {
            System.out.println("~ not opened (no component): " + intent);
            return;
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("~ opens " + type.getName());
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        boolean belowRuns = below != null && !below.get().isFinishing();
        if (belowRuns) below.pause();
        ActivityController<? extends Activity> c = Robolectric.buildActivity(type, intent);
        stack.add(c);
        requestCodes.add(requestCode);
        intents.add(intent);
        c.setup();
        if (belowRuns) below.stop();
    }

    private Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Opens started activities and closes finished ones until nothing changes. */
    private boolean follow() throws ReflectiveOperationException {
        boolean changed = false;
        ShadowActivity.IntentForResult started;
        while (!stack.isEmpty() && (started = shadowOf(stack.get(0).get()).getNextStartedActivityForResult()) != null) {
            if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(started.intent.getAction())) allow(started.intent);
            else open(started.intent, started.requestCode);
            changed = true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) continue;
            boolean wasTop = i == stack.size() - 1;
            ActivityController<? extends Activity> c = stack.remove(i);
            int requestCode = requestCodes.remove(i);
            Intent request = intents.remove(i);
            if (!a.isDestroyed()) c.pause().stop().destroy();
            closeWindows(a);
            if (requestCode >= 0 && i > 0) {
                Activity caller = stack.get(i - 1).get();
                shadowOf(caller).receiveResult(request, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
            }
            if (wasTop && !stack.isEmpty() && !top().isFinishing()) stack.get(stack.size() - 1).restart().resume();
            changed = true;
        }
        return changed;
    }

    /** Removes the windows (dialogs, popups) a destroyed activity left open, as Android does with leaked windows. */
    private static void closeWindows(Activity a) throws ReflectiveOperationException {
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        Field f = global.getClass().getDeclaredField("mViews");
        f.setAccessible(true);
        for (Object o : new ArrayList<>((List<?>) f.get(global))) {
            if (activityOf(((View) o).getContext()) == a) global.getClass().getMethod("removeView", View.class, boolean.class).invoke(global, o, true);
        }
    }

    /** The activity a window's context belongs to, if any. */
    private static Activity activityOf(Context c) {
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    /** Answers a permission request to the top activity as a user who taps allow. */
    private void allow(Intent request) {
        String[] names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] results = new int[names.length];
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        System.out.println("~ allowed " + String.join(", ", names));
        shadowOf(top()).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
    }

    /**
     * Tells the callbacks of each newly shown SurfaceView that its surface was created, then its size, and loads the
     * page each shown web view was newly asked for (page); true when it did either.
     */
    private boolean surfaces(View v) {
        if (v.getVisibility() != View.VISIBLE) return false;
        boolean told = false;
        if (v instanceof SurfaceView && v.isAttachedToWindow() && surfaces.add((SurfaceView) v)) {
            ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) v).getFakeSurfaceHolder();
            System.out.println("~ surface created" + (idName(v) == null ? "" : " #" + idName(v)));
            for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) callback.surfaceCreated(holder);
            holder.emitSurfaceChanged(PixelFormat.RGBA_8888, v.getWidth(), v.getHeight());
            told = true;
        }
        if (v instanceof WebView && v.isAttachedToWindow()) told |= page((WebView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) told |= surfaces(((ViewGroup) v).getChildAt(i));
        }
        return told;
    }

    /**
     * Loads the page a web view was newly asked for, as Android's WebView does (its scripts don't run here): prints its
     * text, buttons in [ ], and tells the web view's client that the page started and finished.
     */
    private boolean page(WebView web) {
        String url = shadowOf(web).getLastLoadedUrl();
        if (url == null || url.equals(pages.put(web, url))) return false;
        String text;
        try (InputStream in = new URL(url).openStream()) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("(?s)<(script|title)[^>]*>.*?</\\1>", "")
                    .replaceAll("<button[^>]*>", "[").replaceAll("</button>", "]").replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim();
        } catch (IOException e) {
            text = "not loaded (" + e + ")";
        }
        System.out.println("~ page " + url + ": " + text);
        WebViewClient client = shadowOf(web).getWebViewClient();
        if (client != null) {
            client.onPageStarted(web, url, null);
            client.onPageFinished(web, url);
        }
        return true;
    }

    /**
     * Runs the main looper (and answers from the server's threads) until quiet, then lets clocks advance ms in steps of
     * 100 ms (a long wait in 300 steps), with a short look at the threads after each, and ends quiet again.
     */
    private void settle(long ms) throws Exception {
        quiet(500, 25);
        long step = Math.max(100, ms / 300);
        for (long done = 0, next; done < ms; done += next) {
            // a coroutine delay that ends sooner ends the step, so that its next delay counts from then
            next = Math.min(Math.min(step, ms - done), Math.max(1, CoroutineClock.due() - android.os.SystemClock.uptimeMillis()));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(next));
            CoroutineClock.parked.keySet().forEach(CoroutineClock::wake);
            quiet(25, 3);
        }
        if (ms > 0) quiet(500, 25);
    }

    private void quiet(int rounds, int calmRounds) throws Exception {
        int calm = 0;
        long deadline = System.currentTimeMillis() + 60000;
        Set<Object> seen = new java.util.HashSet<>();
        for (int i = 0; i < rounds && calm < calmRounds; i++) {
            boolean working = working() || CoroutineClock.waking();
            if (working && System.currentTimeMillis() < deadline) i--; // a request in flight: its answer is waited for
            boolean busy = working || news(seen);
            shadowOf(Looper.getMainLooper()).idle();
            busy |= follow();
            for (View root : windows()) busy |= surfaces(root);
            calm = busy ? 0 : calm + 1;
            Thread.sleep(8);
        }
    }

    /**
     * True when the main looper has a message due that this settling has not seen before: one runnable posted again and
     * again (a progress poll's) is no news.
     */
    private static boolean news(Set<Object> seen) throws ReflectiveOperationException {
        boolean news = false;
        Field head = android.os.MessageQueue.class.getDeclaredField("mMessages");
        Field next = android.os.Message.class.getDeclaredField("next");
        head.setAccessible(true);
        next.setAccessible(true);
        synchronized (Looper.getMainLooper().getQueue()) {
            for (android.os.Message m = (android.os.Message) head.get(Looper.getMainLooper().getQueue()); m != null
                    && m.getWhen() <= android.os.SystemClock.uptimeMillis(); m = (android.os.Message) next.get(m)) {
                news |= seen.add(java.util.Arrays.asList(m.getCallback(), m.getTarget(), m.what));
            }
        }
        return news;
    }

    /**
     * True while another thread works, as one that sends a request, answers it (the replacement server) or posts its
     * result does: neither waiting nor sleeping, nor waiting in a selector for news.
     */
    private static boolean working() {
        for (Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
            Thread t = e.getKey();
            StackTraceElement[] stack = e.getValue();
            if (t == Thread.currentThread() || stack.length == 0 || t.getState() == Thread.State.WAITING || t.getState() == Thread.State.TIMED_WAITING
                    || t.getThreadGroup() == null || "system".equals(t.getThreadGroup().getName()) || stack[0].getClassName().equals("sun.nio.ch.EPoll")
                    || periodic(stack)) continue;
            return true;
        }
        return false;
    }

    /** A scheduled executor's thread between or in periodic runs (a progress poll): work that never ends, no request. */
    private static boolean periodic(StackTraceElement[] stack) {
        for (StackTraceElement f : stack) {
            if (f.getMethodName().equals("runAndReset") || f.getClassName().endsWith("$DelayedWorkQueue")) return true;
        }
        return false;
    }

    // ---- windows and views

    /** Window roots on screen, bottom to top: the top activity's, then dialogs and popups. */
    private List<View> windows() {
        List<View> roots = new ArrayList<>();
        Activity top = top();
        if (top != null) roots.add(top.getWindow().getDecorView());
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            Field f = global.getClass().getDeclaredField("mViews");
            f.setAccessible(true);
            for (Object o : new ArrayList<>((List<?>) f.get(global))) {
                View v = (View) o;
                if (isActivityDecor(v) || !v.isAttachedToWindow() || v.getVisibility() != View.VISIBLE) continue;
                if (top != null && activityOf(v.getContext()) != null && activityOf(v.getContext()) != top) continue;
                roots.add(v);
            }
        } catch (ReflectiveOperationException ignored) {
        }
        return roots;
    }

    private boolean isActivityDecor(View v) {
        for (ActivityController<? extends Activity> c : stack) {
            if (c.get().getWindow().peekDecorView() == v) return true;
        }
        return false;
    }

    private Dialog topDialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog d = dialogs.get(i);
            Activity owner = activityOf(d.getContext());
            if (d.isShowing() && d.getWindow().getDecorView().isAttachedToWindow() && (owner == null || owner == top())) return d;
        }
        return null;
    }

    private void print() {
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toasts < shown.size(); toasts++) System.out.println("~ toast \"" + toastText(shown.get(toasts)) + '"');
        Activity top = top();
        System.out.println("== " + (top == null ? "(no activity)" : top.getClass().getName()));
        List<View> roots = windows();
        for (int i = 0; i < roots.size(); i++) {
            if (i > 0) System.out.println("-- window " + roots.get(i).getClass().getSimpleName());
            print(roots.get(i), 0);
        }
        System.out.flush();
    }

    private void print(View v, int depth) {
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) line.append("  ");
        line.append(v.getClass().getSimpleName());
        String id = idName(v);
        if (id != null) line.append(" #").append(id);
        if (v instanceof TextView) {
            CharSequence text = ((TextView) v).getText();
            if (text != null && text.length() > 0) line.append(" \"").append(text.toString().replace("\n", "\\n")).append('"');
            else if (((TextView) v).getHint() != null) line.append(" hint=\"").append(((TextView) v).getHint()).append('"');
        }
        if (v.getContentDescription() != null && v.getContentDescription().length() > 0) line.append(" desc=\"").append(v.getContentDescription()).append('"');
        System.out.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), depth + 1);
        }
    }

    /** A toast's text: its own, or that of the text views in its custom view. */
    private static String toastText(Toast toast) {
        StringBuilder text = new StringBuilder();
        if (toast.getView() != null) texts(toast.getView(), text);
        else text.append(field(shadowOf(toast), "text"));
        return text.toString().replace("\n", "\\n");
    }

    /** A private field of Robolectric's records that it offers no getter for. */
    private static Object field(Object o, String name) {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                continue;
            } catch (ReflectiveOperationException e) {
                break;
            }
        }
        return "?";
    }

    private static void texts(View v, StringBuilder out) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.append(out.length() > 0 ? " " : "").append(((TextView) v).getText());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID || (v.getId() >>> 24) == 0) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * The top-most visible view whose id name is what, else whose text or description is what (then contains it);
     * {@code <id-name>/<what>} looks only inside the view with that id; {@code <text>/<what>} in the nearest view around
     * that text that holds what (the button of that list row).
     */
    private View find(String what, boolean idOnly) {
        List<View> roots = reachable(windows());
        java.util.regex.Matcher nth = java.util.regex.Pattern.compile("(.+)#(\\d+)").matcher(what);
        if (nth.matches()) return nth(roots, nth.group(1), Integer.parseInt(nth.group(2)));
        int slash = what.indexOf('/');
        View scope = slash > 0 ? find(what.substring(0, slash), true) : null;
        if (scope != null) {
            roots = Collections.singletonList(scope);
            what = what.substring(slash + 1);
        }
        for (int pass = 0; pass < (idOnly ? 1 : 3); pass++) {
            for (int i = roots.size() - 1; i >= 0; i--) {
                View v = find(roots.get(i), what, pass);
                if (v != null) return v;
            }
        }
        if (slash > 0 && scope == null && !idOnly) {
            // a text as the scope: the nearest view around that text that holds the rest (the button of that list row)
            String rest = what.substring(slash + 1);
            for (View v = find(what.substring(0, slash), false); v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                for (int pass = 0; pass < 3; pass++) {
                    View found = find(v, rest, pass);
                    if (found != null) return found;
                }
            }
        }
        return null;
    }

    /** The n-th visible view (from 1) with id name id in the top-most window that has one, in screen order. */
    private View nth(List<View> roots, String id, int n) {
        for (int i = roots.size() - 1; i >= 0; i--) {
            List<View> found = new ArrayList<>();
            withId(roots.get(i), id, found);
            found.sort(java.util.Comparator.comparingInt((View v) -> at(v)[1]).thenComparingInt(v -> at(v)[0]));
            if (!found.isEmpty()) return n >= 1 && n <= found.size() ? found.get(n - 1) : null;
        }
        return null;
    }

    /** The windows a touch reaches: none under one that takes touches outside itself (a dialog), none that takes no touch. */
    private static List<View> reachable(List<View> roots) {
        List<View> reached = new ArrayList<>();
        for (int i = roots.size() - 1; i >= 0; i--) {
            ViewGroup.LayoutParams lp = roots.get(i).getLayoutParams();
            int flags = lp instanceof WindowManager.LayoutParams ? ((WindowManager.LayoutParams) lp).flags : 0;
            if ((flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0) continue;
            reached.add(0, roots.get(i));
            // a window that takes no focus lets the touches outside it through (Android sets it not touch modal too)
            if ((flags & (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) == 0) break;
        }
        return reached;
    }

    /** The view that takes a touch at x, y on the screen: the top-most clickable one there, as Android hands it on. */
    private static View touched(View v, int x, int y) {
        int[] xy = at(v);
        if (v.getVisibility() != View.VISIBLE || x < xy[0] || y < xy[1] || x >= xy[0] + v.getWidth() || y >= xy[1] + v.getHeight()) return null;
        if (v instanceof ViewGroup) {
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View found = touched(((ViewGroup) v).getChildAt(i), x, y);
                if (found != null) return found;
            }
        }
        return v.isClickable() || v.getParent() instanceof AbsListView ? v : null;
    }

    private static int[] at(View v) {
        int[] xy = new int[2];
        v.getLocationOnScreen(xy);
        return xy;
    }

    private static void withId(View v, String id, List<View> found) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (id.equals(idName(v))) found.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) withId(((ViewGroup) v).getChildAt(i), id, found);
        }
    }

    private View find(View v, String what, int pass) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (pass == 0 && what.equals(idName(v))) return v;
        for (CharSequence words : new CharSequence[] {v instanceof TextView ? ((TextView) v).getText() : null, v.getContentDescription()}) {
            String text = words == null ? null : words.toString().trim();
            if (pass > 0 && text != null && !text.isEmpty() && (pass == 1 ? text.equals(what) : text.contains(what))) return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View found = find(g.getChildAt(i), what, pass);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Where a window's layout params place it on the screen that base fills (gravity, x, y), as Android does. */
    private static Rect placed(View root, View base) {
        Rect at = new Rect(0, 0, root.getWidth(), root.getHeight());
        if (root.getLayoutParams() instanceof WindowManager.LayoutParams) {
            WindowManager.LayoutParams w = (WindowManager.LayoutParams) root.getLayoutParams();
            Gravity.apply(w.gravity, root.getWidth(), root.getHeight(), new Rect(0, 0, base.getWidth(), base.getHeight()), w.x, w.y, at);
        }
        return at;
    }

    /**
     * A point near a screen corner, in the window's own coordinates, that lies outside its content: beyond the window,
     * or on the views that fill it (a popup's dim area) beside the views they hold; null when the content covers all.
     */
    private static int[] outside(View root, View base) {
        View full = root;
        for (boolean deeper = true; deeper && full instanceof ViewGroup; ) {
            deeper = false;
            for (int i = 0; i < ((ViewGroup) full).getChildCount() && !deeper; i++) {
                View c = ((ViewGroup) full).getChildAt(i);
                deeper = c.getVisibility() == View.VISIBLE && c.getWidth() == root.getWidth() && c.getHeight() == root.getHeight();
                if (deeper) full = c;
            }
        }
        Rect window = placed(root, base);
        for (int[] corner : new int[][] {{2, 2}, {base.getWidth() - 3, 2}, {2, base.getHeight() - 3}, {base.getWidth() - 3, base.getHeight() - 3}}) {
            int x = corner[0] - window.left, y = corner[1] - window.top;
            boolean content = x >= 0 && y >= 0 && x < root.getWidth() && y < root.getHeight() && (full == root || !(full instanceof ViewGroup));
            for (int i = 0; !content && full != root && full instanceof ViewGroup && i < ((ViewGroup) full).getChildCount(); i++) {
                View c = ((ViewGroup) full).getChildAt(i);
                int[] in = new int[2];
                c.getLocationInWindow(in);
                content = c.getVisibility() == View.VISIBLE && x >= in[0] && y >= in[1] && x < in[0] + c.getWidth() && y < in[1] + c.getHeight();
            }
            if (!content) return new int[] {x, y};
        }
        return null;
    }

    /** Draws the windows into a PNG; says nothing when this machine's Robolectric cannot render. */
    private void shot(String file, boolean tell) {
        try {
            List<View> roots = windows();
            if (roots.isEmpty()) return;
            View base = roots.get(0);
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            for (View root : roots) {
                // each window where its layout params place it on the screen (gravity, x, y), dimming what is behind it when it asks to, as Android does
                Rect at = placed(root, base);
                ViewGroup.LayoutParams lp = root.getLayoutParams();
                if (lp instanceof WindowManager.LayoutParams && (((WindowManager.LayoutParams) lp).flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    canvas.drawColor(Math.round(((WindowManager.LayoutParams) lp).dimAmount * 255) << 24);
                }
                canvas.save();
                canvas.translate(at.left, at.top);
                root.draw(canvas);
                canvas.restore();
            }
            java.io.File out = new java.io.File(file);
            if (out.getParentFile() != null) out.getParentFile().mkdirs();
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            if (tell) System.out.println("~ wrote " + out.getPath());
        } catch (Throwable e) {
            if (tell) System.out.println("~ no screenshot here (" + e.getClass().getSimpleName() + ")");
        }
    }

    /**
     * Android's part for the app's services: one instance of each, created at its first start or bind; each start runs
     * onStartCommand and each bind hands onBind's binder to the connection, on the main looper as Android does.
     */
    @Implements(className = "android.app.ContextImpl")
    public static class Services extends ShadowContextImpl {
        private static final Map<ComponentName, ServiceController<? extends Service>> running = new HashMap<>();
        private static int startId;

        @Implementation
        protected ComponentName startService(Intent intent) {
            new Handler(Looper.getMainLooper()).post(() -> of(intent).withIntent(intent).startCommand(0, ++startId));
            return super.startService(intent);
        }

        @Implementation
        protected boolean bindService(Intent intent, ServiceConnection connection, int flags) {
            new Handler(Looper.getMainLooper()).post(() -> connection.onServiceConnected(intent.getComponent(), of(intent).get().onBind(intent)));
            return true;
        }

        private static ServiceController<? extends Service> of(Intent intent) {
            ServiceController<? extends Service> service = running.get(intent.getComponent());
            if (service != null) return service;
            System.out.println("~ creates " + intent.getComponent().getClassName());
            try {
                service = Robolectric.buildService(Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class), intent);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            running.put(intent.getComponent(), service);
            return service.create();
        }
    }

    /**
     * The clock of kotlinx's delays off the main thread (its DefaultExecutor, e.g. the music timer's countdown): the
     * one that {@code wait} advances, as the main looper's timers have; a waiting thread is woken after each step, and
     * the clock moves on once each woken thread has run.
     */
    static final class CoroutineClock extends kotlinx.coroutines.AbstractTimeSource {
        /** The threads waiting for a delay, each with when its delay ends (uptime ms). */
        static final Map<Thread, Long> parked = new java.util.concurrent.ConcurrentHashMap<>();

        /** When the first of the waited-for delays ends. */
        static long due() {
            return parked.values().stream().min(Long::compare).orElse(Long.MAX_VALUE);
        }

        @Override public long currentTimeMillis() { return System.currentTimeMillis(); }
        @Override public long nanoTime() { return android.os.SystemClock.uptimeMillis() * 1_000_000L; }
        @Override public Runnable wrapTask(Runnable task) { return task; }
        @Override public void trackTask() { }
        @Override public void unTrackTask() { }
        @Override public void registerTimeLoopThread() { }
        @Override public void unregisterTimeLoopThread() { }
        @Override public void unpark(Thread thread) { wake(thread); }

        /** The threads woken for kotlinx (a delay that ended, a task handed on) that have not run since, with their CPU time then. */
        static final Map<Thread, Long> woken = new java.util.concurrent.ConcurrentHashMap<>();

        static void wake(Thread thread) {
            woken.put(thread, java.lang.management.ManagementFactory.getThreadMXBean().getThreadCpuTime(thread.getId()));
            java.util.concurrent.locks.LockSupport.unpark(thread);
        }

        /** True while a woken thread has not yet run: the clock waits for it, so that its next delay counts from now. */
        static boolean waking() {
            woken.entrySet().removeIf(e -> !e.getKey().isAlive() || java.lang.management.ManagementFactory.getThreadMXBean().getThreadCpuTime(e.getKey().getId()) != e.getValue());
            return !woken.isEmpty();
        }

        @Override
        public void parkNanos(Object blocker, long nanos) {
            parked.put(Thread.currentThread(), nanos > Long.MAX_VALUE / 2 ? Long.MAX_VALUE : (nanoTime() + nanos) / 1_000_000L);
            java.util.concurrent.locks.LockSupport.parkNanos(blocker, nanos);
            parked.remove(Thread.currentThread());
        }
    }

    /**
     * Android's MediaPlayer goes round a looping track once a loop; Robolectric's shadow schedules the next round both
     * when the loop restarts the track and after the event that ended it, so the pending rounds double each loop and a
     * long wait never ends. A start drops the rounds already pending for the point it schedules.
     */
    @Implements(android.media.MediaPlayer.class)
    public static class Track extends ShadowMediaPlayer {
        @Override
        public void doStart() {
            Object next = field(this, "nextPlaybackEvent");
            if (next != null) ((Handler) field(this, "handler")).removeMessages(1, next);
            super.doStart();
        }
    }

    /** Android's ViewFlipper flips an empty page set without harm (nothing shows); Robolectric's shadow divides by the count. */
    @Implements(android.widget.ViewAnimator.class)
    public static class Flipper extends ShadowViewAnimator {
        @RealObject
        private android.widget.ViewAnimator real;

        @Implementation
        @Override
        protected void showNext() {
            if (real.getChildCount() > 0) super.showNext();
        }
    }
}
