/*
 * Tests three things: the search activity's matching rules, start-up when external storage cannot
 * be written, and the dial pad's delete key on an empty number. matches types a query into the
 * search box and collects every item the result list's adapter then holds.
 */
package com.zentevan.utilities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** The rules that search and the dial pad rest on. */
@RunWith(RobolectricTestRunner.class)
public class CallingRulesTest {

    private static List<Object> matches(searchsort search, String text) {
        ((EditText) search.findViewById(R.id.EditText01)).setText(text);
        // The adapter is read right after setText, so these tests rely on the filter running at
        // once.
        ListAdapter adapter = ((ListView) search.findViewById(R.id.ListView01)).getAdapter();
        List<Object> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add(adapter.getItem(i));
        }
        return names;
    }

    @Test
    public void searchMatchesAnEnglishPrefixInAnyCaseAndAChineseSubstring() {
        searchsort search = Robolectric.buildActivity(searchsort.class,
                new Intent().putExtra("searchMode", 1).putExtra("EditMode", 2)).setup().get();

        // An English query matches only at the start of a name, in any case ("jAP" finds Japan,
        // "apan" finds nothing). A Chinese query matches anywhere in a name, and an empty query
        // matches nothing.
        assertEquals(List.of("Japan"), matches(search, "jAP"));
        assertEquals(List.of(), matches(search, "apan"));
        assertEquals(List.of("中非共和國", "中國"), matches(search, "中"));
        assertEquals(List.of("聖誕島"), matches(search, "誕"));
        assertEquals(List.of(), matches(search, ""));
    }

    @Test
    public void theAppAndItsSearchWorkWhereExternalStorageCannotBeWritten() {
        // With external storage pointed at /dev/null, which is no directory, the home screen must
        // still start and search must still find Japan.
        ShadowEnvironment.setExternalStorageDirectory(Paths.get("/dev/null"));
        WhartTTHome home = Home.start();
        home.CountryButton.performClick();
        assertEquals(List.of("Japan"), matches(Home.launched(home, searchsort.class), "jap"));
    }

    @Test
    public void deleteOnAnEmptyNumberLeavesItEmpty() {
        WhartTTHome home = Home.start();
        Home.tab(home, Home.DIAL_PAD);
        // The long press clears the field first, so the short delete that follows works on an
        // empty number; key 4 then types "5".
        home.keyButton[14].performLongClick();

        Home.touch(home.keyButton[14]);
        assertEquals("", home.phoneEditText.getText().toString());
        Home.touch(home.keyButton[4]);
        assertEquals("5", home.phoneEditText.getText().toString());
    }
}
