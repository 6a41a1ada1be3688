/*
 * Lists each phone-number row from the contacts provider as two lines, name over number, and sends
 * the tapped row's number back to the starting activity as the extra "phone" with RESULT_OK. The
 * adapter and the click handler share the contacts list, so a click position is also an index into
 * that list.
 */
package com.zentevan.utilities;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists the phone's contacts with their numbers. The picked number goes back to the caller under
 * the extra "phone".
 */
public class PhoneBook extends Activity {

	private ListView lv1;
	private ArrayList<HashMap<String, String>> contacts = new ArrayList<HashMap<String, String>>();

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		Cursor cur = getContentResolver().query(Phone.CONTENT_URI,
				new String[] { Phone.DISPLAY_NAME, Phone.NUMBER }, null, null, null);
		// A null cursor leaves the list empty, and the screen still shows, with no rows.
		if (cur != null) {
			while (cur.moveToNext()) {
				HashMap<String, String> map = new HashMap<String, String>();
				// The query reads Phone rows, so a contact with several numbers gives one row for
				// each number.
				map.put("name", cur.getString(cur.getColumnIndex(Phone.DISPLAY_NAME)));
				map.put("phone", cur.getString(cur.getColumnIndex(Phone.NUMBER)));
				contacts.add(map);
			}
			cur.close();
		}

		lv1 = new ListView(this);
		lv1.setAdapter(new SimpleAdapter(this, contacts, android.R.layout.simple_list_item_2,
				new String[] { "name", "phone" }, new int[] { android.R.id.text1, android.R.id.text2 }));
		setContentView(lv1);

		lv1.setOnItemClickListener(new OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent mIntent = new Intent();
				// The adapter was built from this same list, in the same order, so position picks
				// the row that was tapped.
				mIntent.putExtra("phone", contacts.get(position).get("phone"));
				PhoneBook.this.setResult(RESULT_OK, mIntent);
				PhoneBook.this.finish();
			}
		});
	}
}
