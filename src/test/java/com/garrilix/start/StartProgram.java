package com.garrilix.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README): runs the app under Robolectric as Android would. Starts the replacement server,
 * launches the manifest's launcher activity, then reads actions from stdin, one a line, and prints the screen after
 * each: {@code click <id-name or text>}, {@code type <id-name> <text>}, {@code back}, {@code wait <ms>},
 * {@code screen}, {@code shot <file>}. Activities the app starts are created and stacked; a finished one is destroyed
 * and its result handed to the one below.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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

    @Test
    public void run() throws Exception {
        ReplacementServer.startForApp();
        try {
            Application app = RuntimeEnvironment.getApplication();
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
                while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
                v.performClick();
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
            case "back": {
                Dialog dialog = topDialog();
                if (dialog != null) dialog.onBackPressed();
                else if (top() instanceof ComponentActivity) ((ComponentActivity) top()).getOnBackPressedDispatcher().onBackPressed();
                else if (top() != null) top().onBackPressed();
                settle(1000);
                print();
                break;
            }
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
                System.out.println("! unknown action " + w[0] + " (click, type, back, wait, screen, shot)");
        }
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
    private boolean follow() throws ClassNotFoundException {
        boolean changed = false;
        ShadowActivity.IntentForResult started;
        while (!stack.isEmpty() && (started = shadowOf(stack.get(0).get()).getNextStartedActivityForResult()) != null) {
            open(started.intent, started.requestCode);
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
            if (requestCode >= 0 && i > 0) {
                Activity caller = stack.get(i - 1).get();
                shadowOf(caller).receiveResult(request, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
            }
            if (wasTop && !stack.isEmpty() && !top().isFinishing()) stack.get(stack.size() - 1).restart().resume();
            changed = true;
        }
        return changed;
    }

    /** Runs the main looper (and answers from the server's threads) until quiet, then lets clocks advance ms. */
    private void settle(long ms) throws Exception {
        quiet();
        for (long done = 0; done < ms; done += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, ms - done)));
            quiet();
        }
    }

    private void quiet() throws Exception {
        int calm = 0;
        for (int i = 0; i < 500 && calm < 25; i++) {
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idle();
            busy |= follow();
            calm = busy ? 0 : calm + 1;
            Thread.sleep(8);
        }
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
                if (top != null && v.getContext() instanceof Activity && v.getContext() != top) continue;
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
            if (dialogs.get(i).isShowing()) return dialogs.get(i);
        }
        return null;
    }

    private void print() {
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
            else if (v instanceof EditText && ((EditText) v).getHint() != null) line.append(" hint=\"").append(((EditText) v).getHint()).append('"');
        }
        System.out.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), depth + 1);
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

    /** The top-most visible view whose id name is what, else whose text is what (then contains it). */
    private View find(String what, boolean idOnly) {
        List<View> roots = windows();
        for (int pass = 0; pass < (idOnly ? 1 : 3); pass++) {
            for (int i = roots.size() - 1; i >= 0; i--) {
                View v = find(roots.get(i), what, pass);
                if (v != null) return v;
            }
        }
        return null;
    }

    private View find(View v, String what, int pass) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (pass == 0 && what.equals(idName(v))) return v;
        if (pass > 0 && v instanceof TextView) {
            String text = String.valueOf(((TextView) v).getText()).trim();
            if (pass == 1 ? text.equals(what) : text.contains(what)) return v;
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

    /** Draws the windows into a PNG; says nothing when this machine's Robolectric cannot render. */
    private void shot(String file, boolean tell) {
        try {
            List<View> roots = windows();
            if (roots.isEmpty()) return;
            View base = roots.get(0);
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            for (View root : roots) root.draw(canvas);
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
}
