/*
 * Robolectric tests of the country detail, country search, Call Now, the dial pad and the phone
 * book, all driven through Home. tapCountry and assertChinaDetail are shared by the first two
 * tests, which reach China's detail from the list and from search. Settings toggled on the Setting
 * tab change what Call Now writes.
 */
package com.zentevan.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import com.zentevan.stubs.ContactsProvider;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J3-J7: country detail, search, Call Now, dial pad and phone book. */
@RunWith(RobolectricTestRunner.class)
public class CallingTest {

    /**
     * The position of China in the home screen's country list; tapCountry clicks that row.
     */
    private static final int CHINA = 44;

    /**
     * Idles the main looper after the click so the detail view is shown before the checks run.
     */
    private static void tapCountry(WhartTTHome home, int position) {
        ListView list = home.findViewById(R.id.ListView_catalog);
        list.performItemClick(null, position, position);
        Home.idle();
    }

    /**
     * The detail replaces the country list: the detail view becomes visible and the list becomes
     * invisible. The flag is checked by the resource id its drawable was made from.
     */
    private static void assertChinaDetail(WhartTTHome home) {
        assertEquals(View.VISIBLE, home.codeAreaView.getVisibility());
        assertTrue(home.codeAreaNameText.isShown());
        assertEquals(View.INVISIBLE, home.AreaView.getVisibility());
        assertEquals("China", home.codeAreaNameText.getText().toString());
        assertEquals(R.drawable.china,
                shadowOf(home.codeAreaImage.getBackground()).getCreatedFromResId());
        assertEquals("Country Code-Area Code:     +86", home.codeAreaCodeText.getText().toString());
        // Allows one or more spaces after "GMT", but the offset must have the same form
        // getDifferenceTime returns.
        assertTrue(home.codeAreaTimeZoneText.getText().toString().matches("GMT +\\+08:00"));
        // The detail's clock takes the country's zone id, so its hands and text show China's time.
        assertEquals("Asia/Shanghai", home.codeAreaClock.timeZone);
    }

    @Test
    public void tappingACountryShowsItsDetailAndAreaCodeGoesBack() {
        WhartTTHome home = Home.start();
        tapCountry(home, CHINA);
        assertChinaDetail(home);

        home.codeAreaBackButton.performClick();
        assertEquals(View.VISIBLE, home.AreaView.getVisibility());
        assertEquals(View.INVISIBLE, home.codeAreaView.getVisibility());
    }

    @Test
    public void searchFindsACountryAndOpensItsDetail() {
        WhartTTHome home = Home.start();
        home.CountryButton.performClick();
        searchsort search = Home.launched(home, searchsort.class);
        assertEquals(1, search.getIntent().getIntExtra("searchMode", 0));

        ((EditText) search.findViewById(R.id.EditText01)).setText("chi");
        ListView results = search.findViewById(R.id.ListView01);
        // "chi" gives two matches, with China second.
        assertEquals(2, results.getAdapter().getCount());
        assertEquals("China", results.getAdapter().getItem(1));
        results.performItemClick(null, 1, 1);
        assertTrue(search.isFinishing());

        // Passes the search's own result code and intent to home, which then opens China's detail.
        Home.returnResult(home, search);
        assertChinaDetail(home);
    }

    @Test
    public void callNowPutsTheCodeOnTheDialPadWithOrWithoutIdd007() {
        WhartTTHome home = Home.start();
        Home.tab(home, Home.SETTING);
        // The first press turns the 007 prefix off, so Call Now below writes only the country
        // code, "86".
        home.iddToggleButton.performClick();
        Home.tab(home, Home.DIAL_PAD);
        Home.tab(home, Home.AREA_CODE);
        tapCountry(home, CHINA);
        Home.touch(home.codeAreaCallButton);
        assertEquals(View.VISIBLE, home.DialView.getVisibility());
        assertEquals("86", home.phoneEditText.getText().toString());
        assertEquals("You are calling to", home.youCallInTo.getText().toString());
        assertEquals("China", home.destination.getText().toString());

        Home.tab(home, Home.SETTING);
        // The second press turns the prefix back on: Afghanistan's 93 after 007 gives "00793".
        home.iddToggleButton.performClick();
        Home.tab(home, Home.AREA_CODE);
        tapCountry(home, 0);
        Home.touch(home.codeAreaCallButton);
        assertEquals("00793", home.phoneEditText.getText().toString());
        assertEquals("Afghanistan", home.destination.getText().toString());
    }

    @Test
    public void dialPadKeysTypeDeleteClearAndCall() {
        WhartTTHome home = Home.start();
        Home.tab(home, Home.DIAL_PAD);
        // The number starts as "007" while the prefix setting is on.
        assertEquals("007", home.phoneEditText.getText().toString());
        // Keys 0 to 12 type "123456789*0#+"; key 13 calls and key 14 deletes.
        for (int key = 0; key <= 12; key++) {
            Home.touch(home.keyButton[key]);
        }
        assertEquals("007123456789*0#+", home.phoneEditText.getText().toString());

        // A short touch on delete removes only the last character, here the "+".
        Home.touch(home.keyButton[14]);
        assertEquals("007123456789*0#", home.phoneEditText.getText().toString());
        Home.touch(home.keyButton[13]);
        // The call goes out as an ACTION_CALL intent with the field's text as a tel: URI.
        Intent call = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:007123456789*0#", call.getDataString());

        // A long press on delete empties the whole field.
        home.keyButton[14].performLongClick();
        assertEquals("", home.phoneEditText.getText().toString());
    }

    @Test
    public void phoneBookAppendsThePickedNumber() {
        // A contacts provider registered under the contacts authority answers PhoneBook's query.
        // It returns rows in the order they were inserted, so Bob is at position 1.
        ContactsProvider contacts = Robolectric.setupContentProvider(ContactsProvider.class,
                "com.android.contacts");
        contacts.insert(Phone.CONTENT_URI, contact("Alice", "85291234567"));
        contacts.insert(Phone.CONTENT_URI, contact("Bob", "4420712345"));

        WhartTTHome home = Home.start();
        Home.tab(home, Home.DIAL_PAD);
        home.phoneBook.performClick();
        PhoneBook book = Home.launched(home, PhoneBook.class);
        // PhoneBook uses its ListView as the content view, so it is the only child of
        // android.R.id.content.
        ListView list = (ListView) ((ViewGroup) book.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Bob", ((Map<?, ?>) list.getAdapter().getItem(1)).get("name"));
        list.performItemClick(null, 1, 1);
        assertTrue(book.isFinishing());

        Home.returnResult(home, book);
        // The picked number is added after the "007" already in the field, not written in its
        // place.
        assertEquals("0074420712345", home.phoneEditText.getText().toString());
    }

    private static ContentValues contact(String name, String number) {
        ContentValues values = new ContentValues();
        values.put(Phone.DISPLAY_NAME, name);
        values.put(Phone.NUMBER, number);
        return values;
    }
}
