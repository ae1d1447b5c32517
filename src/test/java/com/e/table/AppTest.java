/*
 * Robolectric tests that drive the app's screens end to end. They cover the table list and its
 * rows, the table screen and its interstitial on back, the toolbar menu and drawer, the share
 * button, the exit dialog, and the about screen with and without a network. They also check ad
 * loading and the in-app update flow against UpdateStore.
 */
package com.e.table;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import bar.AppBar;

import com.android.vending.UpdateStore;

import interstitial.FullScreenAd;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import update.UpdateComponentHolder;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    static final String STORE = "https://play.google.com/store/apps/details?id=com.e.table";
    /**
     * The toUri(0) form that a started ACTION_SEND with this text should produce. The link is
     * Uri-encoded the way toUri encodes string extras.
     */
    static final String SHARE = "#Intent;action=android.intent.action.SEND;type=text/plain;S.android.intent.extra.TEXT="
            + Uri.encode(STORE) + ";end";

    static MainActivity start() {
        // Cleared so no UpdateComponent from an earlier test carries over into this launch.
        UpdateComponentHolder.instance = null;
        return Robolectric.setupActivity(MainActivity.class);
    }

    static Main2Activity table(Intent intent) {
        // buildActivity lets the test supply the launching intent and its extras; setup then
        // drives the activity through create, start and resume.
        return Robolectric.buildActivity(Main2Activity.class, intent).setup().get();
    }

    static String started(Activity activity) {
        // Takes the next started intent off the shadow's queue, so each call consumes one start.
        // If nothing was started, the null result makes toUri throw.
        return shadowOf(activity).getNextStartedActivity().toUri(0);
    }

    static AlertDialog clickDialog(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        // Idling the main looper lets the click's posted work, such as dismissal and finish, run
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void startScreenListsTheTables() {
        MainActivity activity = start();
        assertEquals("Table", activity.getActionBar().getTitle());
        // 1001 rows, for tables 0 to 1000 inclusive; the row text has two spaces after "of".
        assertEquals(1001, activity.listView.getCount());
        assertEquals("Table of  0", activity.listView.getItemAtPosition(0));
        assertEquals("Table of  1000", activity.listView.getItemAtPosition(1000));
    }

    @Test
    public void tappingARowOpensItsTable() {
        MainActivity activity = start();
        shadowOf(activity.listView).performItemClick(7);
        Main2Activity table = table(shadowOf(activity).getNextStartedActivity());
        // Expects ten lines of the form "7 X n = 7n", each followed by a blank line. Only the
        // first two and the last are checked in full; the seven in between must simply be
        // non-empty.
        assertTrue(table.resultView.getText().toString().matches("7 X 1 = 7\n\n7 X 2 = 14\n\n(.+\n\n){7}7 X 10 = 70\n\n"));
        ActionBar bar = table.getActionBar();
        assertEquals("Table of  7", shadowOf(bar.getCustomView()).innerText());
        // Masking with 28 (HOME_AS_UP 4 + SHOW_TITLE 8 + SHOW_CUSTOM 16) checks that up and custom
        // are on and the title is off.
        assertEquals(ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_CUSTOM, bar.getDisplayOptions() & 28);
    }

    @Test
    public void leavingTheTableShowsALoadedInterstitial() {
        // Runs once with a loaded ad and once with none; back must finish the screen either way.
        for (FullScreenAd ad : new FullScreenAd[] {new FullScreenAd(), null}) {
            AppBar.interstitial = ad;
            Main2Activity table = table(new Intent().putExtra("key", "3"));
            table.onBackPressed();
            assertTrue(table.isFinishing());
            // With an ad, the slot must end up holding a different, non-null ad. With none, it
            // must still be null.
            assertEquals(ad == null, AppBar.interstitial == ad || AppBar.interstitial == null);
        }
    }

    @Test
    public void menuAndDrawerItemsReachOneHandler() {
        MainActivity activity = start();
        var menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        // Expected intents, in menu order: share, the privacy policy page, the store page, then
        // the about screen.
        String[] expected = {SHARE, "https://policy.example/p/table-privacy-policy.html", STORE,
            "#Intent;component=com.e.table/.Main3Activity;end"};
        for (int i = 0; i < 4; i++) {
            // Each item is fired from the toolbar menu and then from the same drawer row, and both
            // must start the same intent.
            menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
            assertEquals(expected[i], started(activity));
            shadowOf((ListView) activity.findViewById(R.id.nav_view)).performItemClick(i);
            assertEquals(expected[i], started(activity));
        }
    }

    @Test
    public void navigationButtonOpensThenClosesTheDrawer() {
        MainActivity activity = start();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Three clicks that go closed, open, closed. The check open % 2 * 10000 expects icon
        // levels 0, 10000, 0, and the drawer must be shown only on the middle pass.
        for (int open = 0; open < 3; open++) {
            assertEquals(open == 1, activity.findViewById(R.id.nav_view).isShown());
            assertEquals(open % 2 * 10000, toolbar.getNavigationIcon().getLevel());
            ArrayList<View> button = new ArrayList<>();
            // Finds the navigation button by the content description DrawerToggle set for the
            // current state, so a wrong label fails at get(0).
            toolbar.findViewsWithText(button, (open == 1 ? "Close" : "Open") + " navigation drawer",
                    View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            button.get(0).performClick();
        }
    }

    @Test
    public void floatingButtonSharesTheStoreLink() {
        MainActivity activity = start();
        activity.findViewById(R.id.fab).performClick();
        assertEquals(SHARE, started(activity));
    }

    @Test
    public void backAsksBeforeClosingTheApp() {
        // Pass 0 presses the negative button and must keep the activity; pass 1 presses the
        // positive button and must finish it. Either way the dialog must end up dismissed.
        for (int yes = 0; yes < 2; yes++) {
            MainActivity activity = start();
            activity.onBackPressed();
            assertFalse(clickDialog(yes == 1 ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).isShowing());
            assertEquals(yes == 1, activity.isFinishing());
        }
    }

    @Test
    public void aboutScreenShowsItsTexts() {
        Main3Activity about = Robolectric.setupActivity(Main3Activity.class);
        // With a network, the about screen starts with its ActionBar hidden and shows no dialog.
        assertFalse(about.getActionBar().isShowing());
        assertEquals(about.getString(R.string.str_five), about.fifthText.getText().toString());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aboutScreenWithoutNetworkRefreshes() {
        // With no active network, the about screen should show its no-connection dialog.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        Main3Activity about = Robolectric.setupActivity(Main3Activity.class);
        assertEquals("No InterNet Connection :", shadowOf(clickDialog(AlertDialog.BUTTON_POSITIVE)).getTitle());
        assertTrue(about.isFinishing());
        // The positive button must finish the screen and start it again with its own intent.
        assertEquals(about.getIntent().toUri(0), started(about));
    }

    @Test
    public void adsLoadOnEachScreen() {
        // Cleared first, so the assertion shows the start screen loaded a new interstitial.
        AppBar.interstitial = null;
        start();
        assertNotNull(AppBar.interstitial);
        // A non-null request shows each screen's banner was asked to load.
        assertNotNull(table(new Intent().putExtra("key", "2")).adView.request);
        assertNotNull(Robolectric.setupActivity(Main3Activity.class).adView.request);
    }

    @Test
    public void withoutPlayStoreTheUpdateCheckFails() {
        // With no Play Store package, no connector is created and the update check logs a message
        // ending in onError(-9) under PlayCore.
        assertNull(start().updateManager.service.connection);
        assertTrue(ShadowLog.getLogsForTag("PlayCore").stream().anyMatch(log -> log.msg.endsWith("onError(-9)")));
    }

    /**
     * Installs a store with the given latest version and records each request's what. It then
     * launches MainActivity, settles, recreates it and settles again, so the list covers two
     * launches.
     */
    static List<Integer> requests(long latestVersionCode) throws InterruptedException {
        List<Integer> requests = new ArrayList<>();
        Launch.installPlayStore(new UpdateStore(RuntimeEnvironment.getApplication(), latestVersionCode) {
            @Override
            public void handleMessage(Message request) {
                requests.add(request.what);
                super.handleMessage(request);
            }
        });
        UpdateComponentHolder.instance = null;
        var screen = Robolectric.buildActivity(MainActivity.class).setup();
        Launch.settle();
        screen.recreate();
        Launch.settle();
        return requests;
    }

    @Test
    public void aNewerVersionIsStartedAndCompletedOnceDownloaded() throws InterruptedException {
        // With version 1 the store reports nothing newer, so each launch only asks for info (1).
        // With 2, each launch asks (1), starts (2), and then completes (3) after the DOWNLOADED
        // reply.
        assertEquals(List.of(1, 1), requests(1));
        assertEquals(List.of(1, 2, 3, 1, 2, 3), requests(2));
    }
}
