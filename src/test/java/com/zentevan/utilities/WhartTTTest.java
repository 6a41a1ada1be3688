/*
 * Robolectric tests of start-up. A single touch on the splash opens the home screen. The home
 * screen's country list first shows a few rows, then all of them once the paused start-up tasks
 * run. A change of screen orientation must not kill the process.
 */
package com.zentevan.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListAdapter;
import android.widget.ListView;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowProcess;

/** The start: the splash, skipped by a touch, opens the home screen and its country list. */
@RunWith(RobolectricTestRunner.class)
public class WhartTTTest {

    @Test
    public void touchOpensHomeWithEveryCountry() {
        // The AsyncTask executor is paused so that the full list cannot load before the first
        // check; only the rows shown at once are there.
        PausedExecutorService tasks = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(tasks);
        WhartTT splash = Robolectric.buildActivity(WhartTT.class).setup().get();
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN is enough to start the home screen and finish the splash.
        splash.sv.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(WhartTTHome.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        WhartTTHome home = Robolectric.buildActivity(WhartTTHome.class, next).setup().get();
        ListView list = home.findViewById(R.id.ListView_catalog);
        // Before the tasks run, the list holds 10 rows, ending with Antigua & Barbuda at position
        // 8.
        assertEquals(10, list.getAdapter().getCount());
        assertRow(list.getAdapter(), 0, "阿富汗/Afghanistan", R.drawable.afghanistan, "+93");
        assertRow(list.getAdapter(), 8, "安提瓜和巴布達/Antigua & Barbuda", R.drawable.antigua___barbuda, "+1-268");

        // Running the held tasks and then idling the main looper replaces the adapter with the
        // full list of 235 rows.
        tasks.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        ListAdapter all = list.getAdapter();
        assertEquals(235, all.getCount());
        assertRow(all, 10, "亞美尼亞/Armenia", R.drawable.armenia, "+374");
        assertRow(all, 234, "津巴布韋/Zimbabwe", R.drawable.zimbabwe, "+263");
    }

    @Test
    public void turningThePhoneKeepsTheHomeScreen() {
        // The executor is paused here too, so no start-up task runs during the change of
        // orientation.
        ShadowPausedAsyncTask.overrideExecutor(new PausedExecutorService());
        ActivityController<WhartTTHome> home = Robolectric.buildActivity(WhartTTHome.class).setup();
        Configuration turned = new Configuration(home.get().getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        home.configurationChange(turned);
        // The test passes as long as the home screen's reaction to the new configuration has not
        // killed the process.
        assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    /**
     * Each row is a map: the Chinese and English names joined by "/", the flag's drawable id, and
     * the code after five spaces.
     */
    private static void assertRow(ListAdapter adapter, int position, String text, int flag, String code) {
        Map<?, ?> row = (Map<?, ?>) adapter.getItem(position);
        assertEquals(text, row.get("itemText"));
        assertEquals(flag, row.get("itemImage"));
        assertEquals("     " + code, row.get("itemCode"));
    }
}
