package com.zentevan.utilities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Drives WhartTTHome as a user does: start, toolbar tabs, touches. */
final class Home {

    static final int AREA_CODE = 0, DIAL_PAD = 1, REGIONAL_CLOCK = 2, SETTING = 3, ABOUT_US = 4;

    private Home() {
    }

    /** Starts the home screen and lets its start-up tasks (country list, banners) finish. */
    static WhartTTHome start() {
        PausedExecutorService tasks = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(tasks);
        WhartTTHome home = Robolectric.buildActivity(WhartTTHome.class).setup().get();
        tasks.runAll();
        idle();
        return home;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits up to 10 s for what other threads do, letting their posts reach the screen. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    static void tab(WhartTTHome home, int position) {
        GridView toolbar = home.findViewById(R.id.GridView_toolbar);
        toolbar.performItemClick(null, position, position);
        idle();
    }

    /** A finger put on the view and lifted again. */
    static void touch(View v) {
        long now = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
    }

    /** Starts the activity that home asked a result of, as the system would. */
    static <T extends android.app.Activity> T launched(WhartTTHome home, Class<T> type) {
        Intent intent = shadowOf(home).getNextStartedActivityForResult().intent;
        if (!intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("started " + intent.getComponent());
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Hands the finished activity's own result back to home. */
    static void returnResult(WhartTTHome home, android.app.Activity finished) {
        shadowOf(home).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        idle();
    }
}
