/*
 * Drives the app from the command line inside Robolectric: main passes its arguments through a
 * system property to the single test, which launches MainActivity, runs each step and then saves a
 * picture of the final screen. After launch and after every step, report lets the main looper run,
 * starts a screen for each intent the app sent to its own activities, drops finished screens and
 * prints the visible texts, dialog, newest toast and new "Ads" log lines. The screens list, toasts
 * and logs persist across steps, so each report prints only what is new since the previous one.
 */
package com.selvonia.aartiapp;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: Robolectric, the host, launches MainActivity as a phone would, then carries out the
 * steps given on the command line and prints what a user sees after each. Steps: an id name to tap
 * (the open dialog first, else the top screen), row:N, back, wait15 (15 minutes on the app's clock);
 * offline, as the first step, launches without a network.
 */
@RunWith(org.robolectric.RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    /**
     * Stack of running screens, newest last; index 0 is the launched MainActivity and is never
     * removed.
     */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    /**
     * Number of toasts already printed, compared with Robolectric's running total to spot a new
     * one.
     */
    private int toasts;
    /**
     * Index of the next "Ads" log entry to print, so earlier entries are not printed again.
     */
    private int logs;

    public static void main(String[] args) {
        System.setProperty("aartiapp.steps", String.join(" ", args));
        boolean passed = JUnitCore.runClasses(AppStart.class).wasSuccessful();
        // Set only when JUnit returns, which tells the shutdown hook that the exit came from here
        // and not from the app.
        System.setProperty("aartiapp.done", "true");
        System.exit(passed ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // With no arguments this yields one empty step, which is not "offline" and is skipped in
        // the loop.
        String[] steps = System.getProperty("aartiapp.steps", "").trim().split("\\s+");
        if (steps[0].equals("offline")) {
            // Clearing the active network has to happen before the activity is built, because the
            // network check happens at launch.
            shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        }
        // If the app calls System.exit during a step, main never sets the done flag, so the hook
        // still prints the intents that were sent before the exit.
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            if (System.getProperty("aartiapp.done") == null) {
                sentOut();
                System.out.println("The app ended itself (System.exit).");
            }
        }));
        screens.add(Robolectric.buildActivity(MainActivity.class).setup());
        System.out.println("== launch" + (steps[0].equals("offline") ? " without a network" : ""));
        report();
        for (String step : steps) {
            if (step.isEmpty() || step.equals("offline")) {
                continue;
            }
            System.out.println("== " + step);
            Activity top = screens.get(screens.size() - 1).get();
            // Taken before the step runs, so for an id step it refers to a dialog that is already
            // open.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (step.equals("back")) {
                top.onBackPressed();
            } else if (step.equals("wait15")) {
                shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(15));
            } else if (step.startsWith("row:")) {
                ViewGroup list = top.findViewById(R.id.aartiRecyclerView);
                ((ViewGroup) list.getChildAt(Integer.parseInt(step.substring(4)))).getChildAt(0).performClick();
            } else {
                int id = top.getResources().getIdentifier(step, "id", top.getPackageName());
                // A dialog's views are outside the activity's view tree, so an open dialog is
                // searched first and the top screen only when the dialog has no such id.
                View view = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
                (view != null ? view : top.findViewById(id)).performClick();
            }
            // Each step is followed by a report, so any screens it opened or finished appear on
            // the stack before the next step picks its top.
            report();
        }
        Activity top = screens.get(screens.size() - 1).get();
        View screen = top.getWindow().getDecorView();
        // Under the configured 360x640 dp at xhdpi, density 2, the bitmap measures 720x1280
        // pixels.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        screen.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View box = dialog.getWindow().getDecorView();
            // Centres the dialog over the screen. Example: a 600 px wide dialog on the 720 px
            // screen is shifted right by (720 - 600) / 2 = 60 px.
            canvas.translate((screen.getWidth() - box.getWidth()) / 2f, (screen.getHeight() - box.getHeight()) / 2f);
            box.draw(canvas);
        }
        // Resolved against the working directory, so the target folder has to exist there.
        File file = new File("target/screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the screen: " + file);
    }

    /** Runs the app's clock in short steps, so that Picasso's delayed batch and the ads arrive. */
    static void settle() {
        // Forty rounds advance the app's clock by 2 s in total. The 10 ms real sleeps, 400 ms
        // altogether, give work on other threads time to post its results to the main looper
        // before the next idle.
        for (int i = 0; i < 40; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Lets the app settle, then prints what a user sees. */
    private void report() {
        settle();
        // Screens are started before finished ones are popped, so a screen that an intent opens
        // lands on the stack at once.
        for (Intent intent : sentOut()) {
            screens.add(Robolectric.buildActivity(classOf(intent), intent).setup());
        }
        // The size check keeps the root screen even when it is finishing, so there is always a top
        // activity to report.
        while (screens.size() > 1 && screens.get(screens.size() - 1).get().isFinishing()) {
            screens.remove(screens.size() - 1).pause().stop().destroy();
        }
        Activity top = screens.get(screens.size() - 1).get();
        // Lists the visible texts of the whole window depth-first, buttons included, since Button
        // is a TextView.
        System.out.println("Screen on top: " + top.getClass().getSimpleName() + " " + texts(top.getWindow().getDecorView(), new ArrayList<>()));
        if (top instanceof MainActivity) {
            // isShown is true only if the view and all its ancestors are visible, so it is false
            // while the drawer panel holding this item is hidden.
            System.out.println("Drawer open: " + top.findViewById(R.id.homeNavigationButton).isShown());
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog: " + texts(dialog.getWindow().getDecorView(), new ArrayList<>()));
        }
        // Only the newest toast is printed, so when one step raises two toasts the earlier one is
        // skipped.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("Ads");
        for (; logs < items.size(); logs++) {
            System.out.println("Ads: " + items.get(logs).msg);
        }
    }

    /** Prints each intent sent out of the app and returns those for the app's own screens. */
    private static List<Intent> sentOut() {
        List<Intent> own = new ArrayList<>();
        // Drains Robolectric's queue of started activities, so each intent is handled once. It is
        // static so that the shutdown hook can call it without an instance.
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            // An explicit component marks one of the app's own screens. Share and store intents
            // have none and are only printed.
            if (intent.getComponent() != null) {
                own.add(intent);
            } else {
                System.out.println("Sent out of the app: " + intent + " " + intent.getExtras());
            }
        }
        return own;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // The unchecked cast holds because only intents that name one of the app's activities
            // reach this method.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Collects into the list it is given and returns that same list, keeping depth-first child
     * order. Hidden TextViews and those with a hidden ancestor are left out.
     */
    private static List<CharSequence> texts(View view, List<CharSequence> found) {
        if (view instanceof TextView && view.isShown()) {
            found.add(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }
}
