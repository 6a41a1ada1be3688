/*
 * Robolectric tests of the regional clock tab and the settings. Each test makes its changes, then
 * starts a new WhartTTHome to check that they were saved. The clock test picks a new destination
 * through search. The settings test switches to Chinese, 24-hour time, the red background and no
 * 007 prefix.
 */
package com.zentevan.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J8 and J9: the regional clock and the settings, both saved for the next start. */
@RunWith(RobolectricTestRunner.class)
public class ClockAndSettingsTest {

    /**
     * H24 fits "09:05" and H12 fits "9:05 PM", the two shapes TimerClock.getTimeText gives with
     * Locale.US.
     */
    private static final String H24 = "\\d\\d:\\d\\d", H12 = "\\d{1,2}:\\d\\d [AP]M";

    /**
     * Checks both names shown and the zone id handed to the clock.
     */
    private static void assertClock(WhartTTHome home, String english, String chinese, String zone) {
        assertEquals(english, home.country_nameEng.getText().toString());
        assertEquals(chinese, home.country_nameChinese.getText().toString());
        assertEquals(zone, home.timerclock.timeZone);
    }

    @Test
    public void regionalClockShowsTheSavedDestinationAndEditPicksAnother() {
        WhartTTHome home = Home.start();
        Home.tab(home, Home.REGIONAL_CLOCK);
        // With nothing saved yet, the clock shows China.
        assertClock(home, "China", "中國", "Asia/Shanghai");

        home.editButton.performClick();
        searchsort search = Home.launched(home, searchsort.class);
        // The Edit button starts search with searchMode 2, while the Country button uses 1.
        assertEquals(2, search.getIntent().getIntExtra("searchMode", 0));
        ((EditText) search.findViewById(R.id.EditText01)).setText("japan");
        ((ListView) search.findViewById(R.id.ListView01)).performItemClick(null, 0, 0);
        Home.returnResult(home, search);
        assertClock(home, "Japan", "日本", "Asia/Tokyo");

        // Leaving the tab and coming back keeps the new destination.
        Home.tab(home, Home.AREA_CODE);
        Home.tab(home, Home.REGIONAL_CLOCK);
        assertClock(home, "Japan", "日本", "Asia/Tokyo");

        // A new activity reads the saved destination, so the choice lasts past this instance.
        WhartTTHome restarted = Home.start();
        Home.tab(restarted, Home.REGIONAL_CLOCK);
        assertClock(restarted, "Japan", "日本", "Asia/Tokyo");
    }

    @Test
    public void settingsSwitchLanguageClockFormatThemeAndIdd007AndAreSavedForTheNextStart() {
        WhartTTHome home = Home.start();
        Home.tab(home, Home.SETTING);
        assertEquals("Setting", home.settingMenuText.getText().toString());

        home.chSetmentButton.performClick();
        assertChinese(home);
        assertEquals("設定", home.settingMenuText.getText().toString());
        assertEquals("  24 小時制", home.hourTimeText.getText().toString());

        // The clock starts in 12-hour form. One press on the toggle switches both the regional
        // clock and the detail clock to 24-hour form.
        assertTrue(home.timerclock.getTimeText().matches(H12));
        home.hourToggleButton.performClick();
        assertTrue(home.timerclock.getTimeText().matches(H24));
        assertTrue(home.codeAreaClock.getTimeText().matches(H24));

        home.redSetmentButton.performClick();
        Home.tab(home, Home.ABOUT_US);
        // The red background is checked on another tab after the switch.
        assertBackground(home, R.drawable.backg_red);

        Home.tab(home, Home.SETTING);
        home.iddToggleButton.performClick();
        Home.tab(home, Home.DIAL_PAD);
        // With the prefix off, the dial pad starts empty instead of "007".
        assertEquals("", home.phoneEditText.getText().toString());

        // A fresh start must keep all four settings: Chinese, 24-hour time, no prefix and the red
        // background.
        WhartTTHome restarted = Home.start();
        assertChinese(restarted);
        assertTrue(restarted.timerclock.getTimeText().matches(H24));
        Home.tab(restarted, Home.DIAL_PAD);
        assertEquals("", restarted.phoneEditText.getText().toString());
        Home.tab(restarted, Home.REGIONAL_CLOCK);
        assertBackground(restarted, R.drawable.backg_red);
    }

    /**
     * Toolbar items 0 and 4 are Area Code and About Us, as in Home's tab constants. The search
     * button text and the logo drawable are also checked for their Chinese forms.
     */
    private static void assertChinese(WhartTTHome home) {
        GridView toolbar = home.findViewById(R.id.GridView_toolbar);
        assertEquals("國家", ((Map<?, ?>) toolbar.getAdapter().getItem(0)).get("itemText"));
        assertEquals("關於我們", ((Map<?, ?>) toolbar.getAdapter().getItem(4)).get("itemText"));
        assertEquals("國家", home.CountrymenuText.getText().toString());
        assertEquals("搜尋", home.CountryButton.getText().toString());
        assertEquals(R.drawable.topright_logo_chi,
                shadowOf(home.CountrylogoImage.getBackground()).getCreatedFromResId());
    }

    /**
     * Compares the resource id the background drawable was made from.
     */
    private static void assertBackground(WhartTTHome home, int drawable) {
        assertEquals(drawable, shadowOf(home.BlackgroudPic.getBackground()).getCreatedFromResId());
    }
}
