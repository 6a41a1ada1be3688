/*
 * Robolectric tests of the About Us tab: its texts in English and after switching to Chinese, the
 * hotline image starting a call, and banner images from a local shop server. Home.start runs the
 * start-up tasks. Home.waitFor polls because the banners arrive from other threads and change over
 * time.
 */
package com.zentevan.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import com.sun.net.httpserver.HttpServer;
import com.zentevan.stubs.ShopServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J10 and J11: About Us and the shop banners. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsTest {

    @Test
    public void aboutUsShowsItsTextsInTheCurrentLanguageAndTheHotlineCalls() {
        WhartTTHome home = Home.start();
        Home.tab(home, Home.ABOUT_US);
        assertEquals("About Us", home.AboutMenuText.getText().toString());
        assertTrue(home.AboutUSContext[0].getText().toString().startsWith("ACME is a leading"));
        assertEquals("Sales Hotline:", home.AboutUSContext[1].getText().toString());
        assertEquals("Terms of Use", home.AboutUSContext[13].getText().toString());

        // Home.touch sends a real down and up pair to the image rather than a click.
        Home.touch(home.numberImage);
        Intent call = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:555010", call.getDataString());

        // The language is switched on the Setting tab, and About Us is then shown again to check
        // that its texts are now in Chinese.
        Home.tab(home, Home.SETTING);
        home.chSetmentButton.performClick();
        Home.tab(home, Home.ABOUT_US);
        assertEquals("關於我們", home.AboutMenuText.getText().toString());
        assertEquals("銷售熱線:", home.AboutUSContext[1].getText().toString());
    }

    @Test
    public void bannersFromTheShopTakeTurnsAndATapOpensTheShownLink() throws Exception {
        // The server has to run before Home.start, because the banners are fetched during
        // start-up; the finally block stops it so later tests find no server.
        HttpServer shop = ShopServer.start();
        try {
            WhartTTHome home = Home.start();
            assertNotNull(home.drawable1);
            Bitmap first = ((BitmapDrawable) home.drawable1).getBitmap();
            assertEquals(320, first.getWidth());
            assertEquals(0xFFC62828, first.getPixel(0, 0));

            Home.tab(home, Home.ABOUT_US);
            // The banner is tapped only once the first drawable is shown, because the link that
            // opens belongs to the banner on show.
            Home.waitFor(() -> home.bannerImage.getBackground() == home.drawable1);
            home.bannerImage.performClick();
            Intent view = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals("http://www.shop.example/offers/en/offer1.html", view.getDataString());

            // Seeing drawable2 proves the banners take turns; the clock tab's banner shows the
            // same drawable at that moment.
            Home.waitFor(() -> home.bannerImage.getBackground() == home.drawable2);
            assertSame(home.drawable2, home.ClockBannerImage.getBackground());
        } finally {
            shop.stop(0);
        }
    }

    @Test
    public void withoutTheShopNoBannerShowsAndATapOpensNothing() throws Exception {
        WhartTTHome home = Home.start();
        Home.tab(home, Home.ABOUT_US);
        // Waits until selectionCounter has moved and then idles, so at least one banner turn has
        // run before the empty background is checked.
        Home.waitFor(() -> home.selectionCounter > 0);
        Home.idle();

        assertNull(home.bannerImage.getBackground());
        home.bannerImage.performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
