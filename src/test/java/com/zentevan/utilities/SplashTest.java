package com.zentevan.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import com.zentevan.stubs.ScreenHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

/** J1: the splash plays its frames and opens the home screen; Back ends the process. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /** Gives the splash's surface a screen of its own, which starts its frames. */
    private static ScreenHolder showOnScreen(WhartTT splash) {
        ScreenHolder screen = new ScreenHolder(splash.sv.screenWidth, splash.sv.screenHeight);
        splash.sv.holder = screen;
        splash.sv.surfaceCreated(screen);
        return screen;
    }

    @Test
    public void splashPlaysItsFramesThenOpensTheHomeScreen() throws Exception {
        WhartTT splash = Robolectric.buildActivity(WhartTT.class).setup().get();
        ScreenHolder screen = showOnScreen(splash);

        // the poller opens the home screen and then finishes, on its own thread
        Home.waitFor(splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertFalse(splash.sv.running);
        assertEquals(27, screen.posted);
        // the last frame, fly0094, is drawn at its own size on a screen up to 480 px tall
        assertEquals(Color.rgb(104, 104, 208), screen.screen.getPixel(0, 0));
        assertEquals(WhartTTHome.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // the resources' own frames stay whole for a splash shown again in this process
        assertFalse(((BitmapDrawable) splash.getResources().getDrawable(R.drawable.fly0094))
                .getBitmap().isRecycled());
    }

    @Test
    public void theSplashWaitsWhileItsSurfaceIsGoneAndGoesOnWhenItIsBack() throws Exception {
        WhartTT splash = Robolectric.buildActivity(WhartTT.class).setup().get();
        ScreenHolder screen = showOnScreen(splash);
        // the user leaves: the home screen does not open behind the user's back
        splash.sv.surfaceDestroyed(screen);
        Thread.sleep(300);
        assertFalse(splash.isFinishing());

        // the user comes back: the frames go on to the last one, then the home screen opens
        splash.sv.surfaceCreated(screen);
        Home.waitFor(splash::isFinishing);
        assertEquals(27, screen.posted);
    }

    @Test
    public void backEndsTheProcess() {
        WhartTT splash = Robolectric.buildActivity(WhartTT.class).setup().get();
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN,
                KeyEvent.KEYCODE_BACK)));
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}
