/*
 * Robolectric tests for the home screen and the screens it opens. Each test launches MainActivity
 * through launch, which stores the controller and runs AppStart.settle, and then taps views or
 * moves the clock. Results are checked through the views, the queue of started intents, toasts,
 * and the "Ads" log lines written by AdView and InterstitialAd. nextStarted removes each intent it
 * reads, so the tests read intents in the order the taps sent them.
 */
package com.selvonia.aartiapp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * One indicator line per drawer item. The tests expect exactly one of them to be visible at a
     * time, marking the current item.
     */
    private static final int[] INDICATORS = {R.id.homeLineViewNavigationButton, R.id.aartiLineViewNavigationButton,
            R.id.chalisaLineViewNavigationButton, R.id.bhajanLineViewNavigationButton, R.id.shareLineViewNavigationButton,
            R.id.ratingLineViewNavigationButton, R.id.aboutUsLineViewNavigationButton, R.id.exitLineViewNavigationButton};

    /**
     * Kept as a field so that a test can drive the activity through pause, stop and destroy after
     * launch.
     */
    private ActivityController<MainActivity> controller;

    private MainActivity launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Without settling, ad loads posted to the main looper and asynchronous image loads would
        // not have arrived when the assertions run.
        AppStart.settle();
        return controller.get();
    }

    private static View row(MainActivity activity, int position) {
        // Each child of the list is a row container whose first child is the item view. Example:
        // position 2 gives the item view in the third row.
        return ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.aartiRecyclerView)).getChildAt(position)).getChildAt(0);
    }

    private static boolean drawerOpen(MainActivity activity) {
        // Checks isShown and not the visibility of the view alone, because closing the drawer
        // hides the panel that contains this button.
        return activity.findViewById(R.id.homeNavigationButton).isShown();
    }

    private static List<Integer> shownIndicators(MainActivity activity) {
        List<Integer> shown = new ArrayList<>();
        for (int id : INDICATORS) {
            if (activity.findViewById(id).getVisibility() == View.VISIBLE) {
                shown.add(id);
            }
        }
        return shown;
    }

    private static Intent nextStarted(MainActivity activity) {
        // Reads and removes the oldest started intent, so a second call returns the next one, or
        // null once the queue is empty.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static long adLogs(String kind) {
        // Counts by message prefix. Example: "interstitial displayed" matches each line that
        // InterstitialAd.show writes, whatever its placement id.
        return ShadowLog.getLogsForTag("Ads").stream().filter(item -> item.msg.startsWith(kind)).count();
    }

    @Test
    public void launchShowsThreeRowsWithTheirImagesAndMarksHome() {
        MainActivity activity = launch();
        String[] titles = {activity.getString(R.string.title_arati), activity.getString(R.string.chalisaText),
                activity.getString(R.string.bhajanText)};
        for (int position = 0; position < 3; position++) {
            View row = row(activity, position);
            assertEquals(titles[position], ((TextView) row.findViewById(R.id.titleTextView)).getText().toString());
            // A non-null drawable proves each row's image had been loaded once settle finished.
            assertNotNull(((ImageView) row.findViewById(R.id.imageView)).getDrawable());
        }
        assertEquals(3, ((ViewGroup) activity.findViewById(R.id.aartiRecyclerView)).getChildCount());
        assertEquals(Collections.singletonList(R.id.homeLineViewNavigationButton), shownIndicators(activity));
        assertFalse(drawerOpen(activity));
    }

    @Test
    public void offlineLaunchToastsAndRequestsNoAdsButListAndDrawerWork() {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        MainActivity activity = launch();
        // No network at launch is expected to raise this toast and to add no ad views to either
        // slot.
        assertEquals(activity.getString(R.string.noInternetConncetion), ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.banner_container)).getChildCount());
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.bigBannerLayout)).getChildCount());
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(15));
        // Even after 15 minutes of app clock there is no ad log, so neither the launch nor any
        // timed step requested an ad.
        assertTrue(ShadowLog.getLogsForTag("Ads").isEmpty());
        // The list and the drawer are expected to work without a network too.
        row(activity, 0).performClick();
        assertEquals(AartiScreenActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        activity.findViewById(R.id.toggleButton).performClick();
        assertTrue(drawerOpen(activity));
    }

    @Test
    public void onlineLaunchFillsBothAdSlotsAndShowsTheInterstitialAgainAfterFifteenMinutes() {
        MainActivity activity = launch();
        float density = activity.getResources().getDisplayMetrics().density;
        View banner = ((ViewGroup) activity.findViewById(R.id.banner_container)).getChildAt(0);
        View rectangle = ((ViewGroup) activity.findViewById(R.id.bigBannerLayout)).getChildAt(0);
        assertTrue(banner instanceof AdView && rectangle instanceof AdView);
        // AdView rounds dp times density, so the expected values are rounded the same way.
        // Example: at density 2, 50 dp gives 100 px and 250 dp gives 500 px.
        assertEquals(Math.round(50 * density), banner.getHeight());
        assertEquals(Math.round(250 * density), rectangle.getHeight());
        // One interstitial display is expected at launch and a second after 15 minutes, which
        // points to a check that repeats on a timer.
        assertEquals(1, adLogs("interstitial displayed"));
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(15));
        assertEquals(2, adLogs("interstitial displayed"));
    }

    @Test
    public void destroyReleasesTheAdsAndTheDelayedCheck() {
        launch();
        controller.pause().stop().destroy();
        // One destroy line for each of the two banners, the 50 dp banner and the 250 dp rectangle.
        assertEquals(2, adLogs("banner destroyed"));
        // No task is left scheduled minutes ahead, so destroying the activity removes the delayed
        // interstitial check.
        assertEquals(0, shadowOf(getMainLooper()).getLastScheduledTaskTime().toMinutes());
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(15));
        // The count stays at the display from launch: idling 15 minutes after destroy shows
        // nothing new.
        assertEquals(1, adLogs("interstitial displayed"));
    }

    @Test
    public void rowsOpenTheAartiScreenAndTheBhajanScreenWithTheirCollection() {
        MainActivity activity = launch();
        row(activity, 0).performClick();
        Intent aarti = nextStarted(activity);
        assertEquals(AartiScreenActivity.class.getName(), aarti.getComponent().getClassName());
        String[] values = {activity.getString(R.string.chalisaSangrahText), activity.getString(R.string.bhjanSangrahText)};
        for (int position = 1; position <= 2; position++) {
            row(activity, position).performClick();
            Intent intent = nextStarted(activity);
            assertEquals(BhajanScreenActivity.class.getName(), intent.getComponent().getClassName());
            // Rows 1 and 2 map to values 0 and 1, so the chalisa row passes the chalisa collection
            // text and the bhajan row passes the bhajan text.
            assertEquals(values[position - 1], intent.getStringExtra("Value"));
        }
    }

    @Test
    public void drawerOpensClosesAndItsItemsOpenTheirScreens() {
        MainActivity activity = launch();
        activity.findViewById(R.id.toggleButton).performClick();
        assertTrue(drawerOpen(activity));
        activity.findViewById(R.id.crossButton).performClick();
        assertFalse(drawerOpen(activity));
        int[] items = {R.id.aartiNavigationButton, R.id.chalisaNavigationButton, R.id.bhajanNavigationButton,
                R.id.aboutUsNavigationButton};
        int[] indicators = {R.id.aartiLineViewNavigationButton, R.id.chalisaLineViewNavigationButton,
                R.id.bhajanLineViewNavigationButton, R.id.aboutUsLineViewNavigationButton};
        Class<?>[] screens = {AartiScreenActivity.class, BhajanScreenActivity.class, BhajanScreenActivity.class,
                AboutUsActivity.class};
        // null where the target screen gets no "Value" extra: getStringExtra returns null for an
        // extra that is not present.
        String[] values = {null, activity.getString(R.string.chalisaSangrahText), activity.getString(R.string.bhjanSangrahText), null};
        for (int i = 0; i < items.length; i++) {
            // The drawer is reopened on each pass because each item in this list is expected to
            // close it.
            activity.findViewById(R.id.toggleButton).performClick();
            activity.findViewById(items[i]).performClick();
            assertEquals(Collections.singletonList(indicators[i]), shownIndicators(activity));
            Intent intent = nextStarted(activity);
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            assertEquals(values[i], intent.getStringExtra("Value"));
            assertFalse(drawerOpen(activity));
        }
        activity.findViewById(R.id.toggleButton).performClick();
        activity.findViewById(R.id.homeNavigationButton).performClick();
        assertEquals(Collections.singletonList(R.id.homeLineViewNavigationButton), shownIndicators(activity));
        assertFalse(drawerOpen(activity));
    }

    @Test
    public void shareSendsTheStoreLinkAndLeavesTheDrawerOpen() {
        MainActivity activity = launch();
        activity.findViewById(R.id.toggleButton).performClick();
        activity.findViewById(R.id.shareNavigationButton).performClick();
        Intent share = nextStarted(activity);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Only the end of the text is checked, so any text placed before the store link may
        // change.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(
                "https://play.google.com/store/apps/details?id=com.selvonia.aartiapp"));
        assertEquals(Collections.singletonList(R.id.shareLineViewNavigationButton), shownIndicators(activity));
        // Share is the one item expected to leave the drawer open.
        assertTrue(drawerOpen(activity));
    }

    @Test
    public void rateOpensTheStorePage() {
        MainActivity activity = launch();
        // performClick calls the listener even while the drawer panel is hidden, so the drawer is
        // not opened first.
        activity.findViewById(R.id.ratingNavigationButton).performClick();
        Intent rate = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.selvonia.aartiapp", rate.getDataString());
    }

    @Test
    public void exitItemAndBackKeyShowTheExitDialog() {
        MainActivity activity = launch();
        activity.findViewById(R.id.exitNavigationButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.rateButton).performClick();
        assertEquals("market://details?id=com.selvonia.aartiapp", nextStarted(activity).getDataString());
        // Rating from the dialog is expected to leave the dialog open; only cancel dismisses it.
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.cancelButton).performClick();
        assertFalse(dialog.isShowing());
        activity.onBackPressed();
        Dialog again = ShadowDialog.getLatestDialog();
        // The back key is expected to build a new dialog and not to reshow the dismissed one.
        assertTrue(again != dialog && again.isShowing());
        assertNotNull(again.findViewById(R.id.okButton));
    }

    @Test
    public void openedScreensShowTheirText() {
        Context context = RuntimeEnvironment.getApplication();
        Intent bhajan = new Intent(context, BhajanScreenActivity.class).putExtra("Value", context.getString(R.string.bhjanSangrahText));
        // Each screen is built directly, with no MainActivity. The aarti and about-us screens get
        // no extras because their text comes from a string resource.
        List<String> shown = Arrays.asList(
                screenText(Robolectric.buildActivity(BhajanScreenActivity.class, bhajan).setup().get()),
                screenText(Robolectric.buildActivity(AartiScreenActivity.class).setup().get()),
                screenText(Robolectric.buildActivity(AboutUsActivity.class).setup().get()));
        assertEquals(Arrays.asList(context.getString(R.string.bhjanSangrahText), context.getString(R.string.title_arati),
                context.getString(R.string.aboutUsDetailText)), shown);
    }

    private static String screenText(android.app.Activity screen) {
        return ((TextView) screen.findViewById(R.id.screenTextView)).getText().toString();
    }
}
