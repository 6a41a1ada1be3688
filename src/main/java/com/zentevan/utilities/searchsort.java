/*
 * Lets the user find a country by typing, from a SQLite table bundled as a raw resource. onCreate
 * copies that database to private storage when needed, loads every row into a Country array, and
 * each text change rebuilds the list from countries whose English name starts with the text,
 * ignoring case, or whose Chinese name contains it. Tapping a match returns that country's fields
 * as the activity result and finishes. searchMode decides which fields are sent, and mode 2 also
 * writes the id into regional_clock. arr_sort and arr_sortID are kept in step, so a list position
 * maps to an object id.
 */
package com.zentevan.utilities;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

public class searchsort extends Activity {
 
	private ListView lv1;
	 private EditText ed;
	 /**
	  * Names shown in the list; arr_sortID holds the object id for the same position.
	  */
	 private ArrayList<String> arr_sort = new ArrayList<String>();
	 private ArrayList<Integer> arr_sortID = new ArrayList<Integer>();
	 int textlength = 0;  
	 int mode;
	 Country[] country;
	 SQLiteDatabase database;
	 int editmode;
	 
	 // a folder of the app's own storage, which it can always write
	 private final String DATABASE_PATH = "dictionary";
		private final String DATABASE_FILENAME = "countrycode.db";
	 @Override
	    public void onCreate(Bundle icicle) {
	        super.onCreate(icicle);
	        requestWindowFeature(Window.FEATURE_NO_TITLE);
		    Bundle extras=getIntent().getExtras();
		      // A missing key reads as 0, and then the result bundle is sent empty.
		      mode = extras.getInt("searchMode");
		      editmode=extras.getInt("EditMode");
	        // Null if copying or opening failed, in which case no rows are loaded.
	        database = openDatabase();
			if (database != null)
			{
				String sql = "select * from countrycodelist";
				Cursor cur = database.rawQuery(sql, null);
				if (cur.getCount() > 0)
				{
					country = new Country[cur.getCount()];
					int i=0;
					while (cur.moveToNext())
					{
						int objectId = cur.getInt(cur.getColumnIndex("id"));
						String nameUS = cur.getString(cur.getColumnIndex("name_us"));
						String nameZH = cur.getString(cur.getColumnIndex("name_zh"));
						String code = cur.getString(cur.getColumnIndex("code"));
						// Resource names allow only lowercase letters, digits and underscores, so
						// ".png" is stripped and "&" becomes "_", e.g. "st_kitts&nevis.png"
						// becomes "st_kitts_nevis".
						String flag_name = cur.getString(cur.getColumnIndex("flag_name")).replace(".png", "");
						if (flag_name.contains("&")){flag_name = flag_name.replace("&", "_");}
						// getIdentifier returns 0 when no drawable has that name.
						int flagName = getResources().getIdentifier(flag_name, "drawable", "com.zentevan.utilities");
						String time_zone = cur.getString(cur.getColumnIndex("time_zone"));
						Double time_offset = cur.getDouble(cur.getColumnIndex("time_offset"));
						String display_code = cur.getString(cur.getColumnIndex("display_code"));
						country[i]= new Country(objectId, nameUS, nameZH, code, flagName, time_zone, time_offset, display_code);
						i++;
					}
				}
				if(database != null)
				{
					cur.close();
				}
			}
		      
	      
 		setContentView(R.layout.main1);
 		lv1 = (ListView) findViewById(R.id.ListView01);
 		ed = (EditText) findViewById(R.id.EditText01);
 		if(editmode==1){
 			ed.setHint("搜尋地方");
 		}else{
 		ed.setHint("Search Destination");
 		}
 		ed.addTextChangedListener(new TextWatcher() {

 		public void afterTextChanged(Editable s) {
 		}

 		public void beforeTextChanged(CharSequence s, int start, int count,
 		int after) {
 		}

 		public void onTextChanged(CharSequence s, int start, int before,
 		int count) {  
 			 			// Runs on every edit and rebuilds both lists from scratch.
 			 			textlength = ed.getText().length(); 
 			 			arr_sort.clear(); 	
 			 			arr_sortID.clear();
 		for (int i = 0; i < country.length; i++) { 
 		
 			
 			// Guards substring, which would throw if the text were longer than the name; for "ja"
 			// it compares with "Japan".substring(0, 2), "Ja", and matches.
 			if (textlength <=  country[i].nameUS.length()) { 
 		if (ed.getText().toString().equalsIgnoreCase(
 			 country[i].nameUS
 		.substring(0, textlength))) { 
 			arr_sort.add(country[i].nameUS);
 			arr_sortID.add(country[i].objectId);
		
 		} 
 		} 
 			// Matches anywhere in the Chinese name, so one country can appear twice, once under
 			// each name.
 			if (textlength <=  country[i].nameZH.length()) { 
 				if (country[i].nameZH.contains(ed.getText().toString())) {
 							arr_sort.add(country[i].nameZH);
 							arr_sortID.add(country[i].objectId);
 				}
 			} 
 			// Empty text matches every name, as a zero-length prefix or through contains(""), so
 			// the lists are cleared on each pass and an empty field shows an empty list.
 			if (textlength == 0) { 
 				arr_sort.clear(); 
 				arr_sortID.clear();
 			}
 			 
 		} 
 		ArrayAdapter<String> adapter = new ArrayAdapter<String>( 
 			searchsort.this,
 		android.R.layout.simple_list_item_1, arr_sort); 
 			lv1.setAdapter(adapter); 
 		} 
 		}); 
 		
 		
 		lv1.setOnItemClickListener(new OnItemClickListener() {
 			
 		public void onItemClick(AdapterView<?> parent, View view, 
 			int position, long id) {
			// The database is closed and nulled on the first pick, so onDestroy does not close it
			// again.
			if (database != null)
			{
				if(mode==2)
				{
					ContentValues cv = new ContentValues();
					cv.put("object_id", arr_sortID.get(position));
					// With only the column name as the where clause, SQLite updates every row
					// whose object_id is non-zero and non-null.
					database.update("regional_clock", cv, "object_id", null);
				}
				database.close();
				database = null;
				}
			Bundle b = new Bundle();
			if(mode==2)
			{ 	b.putInt("object_Id", arr_sortID.get(position));
				// Looks up by id minus one, which holds only while ids run 1 to n in the order
				// rows were read; id 5 reads country[4].
				b.putString("name_us", country[arr_sortID.get(position)-1].nameUS);
				b.putString("name_zh", country[arr_sortID.get(position)-1].nameZH);
				b.putDouble("timeoffset", country[arr_sortID.get(position)-1].timeOffset);
				b.putString("time_zone", country[arr_sortID.get(position)-1].time_zone);
			}
			else if(mode==1)
			{	b.putInt("object_Id", arr_sortID.get(position));
				b.putString("name_us", country[arr_sortID.get(position)-1].nameUS);
				b.putString("name_zh", country[arr_sortID.get(position)-1].nameZH);
				b.putString("time_zone", country[arr_sortID.get(position)-1].time_zone);
				b.putInt("flagName", country[arr_sortID.get(position)-1].flagName);
				b.putString("code", country[arr_sortID.get(position)-1].code);
				b.putDouble("timeoffset", country[arr_sortID.get(position)-1].timeOffset);
				b.putString("display_code", country[arr_sortID.get(position)-1].display_code);
			}
			Intent mIntent = new Intent(); mIntent.putExtras(b);
			// Hands the bundle back to the activity that started this one for a result.
			searchsort.this.setResult(RESULT_OK, mIntent);
			searchsort.this.finish();
 			} 
 		});  
 			}
 		
 		// copies the bundled country database to the app's own storage on first use
 		private SQLiteDatabase openDatabase()
		{
			try
			{
				// getDir returns a private folder with the "app_" prefix, creating it if needed.
				File dir = getDir(DATABASE_PATH, MODE_PRIVATE);
				String databaseFilename = dir + "/" + DATABASE_FILENAME;
				if(!dir.exists()) dir.mkdir();
				// Copies only when the file is absent, so later runs reuse the copy and keep the
				// changes written to it.
				if(!(new File(databaseFilename)).exists())
				{	
					InputStream is = getResources().openRawResource(R.raw.countrycode);
					FileOutputStream fos = new FileOutputStream(databaseFilename);
					byte[] buffer = new byte[8192];
					int count = 0;
					// read returns -1 at the end of the stream, which ends the loop; each chunk
					// writes only the count bytes actually read.
					while ((count = is.read(buffer)) > 0)
					{
						fos.write(buffer, 0, count);
					}
					fos.close();
					is.close();
				}
				return SQLiteDatabase.openOrCreateDatabase(databaseFilename, null);
			}
			catch (Exception e)
			{
				// Any failure while copying or opening gives null, which onCreate treats as no
				// data.
				return null;
			}
		}
 	 
	 @Override
	 protected void onDestroy() {
		 super.onDestroy();
		 // a search left without a pick still holds the database open
		 if (database != null) database.close();
	 }
}
