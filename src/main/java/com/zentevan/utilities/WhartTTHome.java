/*
 * Runs a single-window utility that lists countries with their dialing codes, shows a code-detail
 * card with the local time, offers a dial pad, a regional clock, settings and an about page, and
 * switches among these six panels by visibility from a five-item toolbar. onCreate copies or opens
 * the bundled SQLite file, reads four setting values and the first ten countries, creates each
 * panel's widgets through the NewXView methods and starts two AsyncTasks. One task reads the
 * remaining countries and the other downloads five banner images. Each panel's layout is built
 * once, on its first visit, by an initXActivity method guarded by a viewN flag. A background
 * thread rotates the banners every two seconds through a Handler on the main thread. Setting
 * changes are written back to the setting table and reapplied to every widget through changeText,
 * and the search and phone-book screens return their results to onActivityResult, sorted by
 * request code.
 */
package com.zentevan.utilities;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.text.InputType;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SimpleAdapter;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.zentevan.analogic_clock.animation.RotateAnimation;
import com.zentevan.analogic_clock.view.TimerClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;

public class WhartTTHome extends Activity {
	// Menu Item

	private boolean isMore = false;

	final private int ITEM_SEARCH = 0;

	final private int ITEM_FILE_MANAGER = 1;

	final private int ITEM_DOWN_MANAGER = 2;

	final private int ITEM_FULLSCREEN = 3;

	final private int ITEM_MORE = 11;

	/**
	 * Request codes for startActivityForResult, matched in onActivityResult: REQUEST_CODE returns
	 * from the clock's edit button, DIAL_REQUEST_CODE from the phone book and COUNTRY_REQUEST_CODE
	 * from the country search button.
	 */
	final static int REQUEST_CODE = 1;

	final static int DIAL_REQUEST_CODE = 2;

	final static int COUNTRY_REQUEST_CODE = 3;

	/**
	 * Opened by openDatabase in onCreate, reopened by the settings handlers when it is null, read
	 * by ListViewtask on its worker thread and closed in onDestroy.
	 */
	SQLiteDatabase database;

	/**
	 * Supplies every label and logo resource; the code calls chinese() or english() on it and then
	 * re-reads its fields, which is what changeText does after a language switch.
	 */
	util lanUtil;

	/**
	 * Setting values in the order the rows come back: index 0 is the call-prefix flag
	 * ("YES"/"NO"), 1 the language ("chinese" or anything else for English), 2 the 24-hour flag
	 * and 3 the theme colour name.
	 */
	String[] setString;

	// ToolBar grid view
	GridView toolbarGrid;

	RelativeLayout topMenuBarLayout, RelativeLayout_Home;

	FrameLayout BlackgroudPic;

	ListView listView;

	TableLayout AreaView, colorTable;

	FrameLayout clockView;

	TableLayout clockViewTableLayout, DialView, codeAreaView, AboutTabLayout;

	RelativeLayout clockRelativeLayout, AreaViewtopMenuBarLayout;

	// Clock View
	RelativeLayout clockLayout;

	ImageView logoImage, ClockBannerImage;

	TextView menuText, country_nameChinese, country_nameEng;

	/**
	 * Drawable id put on BlackgroudPic whenever a themed tab is chosen; derived from setString[3]
	 * in onCreate and replaced by the colour buttons and initSettingViewActivity.
	 */
	int themeBackground;
	
	// About US View
	RelativeLayout AboutUsView;
	
	ScrollView AboutUsScrollView;
	
	TextView[] AboutUSContext;
	
	
	TableLayout AboutContextTableLayout;
	
	ImageView AboutMenuImage, bannerImage, AboutUsLogo;
	
	TextView AboutMenuText;
	
	ImageButton numberImage;
	
	RelativeLayout topAboutBarLayout, AboutLogoLayout;
	
	LinearLayout AboutUsViewLinerLayout;

	LinearLayout settingLayout;
	
	// Setting View
	TableLayout SettingforScrollView, languageTable, hourTable, iddTable, settingView;

	RelativeLayout settingViewtopMenuBarLayout;

	ImageView iddImageview, settingMenuImage;

	TextView settingMenuText;
	
	ScrollView SettingScrollView;
	
	TextView languageText, hourTimeText, themeColourText, iddAreaCodeText;
	
	Button hourToggleButton, iddToggleButton;
	
	private float mSeconds;

	private float mMinutes;

	private float mHours;

	private RotateAnimation second_anim = null;

	private RotateAnimation hour_anim = null;

	private RotateAnimation minute_anim = null;

	// Search Country Button
	Button CountryButton;

	ImageView CountrylogoImage;

	TextView CountrymenuText;
	
	// CodeAreaView

	TextView codeAreaMenuText, codeAreaNameText, codeAreaCodeText,
			codeAreaTimeZoneText, youCallInTo, destination;
	
	ImageView codeAreaMenuImage, codeAreaImage;

	Button codeAreaBackButton;

	ImageButton codeAreaCallButton;

	ImageView codeDetailViewBGImage;

	FrameLayout codeDetailViewBG;

	TableLayout codeDetailView;

	RelativeLayout codeAreaMenuView;

	RelativeLayout codeNameView;

	RelativeLayout codeAreaClockView;

	RelativeLayout callbuttonLayout;

	/**
	 * Clock on the code-detail card; its timeZone follows the chosen country and its hour24
	 * follows the time-format setting.
	 */
	public TimerClock codeAreaClock;


	/**
	 * Banner slots 1 to 5, filled by LoadImage on the PageTask thread and shown in turn by
	 * handlerWebView; a slot whose download failed stays null.
	 */
	Drawable drawable1, drawable2, drawable3, drawable4, drawable5;

	/**
	 * True while the interface is in Chinese; it picks which country name is shown and the
	 * EditMode value sent to the search screen.
	 */
	public boolean chinese;

	public boolean clockweb;

	public boolean running = true;

	/**
	 * Keeps the banner thread's loop running; it is set before goBannerSplash so only one thread
	 * is started, and cleared in onDestroy so the loop ends.
	 */
	public boolean bannerrunning = false;

	/**
	 * Set by PageTask.onPostExecute; the banner thread changes images only after this becomes
	 * true.
	 */
	public boolean imageisOK = false;

	// a folder of the app's own storage, which it can always write
	private final String DATABASE_PATH = "dictionary";

	/**
	 * File inside the private folder; openDatabase copies R.raw.countrycode there only when the
	 * file is missing, so settings written to it survive later starts.
	 */
	private final String DATABASE_FILENAME = "countrycode.db";

	/**
	 * Static "YES"/"NO" prefix flag read by the dial pad and changeText; assigned by
	 * initDialActivity, initSettingViewActivity, the first list click and the prefix toggle.
	 */
	public static String isArecode;

	/**
	 * Text form ("YES"/"NO") of the time-format setting; the hour toggle flips it and changeText
	 * uses it to choose the toggle image.
	 */
	String is24hour;

	/**
	 * Link for the banner now on screen, copied from loadUrl1..5 by handlerWebView; a banner tap
	 * opens it only when it is not null.
	 */
	String loadUrl = null;

	String loadUrl1, loadUrl2, loadUrl3, loadUrl4, loadUrl5;

	RelativeLayout iddLayout, lanSettingLayout, hourSettingLayout,
			timeColorLayout;

	LinearLayout iddImageLayout, lanSetmentButtonLayout,
			colorSetmentButtonLayout, lanText, hourText, colorText;

	Button editButton, engSetmentButton, chSetmentButton, blueSetmentButton,
			redSetmentButton, greenSetmentButton, yellowSetmentButton;

	/**
	 * First object_id in regional_clock; searchDataBase reads the clock's country from
	 * countrycodelist at row position objectId - 1.
	 */
	int objectId;

	/**
	 * Country and zone of the regional clock, filled by searchDataBase; timeZone is also replaced
	 * by the edit search result.
	 */
	String timeZone, countryName_Zh, countryName_Eng;

	double timeOffset;

	public TimerClock timerclock;

	TableLayout dialTableLayoutView;

	/**
	 * Five rows holding three keys each, rebuilt in initDialActivity.
	 */
	TableRow[] tableRowView;

	LinearLayout dialLinearView;

	private final int TOOLBAR_ITEM_AREA_CODE = 0;

	private final int TOOLBAR_ITEM_DIAL_PAD = 1;

	private final int TOOLBAR_ITEM_REGIONAL_CLOCK = 2;

	private final int TOOLBAR_ITEM_SETTING = 3;

	private final int TOOLBAR_ITEM_ABOUT_US = 4;

	// Color matrices for pressed / released buttons
	public static final float[] BT_SELECTED = new float[] { 2, 0, 0, 0, 2, 0, 2, 0, 0,
			2, 0, 0, 2, 0, 2, 0, 0, 0, 1, 2 };

	/**
	 * Identity colour matrix; setting it on ACTION_UP replaces the BT_SELECTED filter that was
	 * applied on ACTION_DOWN, so the button shows its own colours again.
	 */
	public static final float[] BT_NOT_SELECTED = new float[] { 1, 0, 0, 0, 0, 0, 1,
			0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0 };

	RelativeLayout DialViewtopMenuBarLayout, dialRelativeView;

	ImageView DialLogo;

	TextView DialPadText;

	/**
	 * Fifteen dial keys; each key's tag is its array index, which the shared touch listener turns
	 * into a digit, a symbol, a call or a backspace.
	 */
	ImageButton[] keyButton;

	ImageButton phoneBook;

	ImageButton ImageButton1;

	EditText phoneEditText;

	/**
	 * Plain dialing code of the last chosen country; it is put into the dial field when the detail
	 * card's call button is released.
	 */
	String dialAddCode;

	/**
	 * Both names of the last chosen country, kept so the dial pad's destination label can follow a
	 * language switch.
	 */
	String countryNameZH, countryNameEN;

	RelativeLayout DialImageTextView;

	/**
	 * One listener shared by the key buttons, the detail call button and the about page's number
	 * image; NewDialView builds it.
	 */
	View.OnTouchListener Ontouch;

	/**
	 * Display size in pixels, read once in onCreate; most padding, text-size and image-scaling
	 * choices branch on these two values.
	 */
	int screenWidth;

	int screenHeight;

	int codeArea_flagName;

	String codeArea_name_us;

	String codeArea_name_zh;

	String codeArea_code;

	String codeArea_time_zone;

	double codeArea_timeoffset;

	/**
	 * Sized to the full countrycodelist row count. onCreate fills indices 0 to 9 and ListViewtask
	 * fills the rest, so a list position equals an array index.
	 */
	Country[] country;

	/**
	 * Source of the list adapter; it starts with ten countries and ListViewtask appends the rest
	 * before the adapter is rebuilt.
	 */
	ArrayList<Country> countryArrayList;

	/**
	 * Each flag stays true until its panel has been assembled: view1 the dial pad, view2 the
	 * clock, view3 settings, view4 about and view5 the code detail. The guard matters because
	 * addView throws IllegalStateException for a view that already has a parent.
	 */
	public boolean view0 = true;

	public boolean view1 = true;

	public boolean view2 = true;

	public boolean view3 = true;

	public boolean view4 = true;

	public boolean view5 = true;

	/**
	 * Key images in tag order: tags 0 to 8 type 1 to 9, 9 types *, 10 types 0, 11 types #, 12
	 * types +, 13 calls and 14 deletes, as the touch listener maps them.
	 */
	public Integer[] keyNum = { R.drawable.key01, R.drawable.key02,
			R.drawable.key03, R.drawable.key04, R.drawable.key05,
			R.drawable.key06, R.drawable.key07, R.drawable.key08,
			R.drawable.key09, R.drawable.key10, R.drawable.key11,
			R.drawable.key12, R.drawable.key13, R.drawable.key14,
			R.drawable.key15 };

	/**
	 * Builds the whole window: it reads the settings and the first countries, wires the toolbar
	 * and the list, creates the widgets of every panel and starts both background tasks.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has to come before setContentView; without the title bar, the menu bars drawn in code
		// sit at the very top.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		WindowManager wm = getWindowManager();
		Display d = wm.getDefaultDisplay();
		screenWidth = d.getWidth();
		screenHeight = d.getHeight();
		setContentView(R.layout.main);
		Log.e("screenWidth" + screenWidth, "screenHeight" + screenHeight);

		// Four slots, one per setting row; a table with more rows would run past the end.
		setString = new String[4];

		BlackgroudPic = (FrameLayout) findViewById(R.id.BlackgroudPic);

		RelativeLayout_Home = (RelativeLayout) findViewById(R.id.RelativeLayout_catalog);
		
		AreaView = (TableLayout) findViewById(R.id.AreaView);

		clockView = (FrameLayout) findViewById(R.id.clockView);

		DialView = (TableLayout) findViewById(R.id.DialView);

		codeAreaView = (TableLayout) findViewById(R.id.CodeAreaView);

		settingLayout = (LinearLayout) findViewById(R.id.SettingTableView);
		
		settingView = (TableLayout) findViewById(R.id.SettingView);

		settingViewtopMenuBarLayout = (RelativeLayout) findViewById(R.id.RelativeLayout01);
		
		AboutUsView = (RelativeLayout) findViewById(R.id.AboutUsTableView);
 		 
		// A null database skips all reads here, leaving setString and country unfilled.
		database = openDatabase();
		if (database != null) {
			// Copies each row's value column in query order; the meaning of each index comes from
			// that order.
			Cursor settingcursor = database.rawQuery(
					"select * from setting", null);
			if (settingcursor.getCount() > 0) {
				int i = 0;
				while (settingcursor.moveToNext()) {
					setString[i] = settingcursor.getString(settingcursor
							.getColumnIndex("value"));
					i++;
				}
			}

			Cursor cursor = database.rawQuery(
					"select * from countrycodelist", null);

			// Only ten rows are read here so the list can appear at once. ListViewtask reads from
			// row 10 onward into the same array, so the table must hold at least ten rows.
			if (cursor.getCount() > 0) {
				country = new Country[cursor.getCount()];
				int i = 0;
				for (int j = 0; j < 10; j++) {
					cursor.moveToNext();
					int objectId = cursor.getInt(cursor.getColumnIndex("id"));
					String nameUS = cursor.getString(cursor
							.getColumnIndex("name_us"));
					String nameZH = cursor.getString(cursor
							.getColumnIndex("name_zh"));
					String code = cursor.getString(cursor.getColumnIndex("code"));
					String flagName = cursor.getString(cursor
							.getColumnIndex("flag_name"));
					String display_code = cursor.getString(cursor
							.getColumnIndex("display_code"));

					// Turns the stored file name into a drawable name, for example "ab&cd.png"
					// becomes "ab_cd"; getIdentifier returns 0 when no drawable has that name.
					flagName = flagName.replace(".png", "");

					if (flagName.contains("&")) {
						flagName = flagName.replace("&", "_");
					}

					int path = getResources().getIdentifier(flagName,
							"drawable", "com.zentevan.utilities");

					String time_zone = cursor.getString(cursor
							.getColumnIndex("time_zone"));
					Double time_offset = cursor.getDouble(cursor
							.getColumnIndex("time_offset"));
					country[i] = new Country(objectId, nameUS, nameZH, code,
							path, time_zone, time_offset, display_code);
					i++;
				}

			}

			if (database != null) {
				settingcursor.close();
				cursor.close();
			}

		}

		// Fills the regional clock's country names and time zone before the clock tab reads them.
		searchDataBase();

		lanUtil = new util();

		// The stored language chooses the string set lanUtil serves; any value other than
		// "chinese" means English.
		if (setString[1].equals("chinese")) {
			lanUtil.chinese();
			chinese = true;
		} else {
			lanUtil.english();
			chinese = false;
		}

		// is24hour starts from the stored time format; the clocks' hour24 is set further down,
		// once NewClockView has created them.
		if (setString[2].equals("YES")) {
			is24hour = "YES";
		} else {
			is24hour = "NO";
		}

		// the saved theme colour's background, as the setting screen sets it
		themeBackground = getResources().getIdentifier("backg_" + setString[3].toLowerCase(),
				"drawable", "com.zentevan.utilities");

		// Label order matches the TOOLBAR_ITEM constants, so a grid position is a panel number.
		String menu_toolbar_name_array[] = {
				lanUtil.CodeViewControllerTitle,

				lanUtil.DailPadViewControllerTitle,

				lanUtil.RegionalClockViewControllerTitle,

				lanUtil.SettingViewControllerTitle, lanUtil.About_Us_Title };

		// The "_01" images are the unselected look; each toolbar case swaps in its own "_02" image
		// to mark the active tab.
		int menu_toolbar_image_array[] = { R.drawable.btn01_areacode_01,
				R.drawable.btn02_dailpad_01, R.drawable.btn03_regionalclock_01,
				R.drawable.btn04_setting_01, R.drawable.btn05_aboutus_01 };

		toolbarGrid = (GridView) findViewById(R.id.GridView_toolbar);
		toolbarGrid.setBackgroundColor(Color.BLACK);

	    // Five columns put all five items in one row.
	    toolbarGrid.setNumColumns(5);
	    toolbarGrid.setGravity(Gravity.CENTER);
	    toolbarGrid.setVerticalSpacing(0);
	    toolbarGrid.setHorizontalSpacing(0);
	    toolbarGrid.setAdapter(getMenuAdapter(menu_toolbar_name_array, menu_toolbar_image_array));
	    toolbarGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	    	
	    	@Override
	    	public void onItemClick(AdapterView<?> parent, View view, int position,// 点击子项回调此函数
	    							long id) {
				// Rebuilt on every click so the labels follow a language change made through
				// changeText.
				String[] menu_toolbar_name_array = {
						lanUtil.CodeViewControllerTitle,
						lanUtil.DailPadViewControllerTitle,
						lanUtil.RegionalClockViewControllerTitle,
						lanUtil.SettingViewControllerTitle,
						lanUtil.About_Us_Title };
            	switch (position) {
				// Hides the code-detail panel as well, so using the toolbar from the detail card
				// returns to the list.
				case TOOLBAR_ITEM_AREA_CODE: {
					
					AreaView.setVisibility(View.VISIBLE);
					clockView.setVisibility(View.INVISIBLE);
					DialView.setVisibility(View.INVISIBLE);
					codeAreaView.setVisibility(View.INVISIBLE);
					settingLayout.setVisibility(View.INVISIBLE);
					AboutUsView.setVisibility(View.INVISIBLE);
					
					int[] menu_toolbar_image_array = {
							R.drawable.btn01_areacode_02,
							R.drawable.btn02_dailpad_01,
							R.drawable.btn03_regionalclock_01,
							R.drawable.btn04_setting_01,
							R.drawable.btn05_aboutus_01 };
					toolbarGrid.setAdapter(getMenuAdapter(menu_toolbar_name_array, menu_toolbar_image_array));
					
					// Themed tabs all take themeBackground, so a colour picked in settings appears
					// on the next tab chosen.
					BlackgroudPic.setBackgroundResource(themeBackground);
				
				}break;
            	
				case TOOLBAR_ITEM_DIAL_PAD: {
					
					// The dial pad is built on first use; the detail call button shares view1, so
					// whichever comes first builds it.
					if (view1) {
						view1 = false;
						initDialActivity();
					}
					AreaView.setVisibility(View.INVISIBLE);
					clockView.setVisibility(View.INVISIBLE);
					DialView.setVisibility(View.VISIBLE);
					codeAreaView.setVisibility(View.INVISIBLE);
					settingLayout.setVisibility(View.INVISIBLE);
					AboutUsView.setVisibility(View.INVISIBLE);
					
					int[] menu_toolbar_image_array = {
							R.drawable.btn01_areacode_01,
							R.drawable.btn02_dailpad_02,
							R.drawable.btn03_regionalclock_01,
							R.drawable.btn04_setting_01,
							R.drawable.btn05_aboutus_01 };
					toolbarGrid.setAdapter(getMenuAdapter(menu_toolbar_name_array, menu_toolbar_image_array));
					
					BlackgroudPic.setBackgroundResource(themeBackground);
					
				}break;
            	
				case TOOLBAR_ITEM_REGIONAL_CLOCK: {

					// The clock is handed timeZone on every visit, which the edit search result
					// may have changed. The banner thread is started only once, a flag shared with
					// the about tab.
					if (view2) {
						view2 = false;
						initClockActivity();
					}
					AreaView.setVisibility(View.INVISIBLE);
					clockView.setVisibility(View.VISIBLE);
					DialView.setVisibility(View.INVISIBLE);
					codeAreaView.setVisibility(View.INVISIBLE);
					settingLayout.setVisibility(View.INVISIBLE);
					AboutUsView.setVisibility(View.INVISIBLE);					

					clockweb = true;
					timerclock.timeZone = timeZone;
					if(bannerrunning == false){
						bannerrunning = true;	
						goBannerSplash();	
					}
					
					int[]menu_toolbar_image_array = { R.drawable.btn01_areacode_01,
							R.drawable.btn02_dailpad_01,
							R.drawable.btn03_regionalclock_02,
							R.drawable.btn04_setting_01,
							R.drawable.btn05_aboutus_01 };
					toolbarGrid.setAdapter(getMenuAdapter(menu_toolbar_name_array, menu_toolbar_image_array));
	            	
					BlackgroudPic.setBackgroundResource(themeBackground);
					
				}
            	break;
            	
				// Settings uses its own setting_background image, not the theme background.
				case TOOLBAR_ITEM_SETTING: {
					
					if (view3) {
						view3 = false;
						initSettingViewActivity();
					}
					
					codeAreaView.setVisibility(View.INVISIBLE);
					settingLayout.setVisibility(View.VISIBLE);
					AreaView.setVisibility(View.INVISIBLE);
					clockView.setVisibility(View.INVISIBLE);
					DialView.setVisibility(View.INVISIBLE);
					AboutUsView.setVisibility(View.INVISIBLE);
					
					int[] menu_toolbar_image_array = {
							R.drawable.btn01_areacode_01,
							R.drawable.btn02_dailpad_01,
							R.drawable.btn03_regionalclock_01,
							R.drawable.btn04_setting_02,
							R.drawable.btn05_aboutus_01 };
					toolbarGrid.setAdapter(getMenuAdapter(menu_toolbar_name_array, menu_toolbar_image_array));
					
					BlackgroudPic.setBackgroundResource(R.drawable.setting_background);
					
					break;
				}

				case TOOLBAR_ITEM_ABOUT_US: {
				 
					if (view4) {
						view4 = false;
						initAboutViewActivity();
					}
					
			    	codeAreaView.setVisibility(View.INVISIBLE);
					AreaView.setVisibility(View.INVISIBLE);
					clockView.setVisibility(View.INVISIBLE);
					DialView.setVisibility(View.INVISIBLE);
					settingLayout.setVisibility(View.INVISIBLE);
					AboutUsView.setVisibility(View.VISIBLE);
					
					clockweb = false;
					if(bannerrunning == false){
						bannerrunning = true;
					
					goBannerSplash();
				}
					int[] menu_toolbar_image_array = { R.drawable.btn01_areacode_01,
							R.drawable.btn02_dailpad_01,
							R.drawable.btn03_regionalclock_01,
							R.drawable.btn04_setting_01,
							R.drawable.btn05_aboutus_02 };
					toolbarGrid.setAdapter(getMenuAdapter(menu_toolbar_name_array, menu_toolbar_image_array));
					
					BlackgroudPic.setBackgroundResource(themeBackground);
					
					break;
				}

				default:
					break;
				}
				
				}
		});
		
		
		// The country list on the first panel; its adapter is replaced once ListViewtask finishes.
		listView = (ListView) findViewById(R.id.ListView_catalog);

		listView.setBackgroundColor(Color.WHITE);
		
		// Starts with the ten countries already read; a list shorter than the table is expected
		// until ListViewtask ends.
		countryArrayList = new ArrayList<Country>();
		for (int i = 0; i < 10; i++) {
			countryArrayList.add(country[i]);
		}
		
		listView.setAdapter(getcountryMenuAdapter(countryArrayList));
		Log.e("hight", "" + listView.getDividerHeight());
		listView.setDividerHeight(2);
		listView.setVerticalScrollBarEnabled(false);

		AreaView.setVisibility(View.VISIBLE);
		clockView.setVisibility(View.INVISIBLE);
		DialView.setVisibility(View.INVISIBLE);
		codeAreaView.setVisibility(View.INVISIBLE);
		settingLayout.setVisibility(View.INVISIBLE);
		AboutUsView.setVisibility(View.INVISIBLE);

		// A cache colour hint of 0 (transparent) keeps the white list background from being drawn
		// in another colour while scrolling.
		listView.setCacheColorHint(0);

		// The list's top bar is built now because the list is the first panel shown; the other
		// panels wait for their first visit.
		initAreaActivity();
		
		// These calls only create widgets and listeners; they must run before the hour24 lines
		// below and before any handler touches those widgets.
		NewClockView();
		NewDialView();
		NewcodeAreaView();
		NewSettingView();
		NewAboutView();
		
		if (setString[2].equals("YES")) {
			timerclock.hour24 = true;
			codeAreaClock.hour24 = true;
		} else {
			timerclock.hour24 = false;
			codeAreaClock.hour24 = false;
		}

		// The list task must start after countryArrayList holds its first ten entries, because it
		// appends to that list.
		ListViewtask listViewTask = new ListViewtask();
		listViewTask.execute();
		
		PageTask task = new PageTask();
		task.execute();
		
		// index equals the country array index because the list and the array are filled in the
		// same row order.
		listView.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int index,
					long id) {
				// The first visit to the detail card builds the panel and resets the dial field to
				// the saved prefix choice.
				if (view5) {
					view5 = false;
					WhartTTHome.this.phoneEditText.setText(setString[0].equals("YES") ? "007" : "");
					WhartTTHome.isArecode = setString[0];
					initCodeAreaActivity();
				}
				AreaView.setVisibility(View.INVISIBLE);
				codeAreaView.setVisibility(View.VISIBLE);

				if (chinese == false) {
					codeAreaNameText.setText(country[index].nameUS);
				} else {
					codeAreaNameText.setText(country[index].nameZH);
				}

				countryNameEN = country[index].nameUS;
				countryNameZH = country[index].nameZH;

				codeAreaImage.setBackgroundResource(country[index].flagName);
				codeAreaCodeText.setText(lanUtil.CodeResultViewController_CODE_Title
						+ "     " + country[index].display_code);
				// dialAddCode keeps the raw code for dialing, while display_code only appears in
				// the label.
				dialAddCode = country[index].code;

				// The GMT label is built from getDifferenceTime for the country's time zone,
				// whatever the sign of its offset.
				if (country[index].timeOffset >= 0) {
					codeAreaTimeZoneText.setText("GMT       "
							+ codeAreaClock.getDifferenceTime(country[index].time_zone));
				} else {
					codeAreaTimeZoneText.setText("GMT       "
							+ codeAreaClock.getDifferenceTime(country[index].time_zone));
				}
				codeAreaClock.timeZone = country[index].time_zone;
			}
		});
	}
	
	/**
	 * Builds one map per toolbar item, binding the image id and the label to item_menu's image and
	 * text views; imageResourceArray is read at each name index, so both arrays need the same
	 * length.
	 */
	private SimpleAdapter getMenuAdapter(String[] menuNameArray,
			int[] imageResourceArray) {
		
		ArrayList<HashMap<String, Object>> data = new ArrayList<HashMap<String, Object>>();
		for (int i = 0; i < menuNameArray.length; i++) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("itemImage", imageResourceArray[i]);
			map.put("itemText", menuNameArray[i]);
			data.add(map);
		}

		SimpleAdapter simpleAdapter = new SimpleAdapter(this, data,
				R.layout.item_menu, new String[] { "itemImage", "itemText" },
				new int[] { R.id.item_image, R.id.item_text });

		simpleAdapter.notifyDataSetChanged();
		Log.d("simpleAdapter1", "simpleAdapter.notifyDataSetChanged");
		return simpleAdapter;

	}
	
	
	/**
	 * Each row shows the flag, "Chinese name/English name" and the display code indented by five
	 * spaces, read from countryList in order.
	 */
	private SimpleAdapter getcountryMenuAdapter(ArrayList<Country> countryList) {
		ArrayList<HashMap<String, Object>> data = new ArrayList<HashMap<String, Object>>();

		for (int i = 0; i < countryList.size(); i++) {
			
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("itemImage", countryList.get(i).flagName);
			map.put("itemText", countryList.get(i).nameZH + "/"
					+ countryList.get(i).nameUS);
			map.put("itemCode", "     " + countryList.get(i).display_code);

			data.add(map);
		}

		SimpleAdapter simpleAdapter = new SimpleAdapter(this, data,
				R.layout.listitem_menu, new String[] { "itemImage",
						"itemText", "itemCode" }, new int[] {
						R.id.item_image, R.id.item_text, R.id.item_code });

		simpleAdapter.notifyDataSetChanged();
		Log.d("simpleAdapter2", "simpleAdapter.notifyDataSetChanged");
		return simpleAdapter;

	}


	/**
	 * Assembles the regional clock panel from the widgets NewClockView created: a menu bar with
	 * edit button, title and logo, a centred table with the clock and both country names, and the
	 * banner at the bottom. It runs once, guarded by view2.
	 */
	public void initClockActivity() {
		
		timerclock.canvasHeight = screenHeight;
		
		clockView.addView(clockRelativeLayout);

		clockRelativeLayout.addView(clockViewTableLayout);
		
		clockRelativeLayout.addView(topMenuBarLayout);

		clockViewTableLayout.addView(clockLayout);

		topMenuBarLayout.addView(editButton);
		topMenuBarLayout.addView(menuText);
		topMenuBarLayout.addView(logoImage);
		
		
		
		topMenuBarLayout.setBackgroundResource(android.R.color.black);
		
		
		// Screens under 480 px tall drop the padding above the clock; an 800 px screen gets 40 px
		// above and below.
		if (screenHeight < 480) {
			clockLayout.setPadding(0, 0, 0, screenHeight / 20);
		} else {
			clockLayout.setPadding(0, screenHeight / 20, 0, screenHeight / 20);
		}

		clockLayout.addView(timerclock);

		clockViewTableLayout.addView(country_nameEng);
		clockViewTableLayout.addView(country_nameChinese);

		editButton.setText(lanUtil.EditButton);
		editButton.setTextColor(Color.WHITE);
		editButton.setBackgroundResource(R.drawable.menu_button);

		logoImage.setBackgroundResource(lanUtil.logopic);

		menuText.setText(lanUtil.RegionalClockViewControllerTitle);

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		params.addRule(RelativeLayout.CENTER_VERTICAL);
		editButton.setLayoutParams(params);

		RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		params1.addRule(RelativeLayout.CENTER_VERTICAL);
		logoImage.setLayoutParams(params1);

		RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params2.addRule(RelativeLayout.CENTER_VERTICAL);
		menuText.setLayoutParams(params2);
		menuText.setTextColor(Color.WHITE);

		menuText.setGravity(Gravity.CENTER);
		menuText.setTypeface(null, Typeface.BOLD);

		menuText.setTextSize(24);

		RelativeLayout.LayoutParams timeParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		timeParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		timeParams.addRule(RelativeLayout.CENTER_VERTICAL);
		timerclock.setLayoutParams(timeParams);

		TableLayout.LayoutParams params3 = new TableLayout.LayoutParams(
				TableLayout.LayoutParams.FILL_PARENT,
				TableLayout.LayoutParams.WRAP_CONTENT);
		country_nameChinese.setLayoutParams(params3);
		country_nameChinese.setGravity(Gravity.CENTER);
		country_nameChinese.setTextColor(Color.WHITE);
		country_nameChinese.setTextSize(16);
		country_nameChinese.setText(countryName_Zh);
		country_nameChinese.setPadding(0, 10, 0, 0);

		country_nameEng.setLayoutParams(params3);
		country_nameEng.setGravity(Gravity.CENTER);
		country_nameEng.setText(countryName_Eng);
		country_nameEng.setTextColor(Color.WHITE);
		country_nameEng.setTextSize(16);
		country_nameEng.setPadding(0, 10, 0, 0);

		// Overrides the padding set just above, removing the top gap on short screens.
		if (screenHeight < 480) {
			country_nameEng.setPadding(0, 0, 0, 0);
		} else {
			country_nameEng.setPadding(0, 10, 0, 0);
		}

		RelativeLayout.LayoutParams params4 = new RelativeLayout.LayoutParams(
				TableLayout.LayoutParams.FILL_PARENT,
				TableLayout.LayoutParams.WRAP_CONTENT);
		params4.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		ClockBannerImage.setLayoutParams(params4);

		RelativeLayout.LayoutParams params5 = new RelativeLayout.LayoutParams(
				TableLayout.LayoutParams.FILL_PARENT,
				TableLayout.LayoutParams.WRAP_CONTENT);
		params5.addRule(RelativeLayout.CENTER_VERTICAL);
		clockViewTableLayout.setLayoutParams(params5);

		// Added last so that, as the later child of the RelativeLayout, the banner draws over the
		// clock table where they overlap.
		clockRelativeLayout.addView(ClockBannerImage);

	}

	/**
	 * Fills the country list's top bar with a search button, a title and a logo; these widgets are
	 * created here, and the method runs once from onCreate.
	 */
	public void initAreaActivity() {
		AreaViewtopMenuBarLayout = (RelativeLayout) findViewById(R.id.AreaViewtopMenuBarLayout);
		CountryButton = new Button(this);
		CountrylogoImage = new ImageView(this);
		CountrymenuText = new TextView(this);

		AreaViewtopMenuBarLayout.addView(CountryButton);
		AreaViewtopMenuBarLayout.addView(CountrymenuText);
		AreaViewtopMenuBarLayout.addView(CountrylogoImage);
		
		CountryButton.setText(lanUtil.CodeViewControllerSearchButton);
		CountryButton.setTextColor(Color.WHITE);
		CountryButton.setBackgroundResource(R.drawable.menu_button);
		
		AreaViewtopMenuBarLayout.setBackgroundResource(android.R.color.black);

		CountrylogoImage.setBackgroundResource(lanUtil.logopic);
		
		CountrymenuText.setText(lanUtil.CodeViewControllerTitle);

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		params.addRule(RelativeLayout.CENTER_VERTICAL);
		CountryButton.setLayoutParams(params);

		RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		params1.addRule(RelativeLayout.CENTER_VERTICAL);
		CountrylogoImage.setLayoutParams(params1);

		RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params2.addRule(RelativeLayout.CENTER_VERTICAL);
		CountrymenuText.setLayoutParams(params2);
		CountrymenuText.setTextColor(Color.WHITE);

		CountrymenuText.setGravity(Gravity.CENTER);
		CountrymenuText.setTypeface(null, Typeface.BOLD);

		CountrymenuText.setTextSize(24);

		// searchMode 1 is sent for this button and 2 for the clock's edit button; EditMode is 1
		// for Chinese and 2 for English, and the result comes back with COUNTRY_REQUEST_CODE.
		CountryButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent search = new Intent();

				Bundle bundle = new Bundle();

				bundle.putInt("searchMode", 1);

				if (chinese) {
					bundle.putInt("EditMode", 1);
				} else {
					bundle.putInt("EditMode", 2);
				}

				search.putExtras(bundle);

				search.setClass(WhartTTHome.this, searchsort.class);

				startActivityForResult(search, COUNTRY_REQUEST_CODE);

			}
		});
	}

	/**
	 * Assembles the dial pad: the title bar, the number field, a "calling to" line with the
	 * phone-book button and destination label, and the 5 by 3 key grid at the bottom. It runs
	 * once, from the toolbar or the detail call button.
	 */
	public void initDialActivity() {
		
		// Clears the bar before the logo and title are added.
		DialViewtopMenuBarLayout.removeAllViews();
		
		DialLogo.setBackgroundResource(lanUtil.logopic);

		RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		params1.addRule(RelativeLayout.CENTER_VERTICAL);
		DialLogo.setLayoutParams(params1);

		RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params2.addRule(RelativeLayout.CENTER_VERTICAL);
		
		DialPadText.setText(lanUtil.DailPadViewControllerTitle);
		
		DialPadText.setLayoutParams(params2);
		DialPadText.setTextColor(Color.WHITE);

		DialPadText.setGravity(Gravity.CENTER);
		DialPadText.setTypeface(null, Typeface.BOLD);

		DialPadText.setTextSize(23);
		
		DialViewtopMenuBarLayout.addView(DialLogo);
		DialViewtopMenuBarLayout.addView(DialPadText);

		DialViewtopMenuBarLayout.setBackgroundResource(android.R.color.black);
		
		// Screens up to 480 px tall get key images shrunk in height, by 0.9 at exactly 480 px and
		// by 0.8 below, so a 100 px key becomes 90 or 80 px tall. Taller screens use the images as
		// they are, with a maximum height of half a column, for example 80 px on a 480 px wide
		// screen.
		if (screenHeight <= 480) {

			for (int index = 0; index < keyButton.length; index++) {

				if (screenHeight == 480) {

					keyButton[index]
							.setBackgroundDrawable(scale(BitmapFactory
									.decodeResource(getResources(),
											keyNum[index]), 0.9));

				} else {

					keyButton[index]
							.setBackgroundDrawable(scale(BitmapFactory
									.decodeResource(getResources(),
											keyNum[index]), 0.8));

				}

				// One column is a third of the width, for example 160 px on a 480 px wide screen.
				keyButton[index].setMinimumWidth(screenWidth / 3);
				keyButton[index].setMaxWidth(screenWidth / 3);

				// The index tag is what the touch listener reads to tell the keys apart.
				keyButton[index].setTag(index);
				keyButton[index].setOnTouchListener(Ontouch);

			}

		} else {

			for (int index = 0; index < keyButton.length; index++) {

				keyButton[index].setBackgroundResource(keyNum[index]);

				keyButton[index].setMaxHeight(screenWidth / 3 / 2);
				keyButton[index].setMinimumWidth(screenWidth / 3);
				keyButton[index].setMaxWidth(screenWidth / 3);

				keyButton[index].setTag(index);
				keyButton[index].setOnTouchListener(Ontouch);

			}
		}

		phoneEditText.setLayoutParams(new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT));
		phoneEditText.setMinHeight(20);

		youCallInTo.setLayoutParams(new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT));

		phoneEditText.setSingleLine();

		// The field is disabled and has no input type, so the soft keyboard never opens; the text
		// changes only through the keys, the prefix toggle, country choices and the phone book.
		phoneEditText.setEnabled(false);
		phoneEditText.setTextColor(Color.WHITE);
		phoneEditText.setInputType(InputType.TYPE_NULL);

		// With the prefix setting on, the field starts with "007", which each later number is
		// typed after.
		if (setString[0].equals("YES")) {
			phoneEditText.setText("007");
			isArecode = "YES";
		} else {
			phoneEditText.setText("");
			isArecode = "NO";
		}

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.RIGHT;
		phoneBook.setLayoutParams(params);

		youCallInTo.setText(lanUtil.DialPadCallingTo);
		
		youCallInTo.setTextColor(Color.WHITE);
		destination.setTextColor(Color.RED);
		destination.setSingleLine(false);
		destination.setMaxWidth(250);
		
		RelativeLayout.LayoutParams destparams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		destparams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);		
		
		phoneBook.setLayoutParams(destparams);
		
		phoneBook.setBackgroundResource(R.drawable.btn_contact);

		// Text sizes and paddings follow height bands: 500 to 570 px, above 570 px (which also
		// uses the larger contact image), and exactly 480 px; other heights keep the default
		// sizes.
		if (screenHeight >= 500 && screenHeight <= 570) {
			phoneEditText.setTextSize(28);
			youCallInTo.setTextSize(16);
			destination.setTextSize(16);
			youCallInTo.setPadding(10, 10, 0, 10);
			DialImageTextView.setPadding(10, 0, 0, 0);
		} else if (screenHeight > 570) {
			phoneEditText.setTextSize(36);
			youCallInTo.setTextSize(18);
			destination.setTextSize(18);
			phoneBook.setBackgroundResource(R.drawable.btn_contact_big);
			youCallInTo.setPadding(10, 15, 0, 10);
			DialImageTextView.setPadding(10, 30, 0, 0);
		} else if (screenHeight == 480) {
			youCallInTo.setPadding(10, 10, 0, 10);
			DialImageTextView.setPadding(10, 0, 0, 0);
		}

		tableRowView = new TableRow[5];

		dialTableLayoutView.removeAllViews();

		for (int i = 0; i < tableRowView.length; i++) {
			tableRowView[i] = new TableRow(this);
		}

		// Integer division puts keys 0 to 2 in row 0, keys 3 to 5 in row 1 and so on; key 13 lands
		// in row 4.
		for (int i = 0; i < keyButton.length; i++) {
			tableRowView[i / 3].addView(keyButton[i]);
		}

		for (int i = 0; i < tableRowView.length; i++) {
			dialTableLayoutView.addView(tableRowView[i]);
		}

		RelativeLayout.LayoutParams dial = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		dial.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

		dialTableLayoutView.setLayoutParams(dial);

		dialLinearView.addView(phoneEditText);
		dialLinearView.addView(youCallInTo);
		
		DialImageTextView.addView(phoneBook);
		DialImageTextView.addView(destination);
		dialLinearView.addView(DialImageTextView);
		
		dialLinearView.setOrientation(LinearLayout.VERTICAL);

		dialRelativeView.addView(dialLinearView);
		dialRelativeView.addView(dialTableLayoutView);
		
		
		// The bar is added above the number area and the keys, which makes up the panel's vertical
		// order.
		DialView.addView(DialViewtopMenuBarLayout);
		DialView.addView(dialRelativeView);

	}

	/**
	 * Assembles the code-detail panel: a back bar, a framed card with the name and flag, the code,
	 * the GMT offset and a clock, and the call button below. It runs once, guarded by view5.
	 */
	public void initCodeAreaActivity() {
		
		codeAreaClock.canvasHeight = screenHeight;
		
		codeAreaMenuView.addView(codeAreaBackButton);
		codeAreaMenuView.addView(codeAreaMenuText);
		codeAreaMenuView.addView(codeAreaMenuImage);

		codeNameView.addView(codeAreaNameText);
		codeNameView.addView(codeAreaImage);

		codeAreaView.addView(codeAreaMenuView);
		codeAreaView.addView(codeDetailViewBG);
		codeAreaView.addView(callbuttonLayout);
		
		
		callbuttonLayout.addView(codeAreaCallButton);

		codeDetailViewBG.addView(codeDetailViewBGImage);
		codeDetailViewBG.addView(codeDetailView);

		codeDetailView.addView(codeNameView);
		codeDetailView.addView(codeAreaCodeText);
		codeDetailView.addView(codeAreaTimeZoneText);

		codeAreaClockView.addView(codeAreaClock);

		codeDetailView.addView(codeAreaClockView);

		// Both the frame and the card inset by a fifteenth of the width and a fortieth of the
		// height; on a 480 by 800 screen that is 32 px at the sides and 20 px on top.
		codeDetailViewBG.setPadding(screenWidth / 15, screenHeight / 40,
				screenWidth / 15, 0);
		codeDetailView.setPadding(screenWidth / 15, screenHeight / 40,
				screenWidth / 15, 0);
		
		// Only screens taller than 480 px get extra space above the call button, for example 47 px
		// at 800 px.
		if (screenHeight > 480) 
		callbuttonLayout.setPadding(0, screenHeight / 17, 0, 0);
		
		RelativeLayout.LayoutParams callParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		callParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		codeAreaCallButton.setLayoutParams(callParams);
		
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		params.addRule(RelativeLayout.CENTER_VERTICAL);
		codeAreaBackButton.setLayoutParams(params);

		RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		params1.addRule(RelativeLayout.CENTER_VERTICAL);
		codeAreaMenuImage.setLayoutParams(params1);

		RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params2.addRule(RelativeLayout.CENTER_VERTICAL);
		codeAreaMenuText.setLayoutParams(params2);
		codeAreaMenuText.setTextColor(Color.WHITE);

		codeAreaMenuText.setGravity(Gravity.CENTER);
		codeAreaMenuText.setTypeface(null, Typeface.BOLD);

		codeAreaMenuText.setTextSize(24);

		RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params3.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		params3.addRule(RelativeLayout.CENTER_VERTICAL);
		codeAreaNameText.setLayoutParams(params3);

		RelativeLayout.LayoutParams params4 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params4.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		params4.addRule(RelativeLayout.CENTER_VERTICAL);
		codeAreaImage.setLayoutParams(params4);

		// The card image is stretched in height only: by 0.8 below 480 px, by 1.3 above 600 px,
		// and left at its own size otherwise.
		if (screenHeight < 480) {

			codeDetailViewBGImage.setBackgroundDrawable(scale(BitmapFactory
					.decodeResource(getResources(),
							R.drawable.areacode_details_backg), 0.8));

		} else if (screenHeight > 600) {
			
			codeDetailViewBGImage.setBackgroundDrawable(scale(BitmapFactory
					.decodeResource(getResources(),
							R.drawable.areacode_details_backg), 1.3));

		} else {
			codeDetailViewBGImage
					.setBackgroundResource(R.drawable.areacode_details_backg);
		}
		
		// An alpha of 100 out of 255 lets the panel background show through the card image.
		codeDetailViewBGImage.getBackground().setAlpha(100);

		RelativeLayout.LayoutParams params5 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params5.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params5.addRule(RelativeLayout.CENTER_VERTICAL);
		codeAreaClock.setLayoutParams(params5);

		codeAreaBackButton.setText(lanUtil.CodeViewControllerTitle);
		codeAreaBackButton.setTextColor(Color.WHITE);
		codeAreaBackButton.setBackgroundResource(R.drawable.menu_button);
		
		codeAreaMenuText.setText(lanUtil.CodeResultViewController_Title);
		codeAreaMenuImage.setBackgroundResource(lanUtil.logopic);
		
		codeAreaMenuView.setBackgroundResource(android.R.color.black);

		codeAreaNameText.setTextColor(Color.WHITE);
		codeAreaCodeText.setTextColor(Color.WHITE);
		codeAreaTimeZoneText.setTextColor(Color.WHITE);
		
		
		codeAreaNameText.setSingleLine(false);
		// Long names wrap within 120 px so they stay clear of the flag on the right.
		codeAreaNameText.setMaxWidth(120);
		
		codeAreaNameText.setTextSize(14);
		codeAreaCodeText.setTextSize(12);
		codeAreaTimeZoneText.setTextSize(12);

		codeAreaCallButton.setBackgroundResource(lanUtil.callPic);

		// Pressing the button tints it, and releasing it opens the dial pad with this country's
		// code, both through the shared listener.
		codeAreaCallButton.setOnTouchListener(Ontouch);

	}

	/**
	 * Assembles the settings panel in a scroll view: a language segment, the 24-hour toggle, four
	 * colour buttons and the prefix toggle, each as a header strip over a control strip, and shows
	 * the stored values. It runs once, guarded by view3.
	 */
	public void initSettingViewActivity() {
		
		languageTable.setPadding(0,30, 0, 0);
		hourTable.setPadding(0, 30, 0, 0);
		colorTable.setPadding(0, 30, 0, 0);
		iddTable.setPadding(0, 30, 0, 30);
		
		// A ScrollView takes one direct child, so every section goes into SettingforScrollView.
		SettingScrollView.addView(SettingforScrollView);         
		
		SettingScrollView.setVerticalScrollBarEnabled(false);
		
		lanText.setBackgroundResource(R.drawable.upsetting_background);
		hourText.setBackgroundResource(R.drawable.upsetting_background);
		colorText.setBackgroundResource(R.drawable.upsetting_background);
		iddImageLayout.setBackgroundResource(R.drawable.upsetting_background);
		
		lanSettingLayout.setBackgroundResource(R.drawable.downsetting_background222);
		hourSettingLayout.setBackgroundResource(R.drawable.downsetting_background222);
		timeColorLayout.setBackgroundResource(R.drawable.downsetting_background222);
		iddLayout.setBackgroundResource(R.drawable.downsetting_background222);
		
		engSetmentButton.setTextColor(Color.WHITE);
		chSetmentButton.setTextColor(Color.WHITE);
		blueSetmentButton.setTextColor(Color.WHITE);
		redSetmentButton.setTextColor(Color.WHITE);
		greenSetmentButton.setTextColor(Color.WHITE);
		yellowSetmentButton.setTextColor(Color.WHITE);
		
        
        
		settingViewtopMenuBarLayout.addView(settingMenuImage);
		settingViewtopMenuBarLayout.addView(settingMenuText);
		
		settingViewtopMenuBarLayout.setBackgroundResource(android.R.color.black);
		
		settingView.addView(SettingScrollView);
		
		SettingforScrollView.addView(languageTable);
	    languageTable.addView(lanText);
	    languageTable.addView(lanSettingLayout);
	    
	    lanSetmentButtonLayout.addView(engSetmentButton);
	    lanSetmentButtonLayout.addView(chSetmentButton);
	    lanSettingLayout.addView(lanSetmentButtonLayout);
	    
	    // The right inset is a thirtieth of the screen height, for example 26 px at 800 px.
	    lanSettingLayout.setPadding(0, 0, screenHeight/30, 0);
	    
	    lanText.addView(languageText);
	    
	    SettingforScrollView.addView(hourTable);
	
	    hourTable.addView(hourText);
	    hourText.addView(hourTimeText);
	    hourTable.addView(hourSettingLayout);
	    hourSettingLayout.addView(hourToggleButton);
	    
	    hourSettingLayout.setPadding(0, 0, screenHeight/30, 0);
	    
	    SettingforScrollView.addView(colorTable);
	    colorTable.addView(colorText);
	    colorTable.addView(timeColorLayout);

	    colorText.addView(themeColourText);
	    
	    colorSetmentButtonLayout.addView(blueSetmentButton);
	    colorSetmentButtonLayout.addView(redSetmentButton);
	    colorSetmentButtonLayout.addView(greenSetmentButton);
	    colorSetmentButtonLayout.addView(yellowSetmentButton);
	    timeColorLayout.addView(colorSetmentButtonLayout);

	    SettingforScrollView.addView(iddTable);
	    iddTable.addView(iddImageLayout);
	    
	    iddImageLayout.addView(iddImageview);
	    iddImageLayout.addView(iddAreaCodeText);
	    iddTable.addView(iddLayout);
	    iddLayout.addView(iddToggleButton);
	    
	    iddLayout.setPadding(0, 0, screenHeight/30, 0);
	   
	    
	    lanText.setGravity(Gravity.CENTER_VERTICAL);
	    lanText.setPadding(10, 0, 10, 0);
	    hourText.setGravity(Gravity.CENTER_VERTICAL);
	    hourText.setPadding(10, 0, 10, 0);
	    colorText.setGravity(Gravity.CENTER_VERTICAL);
	    colorText.setPadding(10, 0, 10, 0);
	    
	    
	    RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		params1.addRule(RelativeLayout.CENTER_VERTICAL);
		settingMenuImage.setLayoutParams(params1);

		RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params2.addRule(RelativeLayout.CENTER_VERTICAL);
		settingMenuText.setLayoutParams(params2);

		settingMenuText.setTextColor(Color.WHITE);
		settingMenuText.setGravity(Gravity.CENTER);
		settingMenuText.setTypeface(null, Typeface.BOLD);
		settingMenuText.setTextSize(24);
		
		iddImageview.setBackgroundResource(R.drawable.iddlogo);
	    
	    settingMenuImage.setBackgroundResource(lanUtil.logopic);
	    settingMenuText.setText(lanUtil.SettingViewControllerTitle);

	    iddImageLayout.setGravity(Gravity.CENTER_VERTICAL);
	    iddImageLayout.setPadding(10, 0, 10, 0);

		RelativeLayout.LayoutParams params4 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params4.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		params4.addRule(RelativeLayout.CENTER_VERTICAL);
		lanSetmentButtonLayout.setLayoutParams(params4);
		
		RelativeLayout.LayoutParams params5 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params5.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		params5.addRule(RelativeLayout.CENTER_VERTICAL);
		hourToggleButton.setLayoutParams(params5);
		
		// Toggle size scales from a 94 by 27 base at 320 by 480: a 480 by 800 screen gives 141 px
		// wide and 45 px tall, and smaller screens keep the base size.
		if (screenHeight >= 480) {
			
			hourToggleButton.setHeight(screenHeight*27/480);
		}else{
			
			hourToggleButton.setHeight(27);
		}
		
		if (screenWidth >= 320) {
			
			hourToggleButton.setWidth(screenWidth*94/320);
		}else{
			
			hourToggleButton.setWidth(94);
		}

		
		RelativeLayout.LayoutParams params6 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params6.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params6.addRule(RelativeLayout.CENTER_VERTICAL);
		colorSetmentButtonLayout.setLayoutParams(params6);
		
		RelativeLayout.LayoutParams params7 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params7.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		params7.addRule(RelativeLayout.CENTER_VERTICAL);
		iddToggleButton.setLayoutParams(params7);
		
		if (screenHeight >= 480) {
			
			iddToggleButton.setHeight(screenHeight*27/480);
		}else{
				
				iddToggleButton.setHeight(27);
			}
			
		if (screenWidth >= 320) {
			
			iddToggleButton.setWidth(screenWidth*94/320);
		}else{
				
			iddToggleButton.setWidth(94);
			}
		
		
		engSetmentButton.setText("ENG");
		chSetmentButton.setText("中文");
		
		// Setting isArecode here means changeText, reachable only from this panel, always finds it
		// set.
		if (setString[0].equals("YES")) {
			
			WhartTTHome.isArecode = "YES";
		    iddToggleButton.setBackgroundResource(lanUtil.toggle_button_open);
				
		} else {
			WhartTTHome.isArecode = "NO";
			iddToggleButton.setBackgroundResource(lanUtil.toggle_button_close);
			
		}
		
        
		
		// The pressed ("down") image marks the active language, and the other half of the segment
		// shows "up".
		if (setString[1].equals("chinese")) {
			
			chSetmentButton.setBackgroundResource(R.drawable.setment_button_right_down);
			engSetmentButton.setBackgroundResource(R.drawable.setment_button_left_up);
			
			
		} else {
			
			chSetmentButton.setBackgroundResource(R.drawable.setment_button_right_up);
			engSetmentButton.setBackgroundResource(R.drawable.setment_button_left_down);
			
		}


		if (setString[2].equals("YES")) {
			
			hourToggleButton.setBackgroundResource(lanUtil.toggle_button_open);
			is24hour = "YES";
			
		} else {
			
			hourToggleButton.setBackgroundResource(lanUtil.toggle_button_close);
			is24hour = "NO";
			
		}


		// Highlights the stored colour's button and sets the matching background; an unknown name
		// leaves the four buttons without a background and keeps the value computed in onCreate.
		if (setString[3].equals("BLUE")) {
			
			blueSetmentButton.setBackgroundResource(R.drawable.setment_button_left_down);
			redSetmentButton.setBackgroundResource(R.drawable.setment_button_green_up);
			greenSetmentButton.setBackgroundResource(R.drawable.setment_button_green_up);
			yellowSetmentButton.setBackgroundResource(R.drawable.setment_button_right_up);
			themeBackground = R.drawable.backg_blue;
			
			
		} else if (setString[3].equals("RED")) {
			
			blueSetmentButton.setBackgroundResource(R.drawable.setment_button_left_up);
			redSetmentButton.setBackgroundResource(R.drawable.setment_button_green_down);
			greenSetmentButton.setBackgroundResource(R.drawable.setment_button_green_up);
			yellowSetmentButton.setBackgroundResource(R.drawable.setment_button_right_up);
			themeBackground = R.drawable.backg_red;

		} else if (setString[3].equals("GREEN")) {
			
			blueSetmentButton.setBackgroundResource(R.drawable.setment_button_left_up);
			redSetmentButton.setBackgroundResource(R.drawable.setment_button_green_up);
			greenSetmentButton.setBackgroundResource(R.drawable.setment_button_green_down);
			yellowSetmentButton.setBackgroundResource(R.drawable.setment_button_right_up);
			themeBackground = R.drawable.backg_green;

		} else if (setString[3].equals("YELLOW")) {
			
			blueSetmentButton.setBackgroundResource(R.drawable.setment_button_left_up);
			redSetmentButton.setBackgroundResource(R.drawable.setment_button_green_up);
			greenSetmentButton.setBackgroundResource(R.drawable.setment_button_green_up);
			yellowSetmentButton.setBackgroundResource(R.drawable.setment_button_right_down);
			themeBackground = R.drawable.backg_yellow;

		}

		blueSetmentButton.setText(lanUtil.SettingTableViewController_Color_SegmentedCtl_Label_Blue);
		redSetmentButton.setText(lanUtil.SettingTableViewController_Color_SegmentedCtl_Label_Red);
		greenSetmentButton.setText(lanUtil.SettingTableViewController_Color_SegmentedCtl_Label_Green);
		yellowSetmentButton.setText(lanUtil.SettingTableViewController_Color_SegmentedCtl_Label_Yellow);
		
		languageText.setText(lanUtil.SettingTableViewController_Language_SegmentedCtl_Header);
		hourTimeText.setText(lanUtil.SettingTableViewController_Time_Format_Label_1st);
		themeColourText.setText(lanUtil.SettingTableViewController_Color_SegmentedCtl_Label);
		iddAreaCodeText.setText(lanUtil.SettingTableViewController_prefix_label_1st);
		
		languageText.setTextColor(Color.BLACK);
		hourTimeText.setTextColor(Color.BLACK);
		themeColourText.setTextColor(Color.BLACK);
		iddAreaCodeText.setTextColor(Color.BLACK);
		
		languageText.setTextSize(18);
		hourTimeText.setTextSize(18);
		themeColourText.setTextSize(18);
		iddAreaCodeText.setTextSize(18);
		
		settingView.setPadding(screenHeight/40, 0,screenHeight/40, 0);
	}

	/**
	 * Fills the about page: the logo, a scrolling column of paragraphs with a tappable number
	 * image after the second, and the banner at the bottom. It runs once, guarded by view4.
	 */
	public void initAboutViewActivity() {
		

		AboutUsScrollView.setSmoothScrollingEnabled(true);
		AboutUsScrollView.setVerticalScrollBarEnabled(false);
		
		
	    RelativeLayout.LayoutParams params0 = new RelativeLayout.LayoutParams(
	    			RelativeLayout.LayoutParams.WRAP_CONTENT,
	    			RelativeLayout.LayoutParams.WRAP_CONTENT);
	    params0.addRule(RelativeLayout.CENTER_HORIZONTAL);
	    AboutUsLogo.setLayoutParams(params0);
	    
	    AboutLogoLayout.setPadding(0, 50, 0, 0);
	    
	    
	    AboutUsLogo.setBackgroundResource(lanUtil.About_Us_logo);
	    numberImage.setBackgroundResource(R.drawable.saleshotline);

	    AboutLogoLayout.addView(AboutUsLogo);
	    
	    topAboutBarLayout.addView(AboutMenuImage);
	    topAboutBarLayout.addView(AboutMenuText);
	    
	    AboutContextTableLayout.addView(AboutLogoLayout);
	    
	    // Indices 0 and 1 are intro paragraphs and 2 is the guide heading; odd indices 3 to 23 are
	    // headings, even indices 4 to 24 their bodies, and 25 and 26 are the footer lines.
	    AboutUSContext[0].setText(lanUtil.About_Us_Context_P1);
	    AboutUSContext[1].setText(lanUtil.About_Us_Context_P2);
	    AboutUSContext[2].setText(lanUtil.About_Us_Context_User_Guide_Header);
	    AboutUSContext[3].setText(lanUtil.About_Us_Context_P3_Header);
	    AboutUSContext[4].setText(lanUtil.About_Us_Context_P3);
	    AboutUSContext[5].setText(lanUtil.About_Us_Context_P4_Header);
	    AboutUSContext[6].setText(lanUtil.About_Us_Context_P4);
	    AboutUSContext[7].setText(lanUtil.About_Us_Context_P5_Header);
	    AboutUSContext[8].setText(lanUtil.About_Us_Context_P5);
	    AboutUSContext[9].setText(lanUtil.About_Us_Context_P6_Header);
	    AboutUSContext[10].setText(lanUtil.About_Us_Context_P6);
	    AboutUSContext[11].setText(lanUtil.About_Us_Context_P7_Header);
	    AboutUSContext[12].setText(lanUtil.About_Us_Context_P7);
	    AboutUSContext[13].setText(lanUtil.About_Us_Context_P8_Header);
	    AboutUSContext[14].setText(lanUtil.About_Us_Context_P8);
	    AboutUSContext[15].setText(lanUtil.About_Us_Context_P9_Header);
	    AboutUSContext[16].setText(lanUtil.About_Us_Context_P9);
	    AboutUSContext[17].setText(lanUtil.About_Us_Context_P10_Header);
	    AboutUSContext[18].setText(lanUtil.About_Us_Context_P10);
	    AboutUSContext[19].setText(lanUtil.About_Us_Context_P11_Header);
	    AboutUSContext[20].setText(lanUtil.About_Us_Context_P11);
	    AboutUSContext[21].setText(lanUtil.About_Us_Context_P12_Header);
	    AboutUSContext[22].setText(lanUtil.About_Us_Context_P12);
	    AboutUSContext[23].setText(lanUtil.About_Us_Context_P13_Header);
	    AboutUSContext[24].setText(lanUtil.About_Us_Context_P13);
	    AboutUSContext[25].setText("Copyright 2017.All rights reserved.");
	    AboutUSContext[26].setText("Example Company Ltd.");
	    
	    // Paragraph 1 shares a horizontal row with numberImage instead of going straight into the
	    // table.
	    AboutContextTableLayout.addView(AboutUSContext[0]);
	    AboutUsViewLinerLayout.addView(AboutUSContext[1]);
	    AboutUsViewLinerLayout.addView(numberImage);
	    AboutContextTableLayout.addView(AboutUsViewLinerLayout);
	    
	    numberImage.setOnTouchListener(Ontouch);
	    
	    // Adds paragraphs 2 to 26 in index order, which sets their order on screen.
	    for (int i=2; i<27; i++) {
	    	
	    	AboutUSContext[i].setTextColor(Color.WHITE);
	    	AboutUSContext[i].setPadding(20, 0, 20, 0);
	    	AboutContextTableLayout.addView(AboutUSContext[i]);
	    }
	    
	    // This bolds the odd indices 1 to 23, so paragraph 1 is bolded along with the headings.
	    for (int i=1; i<=23; i+=2) {
	    	AboutUSContext[i].setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD);
	    	AboutUSContext[i].setTextSize(15);
		}
	    
	    // Body paragraphs get a serif face and 30 px below to separate them from the next heading.
	    for (int i=4; i<=24; i+=2) {
	    	AboutUSContext[i].setPadding(20, 0, 20, 30);
	    	AboutUSContext[i].setTypeface(Typeface.SERIF);
		}
	    
	    AboutUSContext[0].setPadding(20, 20, 20, 30);
	    AboutUSContext[0].setTextColor(Color.WHITE);
	    AboutUSContext[1].setPadding(20, 0, 20, 0);
	    AboutUSContext[1].setTextColor(Color.WHITE);
	    AboutUSContext[2].setPadding(20, 30, 20, 0);
	    AboutUSContext[2].setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD);
	    AboutUSContext[2].setTextSize(16);
	    
	    AboutUSContext[25].setPadding(0, 20, 0, 0);
	    AboutUSContext[26].setPadding(0, 0, 0, 120);
	    
	    AboutUSContext[25].setGravity(Gravity.CENTER_HORIZONTAL);
	    AboutUSContext[26].setGravity(Gravity.CENTER_HORIZONTAL);
	    
	    
	    // The ScrollView's single child holds all the content.
	    AboutUsScrollView.addView(AboutContextTableLayout);

	    AboutTabLayout.addView(topAboutBarLayout);
	    AboutTabLayout.addView(AboutUsScrollView);
	    
		RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		params1.addRule(RelativeLayout.CENTER_VERTICAL);
		AboutMenuImage.setLayoutParams(params1);
		
		RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params2.addRule(RelativeLayout.CENTER_VERTICAL);
		AboutMenuText.setLayoutParams(params2);
		
		AboutMenuText.setTextColor(Color.WHITE);
		AboutMenuText.setGravity(Gravity.CENTER);
		AboutMenuText.setTypeface(null, Typeface.BOLD);
		AboutMenuText.setTextSize(24);
		
		AboutMenuText.setText(lanUtil.About_Us_Title);
	    AboutMenuImage.setBackgroundResource(lanUtil.logopic);
	    
		RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(
			RelativeLayout.LayoutParams.FILL_PARENT,
			RelativeLayout.LayoutParams.WRAP_CONTENT);
		params3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		bannerImage.setLayoutParams(params3);
		
	    // The banner is added after the content so it draws on top along the bottom edge.
	    AboutUsView.addView(AboutTabLayout);
	    AboutUsView.addView(bannerImage);
	    
	    topAboutBarLayout.setBackgroundResource(android.R.color.black);
	    
	}

	/**
	 * Starts a direct call with ACTION_CALL, which needs the CALL_PHONE permission; the text is
	 * appended to "tel:" as it is.
	 */
	public void call(String mobile) {

		Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"
				+ mobile));

		startActivity(intent);

	}

	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {

		// Each of the three branches acts only on RESULT_OK with non-null extras; a cancelled
		// screen leaves everything unchanged.
		if (requestCode == REQUEST_CODE && resultCode != RESULT_CANCELED) {
			if (resultCode == RESULT_OK) {
				Bundle extras = data.getExtras();

				if (extras != null) {

					// Updating the timeZone field too means the next visit to the clock tab, which
					// copies timeZone to the clock, keeps the new zone.
					timerclock.timeZone = extras.getString("time_zone");
					timeZone = timerclock.timeZone;

					country_nameChinese.setText(extras.getString("name_zh"));

					country_nameEng.setText(extras.getString("name_us"));

				}
			}
		}

		if (requestCode == DIAL_REQUEST_CODE && resultCode != RESULT_CANCELED) {
			if (resultCode == RESULT_OK) {
				Bundle extras = data.getExtras();
				if (extras != null) {

					// Appends the picked number to what is already typed, so a prefix or country
					// code entered earlier stays in front.
					String phone = phoneEditText.getText().toString()
							+ extras.getString("phone");
					phoneEditText.setText(phone);
				}
			}
		}

		if (requestCode == COUNTRY_REQUEST_CODE && resultCode != RESULT_CANCELED) {
			if (resultCode == RESULT_OK) {
				Bundle extras = data.getExtras();
				if (extras != null) {
					// Same steps as a list click, but the values come from the search screen's
					// extras, including a resource id for the flag.
					if (view5) {
						view5 = false;
						initCodeAreaActivity();
					}
					AreaView.setVisibility(View.INVISIBLE);
					codeAreaView.setVisibility(View.VISIBLE);
					
					if(!chinese){
						codeAreaNameText.setText(extras.getString("name_us"));
					} else {
						codeAreaNameText.setText(extras.getString("name_zh"));
					}

					countryNameEN = extras.getString("name_us");
					countryNameZH = extras.getString("name_zh");
					codeAreaImage.setBackgroundResource(extras
							.getInt("flagName"));
					codeAreaCodeText.setText(lanUtil.CodeResultViewController_CODE_Title
							+ "     " + extras.getString("display_code"));

					dialAddCode = extras.getString("code");

					codeAreaTimeZoneText.setText("GMT      "
							+ codeAreaClock.getDifferenceTime(extras
									.getString("time_zone")));
					codeAreaClock.timeZone = extras.getString("time_zone");
				}
			}
		}

	
	}

	/**
	 * Closes the database, clears bannerrunning so the banner loop stops, then kills the process,
	 * which also ends any running tasks.
	 */
	protected void onDestroy() {
		super.onDestroy();
		database.close();
		database = null;
		finish();
		running = false;
		bannerrunning = false;
		Process.killProcess(Process.myPid());
	}
	
	

	/**
	 * Reapplies the current lanUtil strings and images to every widget after a language switch;
	 * the toolbar is reset to all unselected images. isArecode and is24hour must already hold
	 * values, which initSettingViewActivity and onCreate give them before a language button can be
	 * pressed.
	 */
	public void changeText(){
		
		String menu_toolbar_name_array [] = {
				lanUtil.CodeViewControllerTitle,
				lanUtil.DailPadViewControllerTitle,
				lanUtil.RegionalClockViewControllerTitle,
				lanUtil.SettingViewControllerTitle,
				lanUtil.About_Us_Title};
		
		int[] menu_toolbar_image_array = { R.drawable.btn01_areacode_01,
				R.drawable.btn02_dailpad_01,
				R.drawable.btn03_regionalclock_01,
				R.drawable.btn04_setting_01,
				R.drawable.btn05_aboutus_01 };
		
		toolbarGrid.setAdapter(getMenuAdapter(menu_toolbar_name_array, menu_toolbar_image_array));
		
		editButton.setText(lanUtil.EditButton);
		menuText.setText(lanUtil.RegionalClockViewControllerTitle);
		CountryButton.setText(lanUtil.CodeViewControllerSearchButton);
		CountrymenuText.setText(lanUtil.CodeViewControllerTitle);
		DialPadText.setText(lanUtil.DailPadViewControllerTitle);
		codeAreaBackButton.setText(lanUtil.CodeViewControllerTitle);
		codeAreaMenuText.setText(lanUtil.CodeResultViewController_Title);
		settingMenuText.setText(lanUtil.SettingViewControllerTitle);
		AboutMenuText.setText(lanUtil.About_Us_Title);
		
		blueSetmentButton.setText(lanUtil.SettingTableViewController_Color_SegmentedCtl_Label_Blue);
		redSetmentButton.setText(lanUtil.SettingTableViewController_Color_SegmentedCtl_Label_Red);
		greenSetmentButton.setText(lanUtil.SettingTableViewController_Color_SegmentedCtl_Label_Green);
		yellowSetmentButton.setText(lanUtil.SettingTableViewController_Color_SegmentedCtl_Label_Yellow);
		
		languageText.setText(lanUtil.SettingTableViewController_Language_SegmentedCtl_Header);
		hourTimeText.setText(lanUtil.SettingTableViewController_Time_Format_Label_1st);
		themeColourText.setText(lanUtil.SettingTableViewController_Color_SegmentedCtl_Label);
		iddAreaCodeText.setText(lanUtil.SettingTableViewController_prefix_label_1st);
		youCallInTo.setText(lanUtil.DialPadCallingTo);
		
		logoImage.setBackgroundResource(lanUtil.logopic);
		CountrylogoImage.setBackgroundResource(lanUtil.logopic);
		DialLogo.setBackgroundResource(lanUtil.logopic);
		codeAreaMenuImage.setBackgroundResource(lanUtil.logopic);
		settingMenuImage.setBackgroundResource(lanUtil.logopic);
		AboutMenuImage.setBackgroundResource(lanUtil.logopic);
		

		codeAreaCallButton.setBackgroundResource(lanUtil.callPic);
		
		AboutUsLogo.setBackgroundResource(lanUtil.About_Us_logo);
		
		
		// The toggle images are language-specific, so both toggles are redrawn from the current
		// flags.
		if (isArecode.equals("YES")) {
			
			iddToggleButton.setBackgroundResource(lanUtil.toggle_button_open);
				
		} else {

			iddToggleButton.setBackgroundResource(lanUtil.toggle_button_close);
			
		}
		
		
        if (is24hour.equals("YES")) {
			
			hourToggleButton.setBackgroundResource(lanUtil.toggle_button_open);
				
		} else {

			hourToggleButton.setBackgroundResource(lanUtil.toggle_button_close);
			
		}
        
        
        AboutUSContext[0].setText(lanUtil.About_Us_Context_P1);
	    AboutUSContext[1].setText(lanUtil.About_Us_Context_P2);
	    AboutUSContext[2].setText(lanUtil.About_Us_Context_User_Guide_Header);
	    AboutUSContext[3].setText(lanUtil.About_Us_Context_P3_Header);
	    AboutUSContext[4].setText(lanUtil.About_Us_Context_P3);
	    AboutUSContext[5].setText(lanUtil.About_Us_Context_P4_Header);
	    AboutUSContext[6].setText(lanUtil.About_Us_Context_P4);
	    AboutUSContext[7].setText(lanUtil.About_Us_Context_P5_Header);
	    AboutUSContext[8].setText(lanUtil.About_Us_Context_P5);
	    AboutUSContext[9].setText(lanUtil.About_Us_Context_P6_Header);
	    AboutUSContext[10].setText(lanUtil.About_Us_Context_P6);
	    AboutUSContext[11].setText(lanUtil.About_Us_Context_P7_Header);
	    AboutUSContext[12].setText(lanUtil.About_Us_Context_P7);
	    AboutUSContext[13].setText(lanUtil.About_Us_Context_P8_Header);
	    AboutUSContext[14].setText(lanUtil.About_Us_Context_P8);
	    AboutUSContext[15].setText(lanUtil.About_Us_Context_P9_Header);
	    AboutUSContext[16].setText(lanUtil.About_Us_Context_P9);
	    AboutUSContext[17].setText(lanUtil.About_Us_Context_P10_Header);
	    AboutUSContext[18].setText(lanUtil.About_Us_Context_P10);
	    AboutUSContext[19].setText(lanUtil.About_Us_Context_P11_Header);
	    AboutUSContext[20].setText(lanUtil.About_Us_Context_P11);
	    AboutUSContext[21].setText(lanUtil.About_Us_Context_P12_Header);
	    AboutUSContext[22].setText(lanUtil.About_Us_Context_P12);
	    AboutUSContext[23].setText(lanUtil.About_Us_Context_P13_Header);
	    AboutUSContext[24].setText(lanUtil.About_Us_Context_P13);
		
		
	}
	
	/**
	 * Starts a thread that wakes every 2000 ms while bannerrunning is true. Once the images are
	 * loaded and either banner is on screen, it advances the banner through timeStep; it never
	 * touches views itself.
	 */
	public void goBannerSplash() {

		Thread bannerThread = new Thread() {
			public void run() {
				
				while (bannerrunning == true) {

					try {
						if (imageisOK) {
						    
							if (bannerrunning) {
								
							} else {
								destroy();
							}
							
							// Rotation pauses while neither the clock banner nor the about banner
							// is visible.
							if (ClockBannerImage.isShown() || bannerImage.isShown()) {
								
							timeStep();
				             
						}
						}
						// The sleep sits outside the checks, so the loop keeps its two-second pace
						// even before the images arrive.
						sleep(2000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		};

		bannerThread.start();
	}
	
	
	int selectionCounter = 0;

	/**
	 * Maps selectionCounter 0 to 4 onto message codes 1 to 5, then advances the counter modulo 5,
	 * so the sequence runs 1, 2, 3, 4, 5, 1 and so on; only the banner thread calls it.
	 */
	public void timeStep() {
		Message message = new Message();
		switch (selectionCounter) {
		case 0:
			message.what = 1;
			break;
		case 1:
			message.what = 2;
			break;
		case 2:
			message.what = 3;
			break;
		case 3:
			message.what = 4;
			break;
		case 4:
			message.what = 5;
			break;
		}
		handlerWebView.sendMessage(message);
		selectionCounter = (selectionCounter + 1) % 5;
	}
	
	/**
	 * Created as a field while the activity is constructed on the main thread, so it is bound to
	 * the main looper and handleMessage can change views. Message code n shows drawable n on both
	 * banners and makes loadUrl n the tap target.
	 */
	private Handler handlerWebView = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				ClockBannerImage.setBackgroundDrawable(drawable1);
				bannerImage.setBackgroundDrawable(drawable1);
				loadUrl = loadUrl1;
				break;
			case 2:
				ClockBannerImage.setBackgroundDrawable(drawable2);
				bannerImage.setBackgroundDrawable(drawable2);
				loadUrl = loadUrl2;
				break;
			case 3:
				ClockBannerImage.setBackgroundDrawable(drawable3);
				bannerImage.setBackgroundDrawable(drawable3);
				loadUrl = loadUrl3;
				break;
			case 4:
				ClockBannerImage.setBackgroundDrawable(drawable4);
				bannerImage.setBackgroundDrawable(drawable4);
				loadUrl = loadUrl4;
				break;
			case 5:
				ClockBannerImage.setBackgroundDrawable(drawable5);
				bannerImage.setBackgroundDrawable(drawable5);
				loadUrl = loadUrl5;
				break;
			}
		}
	};
	
	

	/**
	 * Returns the bitmap stretched vertically by the factor while the width stays the same; for
	 * example, a 120 by 100 image with 0.8 becomes 120 by 80. The final createBitmap argument
	 * turns on filtering for smoother scaling.
	 */
	public Drawable scale(Bitmap btp, double scale) {
		float scaleW = 1;
		float scaleH = 1;
		int bmW = btp.getWidth();
		int bmH = btp.getHeight();
		scaleH *= scale;
		Matrix matrix = new Matrix();
		matrix.postScale(scaleW, scaleH);
		Bitmap bitmapOrg = Bitmap.createBitmap(btp, 0, 0, bmW, bmH, matrix,
				true);
		return new BitmapDrawable(bitmapOrg);
	}
	
	//get web page's data.
	public String getHtml(String url) throws IOException, URISyntaxException {
		// Fetches the page with Apache HttpClient; BasicResponseHandler returns the body as a
		// string and throws for a status of 300 or above.
		URI u = new URI(url);
		DefaultHttpClient httpclient = new DefaultHttpClient();
		HttpGet httpget = new HttpGet(u);
		ResponseHandler<String> responseHandler = new BasicResponseHandler();

		String content = httpclient.execute(httpget, responseHandler);

		// Taking the text's ISO-8859-1 bytes and reading them as UTF-8 restores UTF-8 text that
		// was decoded as Latin-1, the handler's default when the response names no charset.
		return new String(content.getBytes("ISO-8859-1"), "UTF-8");
	}

	// get webpage's picture list
	public static List<String> getImgStr(String htmlStr) {
		// Returns null when the text contains no "img" at all; otherwise returns the src values
		// found in img tags. LoadImage uses only element 0, the first tag's src.
		String img = "";
		List<String> pics = new ArrayList<String>();
		String regEx_img = "<img.*src=(.*?)[^>]*?>";
		Pattern p_image = Pattern.compile(regEx_img,
				Pattern.CASE_INSENSITIVE);
		
		if (htmlStr.contains("img")) {
			Matcher m_image = p_image.matcher(htmlStr);

			while (m_image.find()) {
				// 得到<img />数据
				img = img + "," + m_image.group();
				// 匹配<img>中的src数据

				Matcher m = Pattern.compile("src=\"?(.*?)(\"|>|\\s+)").matcher(
						img);
				// The inner pattern takes the value after src= up to a quote, a > or whitespace,
				// so src="a.png" gives a.png.
				while (m.find()) {
					pics.add(m.group(1));
				}
			}
		} else {
			pics = null;
		}
		return pics;
	}
	
	//load banner image
	public void LoadImage(String url, int mode) {
		// Fills banner slot mode (1 to 5) from one page: it fetches the page, takes its first img
		// src, downloads and decodes that image, and stores the page's first link as the slot's
		// tap target. Errors are printed and leave the slot as it was.
		try {

			// getHtml is get web data function.
			String webdata = getHtml(url);

			// A page without any img text yields null and is skipped, so its slot keeps its
			// previous drawable and link.
			if (getImgStr(webdata) != null) {
				// get picture's URL
				String picdata = getImgStr(webdata).get(0);

				// The image address keeps url up to and including lanUtil.About_US_URL, then adds
				// "/" and the src; for url P + U + "/page" with U as About_US_URL it becomes P + U
				// + "/" + src.
				int index = url.indexOf(lanUtil.About_US_URL);

				url = url.substring(0, index) + lanUtil.About_US_URL
						+ "/" + picdata;

				try {

					byte[] data = GetData.getStream(url);
					Bitmap bm = BitmapFactory.decodeByteArray(data, 0,
							data.length);
					// mode chooses the slot, and a mode outside 1 to 5 discards the decoded image.
					switch (mode) {
					case 1:
						drawable1 = new BitmapDrawable(bm);
						if (getUrlStr(webdata) != null) {
							loadUrl1 = getUrlStr(webdata).get(0);
						} else {
							loadUrl1 = null;
						}
						break;
					case 2:
						drawable2 = new BitmapDrawable(bm);
						if (getUrlStr(webdata) != null) {
							loadUrl2 = getUrlStr(webdata).get(0);
						} else {
							loadUrl2 = null;
						}
						break;
					case 3:
						drawable3 = new BitmapDrawable(bm);
						if (getUrlStr(webdata) != null) {
							loadUrl3 = getUrlStr(webdata).get(0);
						} else {
							loadUrl3 = null;
						}
						break;
					case 4:
						drawable4 = new BitmapDrawable(bm);
						if (getUrlStr(webdata) != null) {
							loadUrl4 = getUrlStr(webdata).get(0);
						} else {
							loadUrl4 = null;
						}
						break;
					case 5:
						drawable5 = new BitmapDrawable(bm);
						if (getUrlStr(webdata) != null) {
							loadUrl5 = getUrlStr(webdata).get(0);
						} else {
							loadUrl5 = null;
						}
						break;

					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		} catch (IOException e) {
			e.printStackTrace();
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}

	}

	//get web page's URL address.
	public static List<String> getUrlStr(String htmlStr) {
		// Same approach as getImgStr, applied to a tags: null when the text has no "href",
		// otherwise the href values; LoadImage keeps only the first as the slot's link.
		String a = "";
		List<String> urls = new ArrayList<String>();
		String regEx_a = "<a.*href=(.*?)[^>]*?>";
		Pattern p_a = Pattern.compile(regEx_a,
				Pattern.CASE_INSENSITIVE);
		if (htmlStr.contains("href")) {
			Matcher m_a = p_a.matcher(htmlStr);

			while (m_a.find()) {
				a = a + "," + m_a.group();

				Matcher m = Pattern.compile("href=\"?(.*?)(\"|>|\\s+)").matcher(
						a);
				while (m.find()) {
					urls.add(m.group(1));
				}
			}
		} else {
			urls = null;
		}
		return urls;
	}
	
	
	 /**
	  * Writes the colour name into the setting row whose config_type is theme_color, reopening the
	  * database first if it was closed; setString[3] is not changed, so the table supplies the
	  * colour on the next start.
	  */
	 public void saveThemeColor(String color){
		 
		 if (database == null) {

				database = openDatabase();
 
		}

		if (database != null) {

			ContentValues args = new ContentValues();
			
			args.put("value", color);

		    database.update("setting", args, "config_type='theme_color'", null);
					
		}
		
		
	 
	 }
	
    /**
     * Reads the regional clock's country: the first object_id in regional_clock, then the
     * countrycodelist row at position objectId - 1, so object_id 12 reads the twelfth row. This
     * ties the ids to row order.
     */
    public void searchDataBase() {
    	
		if (database != null) {

			Cursor regionalClockCursor = database.rawQuery("select object_id from regional_clock",
					null);
		if (regionalClockCursor.getCount() > 0) {
				regionalClockCursor.moveToFirst();
			     objectId = regionalClockCursor.getInt(regionalClockCursor
						.getColumnIndex("object_id"));
			}

			Cursor cursor = database.rawQuery(
					"select * from countrycodelist", null);

			if (cursor.getCount() > 0) {

				cursor.moveToPosition(objectId - 1);
				countryName_Eng = cursor.getString(cursor
						.getColumnIndex("name_us"));
				countryName_Zh = cursor.getString(cursor
						.getColumnIndex("name_zh"));
				timeZone = cursor.getString(cursor
						.getColumnIndex("time_zone"));
				timeOffset = cursor.getDouble(cursor
						.getColumnIndex("time_offset"));

			}
			

			if (database != null) {
				regionalClockCursor.close();
				cursor.close();
			}
		}
	}

	/**
	 * Returns the country database, copying the bundled raw file on first run. getDir names a
	 * private folder with an "app_" prefix, which the app can write, and any failure is swallowed
	 * so the method returns null, which its callers test for.
	 */
	private SQLiteDatabase openDatabase() {

		SQLiteDatabase database = null;

		try {
			File dir = getDir(DATABASE_PATH, MODE_PRIVATE);
			String databaseFilename = dir + "/" + DATABASE_FILENAME;
			if (!dir.exists()) {
				dir.mkdir();
			}

			// Copied only when missing, so settings written into the file survive restarts.
			if (!(new File(databaseFilename)).exists()) {
				InputStream is = getResources().openRawResource(
						R.raw.countrycode);

				FileOutputStream fos = new FileOutputStream(databaseFilename);

				byte[] buffer = new byte[8192];
				int count = 0;
				// Copies in 8 KB chunks until read signals the end of the stream.
				while ((count = is.read(buffer)) > 0) {
					fos.write(buffer, 0, count);
				}
				fos.close();
				is.close();
			}
			database = SQLiteDatabase.openOrCreateDatabase(databaseFilename,
					null);
		} catch (Exception e) {
		}

		return database;
	}

	/**
	 * Downloads the five banners off the main thread. It first asks banner page 1 for a response
	 * and loads all five only if that returns 200 OK; any exception is logged and ends the work.
	 */
	class PageTask extends AsyncTask<String, Integer, String> {

		@Override
		protected String doInBackground(String... params) {
			try {
				URL url = new URL(lanUtil.About_Us_Banner_1);
				HttpURLConnection httpconn = (HttpURLConnection) url
						.openConnection();

				if (httpconn.getResponseCode() == HttpURLConnection.HTTP_OK) {
					LoadImage(lanUtil.About_Us_Banner_1, 1);
					LoadImage(lanUtil.About_Us_Banner_2, 2);
					LoadImage(lanUtil.About_Us_Banner_3, 3);
					LoadImage(lanUtil.About_Us_Banner_4, 4);
					LoadImage(lanUtil.About_Us_Banner_5, 5);
					
				}

			} catch (Exception e) {
				Log.d("Exception", e.toString());

			}
			return null;
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
		}

		@Override
		protected void onPostExecute(String result) {
			// Runs on the main thread after doInBackground whether or not the loads succeeded, so
			// the banner thread starts rotating and any slot that never loaded shows no image.
			imageisOK = true;
		}

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected void onProgressUpdate(Integer... values) {
		}

	}

	/**
	 * Reads countrycodelist from row 10 onward in the background into the same country array
	 * positions and countryArrayList, then rebuilds the list adapter on the main thread so the
	 * list shows every country.
	 */
	class ListViewtask extends AsyncTask<String, Integer, String> {

		@Override
		protected String doInBackground(String... params) {

			if (database != null) {

				Cursor cursor = database.rawQuery(
						"select * from countrycodelist", null);

				if (cursor.getCount() > 0) {
					int i = 10;
					// With 230 rows, j runs from 10 to 229 and fills country[10] to country[229],
					// keeping i equal to j.
					for (int j = 10; j < cursor.getCount(); j++) {
						cursor.moveToPosition(j);
						int objectId = cursor.getInt(cursor.getColumnIndex("id"));
						String nameUS = cursor.getString(cursor
								.getColumnIndex("name_us"));
						String nameZH = cursor.getString(cursor
								.getColumnIndex("name_zh"));
						String code = cursor.getString(cursor.getColumnIndex("code"));
						String flagName = cursor.getString(cursor
								.getColumnIndex("flag_name"));
						String display_code = cursor.getString(cursor
								.getColumnIndex("display_code"));

						flagName = flagName.replace(".png", "");

						if (flagName.contains("&")) {
							flagName = flagName.replace("&", "_");
						}

						int path = getResources().getIdentifier(flagName,
								"drawable", "com.zentevan.utilities");

						String time_zone = cursor.getString(cursor
								.getColumnIndex("time_zone"));
						Double time_offset = cursor.getDouble(cursor
								.getColumnIndex("time_offset"));
						country[i] = new Country(objectId, nameUS, nameZH, code, path,
								time_zone, time_offset, display_code);
						countryArrayList.add(country[i]);
						i++;

					}

				}

				if (database != null) {
					cursor.close();
				}

			}

			return null;
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
		}

		@Override
		protected void onPostExecute(String result) {
			// A new adapter is needed because the first one copied the ten starting countries into
			// its own maps.
			listView.setAdapter(getcountryMenuAdapter(countryArrayList));
		}

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected void onProgressUpdate(Integer... values) {
		}

	}

	/**
	 * Creates the about page's widgets and the banner tap listener; layout happens later in
	 * initAboutViewActivity.
	 */
	public void NewAboutView() {
		
		AboutTabLayout = new TableLayout(this);
		topAboutBarLayout = new RelativeLayout(this);
		AboutLogoLayout = new RelativeLayout(this);
		AboutUsViewLinerLayout = new LinearLayout(this);
		AboutUsScrollView = new ScrollView(this);
		AboutContextTableLayout = new TableLayout(this);
		AboutMenuImage = new ImageView(this);
		AboutMenuText = new TextView(this);
		bannerImage = new ImageView(this);
		numberImage = new ImageButton(this);
		AboutUsLogo = new ImageView(this);

	    // Twenty-eight text views are made, and initAboutViewActivity fills indices 0 to 26.
	    AboutUSContext = new TextView[28];
	    
	    for (int i=0; i<AboutUSContext.length; i++) {
	    	AboutUSContext[i] = new TextView(this);
	    }
	    
		// Opens the banner's current link in whatever app handles ACTION_VIEW; nothing happens
		// until a link is known.
		bannerImage.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (loadUrl != null) {

					Uri uri = Uri.parse(loadUrl);

					Intent intent = new Intent(Intent.ACTION_VIEW, uri);

					startActivity(intent);
				}

			}
		});

	}

	/**
	 * Creates the code-detail widgets and clock. The back button only swaps visibility back to the
	 * list and leaves the card's contents to be overwritten by the next choice.
	 */
	public void NewcodeAreaView() {

		codeAreaMenuView = new RelativeLayout(this);
		codeDetailView = new TableLayout(this);
		codeDetailViewBG = new FrameLayout(this);
		codeNameView = new RelativeLayout(this);
		codeAreaClockView = new RelativeLayout(this);
		callbuttonLayout = new RelativeLayout(this);

		codeDetailViewBGImage = new ImageView(this);
		codeAreaBackButton = new Button(this);
		codeAreaMenuImage = new ImageView(this);
		codeAreaMenuText = new TextView(this);
		codeAreaNameText = new TextView(this);
		codeAreaImage = new ImageView(this);
		codeAreaCodeText = new TextView(this);
		codeAreaTimeZoneText = new TextView(this);
		codeAreaCallButton = new ImageButton(this);
		codeAreaClock = new TimerClock(this);

		codeAreaBackButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				WhartTTHome.this.codeAreaView.setVisibility(View.INVISIBLE);
				WhartTTHome.this.AreaView.setVisibility(View.VISIBLE);

			}
		});

	}
	
    /**
     * Creates the settings widgets and attaches their listeners. Each control updates its images
     * and in-memory state, then writes the new value to the setting table under its config_type,
     * reopening the database if it was closed.
     */
    public void NewSettingView() {
		
		iddImageLayout = new LinearLayout(this);
		lanSetmentButtonLayout = new LinearLayout(this);
		colorSetmentButtonLayout = new LinearLayout(this);
		
		lanSettingLayout = new RelativeLayout(this);
		hourSettingLayout = new RelativeLayout(this);
		timeColorLayout = new RelativeLayout(this);
		iddLayout = new RelativeLayout(this);
		
		SettingforScrollView = new TableLayout(this);
	    languageTable = new TableLayout(this);
	    hourTable = new TableLayout(this);
	    colorTable = new TableLayout(this);
	    iddTable = new TableLayout(this);
	    
	    SettingScrollView = new ScrollView(this);
		lanText = new LinearLayout(this);
		hourText = new LinearLayout(this);
		colorText = new LinearLayout(this);
		
		iddImageview = new ImageView(this);
		settingMenuImage = new ImageView(this);
		settingMenuText = new TextView(this);
		languageText = new TextView(this);
		hourTimeText = new TextView(this);
		themeColourText = new TextView(this);
		iddAreaCodeText = new TextView(this);
		
		hourToggleButton = new Button(this);
		iddToggleButton = new Button(this);
		engSetmentButton = new Button(this);
		chSetmentButton = new Button(this);
		blueSetmentButton = new Button(this);
		redSetmentButton = new Button(this);
		greenSetmentButton = new Button(this);
		yellowSetmentButton = new Button(this);
		
		// Each colour button marks itself pressed and the other three released; the new background
		// appears when a themed tab is next chosen, since the settings tab uses
		// setting_background.
		blueSetmentButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				blueSetmentButton.setBackgroundResource(R.drawable.setment_button_left_down);
				redSetmentButton.setBackgroundResource(R.drawable.setment_button_green_up);
				greenSetmentButton.setBackgroundResource(R.drawable.setment_button_green_up);
				yellowSetmentButton.setBackgroundResource(R.drawable.setment_button_right_up);
				themeBackground = R.drawable.backg_blue;
				saveThemeColor("BLUE");
			}
			
		});
		
               redSetmentButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				blueSetmentButton.setBackgroundResource(R.drawable.setment_button_left_up);
				redSetmentButton.setBackgroundResource(R.drawable.setment_button_green_down);
				greenSetmentButton.setBackgroundResource(R.drawable.setment_button_green_up);
				yellowSetmentButton.setBackgroundResource(R.drawable.setment_button_right_up);
				themeBackground = R.drawable.backg_red;
				saveThemeColor("RED");
				
			}
		});
               
          greenSetmentButton.setOnClickListener(new OnClickListener() {
					
			@Override
			public void onClick(View v) {
						
				themeBackground = R.drawable.backg_green;
				blueSetmentButton.setBackgroundResource(R.drawable.setment_button_left_up);
				redSetmentButton.setBackgroundResource(R.drawable.setment_button_green_up);
				greenSetmentButton.setBackgroundResource(R.drawable.setment_button_green_down);
				yellowSetmentButton.setBackgroundResource(R.drawable.setment_button_right_up);
				saveThemeColor("GREEN");
				 
				}
			});
               
	  yellowSetmentButton.setOnClickListener(new OnClickListener() {
					
			@Override
			public void onClick(View v) {
				
			  blueSetmentButton.setBackgroundResource(R.drawable.setment_button_left_up);
			  redSetmentButton.setBackgroundResource(R.drawable.setment_button_green_up);
			  greenSetmentButton.setBackgroundResource(R.drawable.setment_button_green_up);
			  yellowSetmentButton.setBackgroundResource(R.drawable.setment_button_right_down);
			  themeBackground = R.drawable.backg_yellow;
			  saveThemeColor("YELLOW");
			  
			 }
		  });
      

          // Flips the 24-hour flag on both clocks and stores "YES" or "NO" under time_format.
          hourToggleButton.setOnClickListener(new OnClickListener() {
            
        	   public void onClick(View v) {
        		   
        		if(is24hour.equals("NO")) {
                    
        			hourToggleButton.setBackgroundResource(lanUtil.toggle_button_open);
                    is24hour = "YES";
                    timerclock.hour24 = true;
                    codeAreaClock.hour24 = true;
                    
        			} else {
        				
        			hourToggleButton.setBackgroundResource(lanUtil.toggle_button_close);
                    is24hour = "NO";
                    timerclock.hour24 = false;
                    codeAreaClock.hour24 = false;
                    
        			}
        			
        		if (database == null) {

        				database = openDatabase();
        		}

        		if (database != null) {

        					ContentValues args = new ContentValues();
        					
        					args.put("value", is24hour);

        					database.update("setting", args,
        							"config_type='time_format'", null);
        			}
        		}
        	});
      

          // Flipping the prefix also resets the dial field to "007" or to empty, dropping a typed
          // number; the value is stored under the subscribed row.
          iddToggleButton.setOnClickListener(new OnClickListener() {
            
        	   public void onClick(View v) {
        		if(isArecode.equals("NO")) {
        			iddToggleButton.setBackgroundResource(lanUtil.toggle_button_open);
        				
        			isArecode = "YES";
        			phoneEditText.setText("007");
        			} else {
        				
        			iddToggleButton.setBackgroundResource(lanUtil.toggle_button_close);
                        
        			isArecode = "NO";
        			phoneEditText.setText("");
        			}
        		// setString[0] is updated so that the first list click, which reads it, uses the
        		// new prefix choice.
        		setString[0] = isArecode;
        			
        		if (database == null) {

        				database = openDatabase();
        		}

        		if (database != null) {

   					ContentValues args = new ContentValues();
					
   					args.put("value", isArecode);

   					database.update("setting", args, "config_type='subscribed'",
   							null);

        		}

        	}
        });
      
          // chinese is set before changeText and before the test below, so the stored value is
          // "english" and the destination label switches to the English name.
          engSetmentButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				chSetmentButton.setBackgroundResource(R.drawable.setment_button_right_up);
				engSetmentButton.setBackgroundResource(R.drawable.setment_button_left_down);
				
				chinese = false;
				lanUtil.english();
				changeText();

				destination.setText(countryNameEN);
				
				if (database == null) {

					database = openDatabase();
				}

				if (database != null) {

					ContentValues args = new ContentValues();

					if (chinese) {
						args.put("value", "chinese");
					} else {
						args.put("value", "english");
					}
					database.update("setting", args, "config_type='language'",
							null);

				} 
				
			}
		});
      
            // Mirror of the English button: chinese becomes true, so "chinese" is stored and the
            // destination label uses the Chinese name.
            chSetmentButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				chSetmentButton.setBackgroundResource(R.drawable.setment_button_right_down);
				engSetmentButton.setBackgroundResource(R.drawable.setment_button_left_up);

				chinese = true;
				lanUtil.chinese();
				destination.setText(countryNameZH);
				changeText();

				if (database == null) {

					database = openDatabase();
				}

				if (database != null) {

					ContentValues args = new ContentValues();

					if (chinese) {
						args.put("value", "chinese");
					} else {
						args.put("value", "english");
					}
					database.update("setting", args, "config_type='language'",
							null);

				}
				
			}
		});
		
               
	}
	/**
	 * Builds the shared touch listener and the dial pad's widgets; placement waits for
	 * initDialActivity.
	 */
	public void NewDialView() {

		Ontouch = new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
				
				// ACTION_DOWN tints the pressed view and, for keys, edits the number; ACTION_UP
				// removes the tint and handles the call button and the number image. Returning
				// false leaves the event unconsumed, so the long press on the backspace key still
				// fires.
				switch (event.getAction()) {
				
				case MotionEvent.ACTION_DOWN:

					// Re-setting the same background drawable after adding the filter makes the
					// view redraw with the tint.
					v.getBackground().setColorFilter(
							new ColorMatrixColorFilter(BT_SELECTED));
					v.setBackgroundDrawable(v.getBackground());

					// The call button and the number image carry no tag, so they are excluded
					// before getTag() is read.
					if (v != codeAreaCallButton&& v != numberImage) {
						
						String phoneNum = phoneEditText.getText().toString();

						// Tags are boxed Integers, so equals against an int literal compares their
						// values.
						if (v.getTag().equals(0)) {
							phoneNum = phoneNum + "1";
						} else if (v.getTag().equals(1)) {
							phoneNum = phoneNum + "2";
						} else if (v.getTag().equals(2)) {
							phoneNum = phoneNum + "3";
						} else if (v.getTag().equals(3)) {
							phoneNum = phoneNum + "4";
						} else if (v.getTag().equals(4)) {
							phoneNum = phoneNum + "5";
						} else if (v.getTag().equals(5)) {
							phoneNum = phoneNum + "6";
						} else if (v.getTag().equals(6)) {
							phoneNum = phoneNum + "7";
						} else if (v.getTag().equals(7)) {
							phoneNum = phoneNum + "8";
						} else if (v.getTag().equals(8)) {
							phoneNum = phoneNum + "9";
						} else if (v.getTag().equals(9)) {
							phoneNum = phoneNum + "*";
						} else if (v.getTag().equals(10)) {
							phoneNum = phoneNum + "0";
						} else if (v.getTag().equals(11)) {
							phoneNum = phoneNum + "#";
						} else if (v.getTag().equals(12)) {
							phoneNum = phoneNum + "+";
						} else if (v.getTag().equals(13)) {
							// Key 13 dials the field's current text, and the unchanged text is
							// written back afterwards.
							String mobile = phoneEditText.getText().toString();
							call(mobile);
						} else if (v.getTag().equals(14)) {

							// Backspace removes the last character only when the field reports a
							// selection start of 0 and the text is not empty; "0071" becomes
							// "007".
							if (phoneEditText.getSelectionStart() != 0) {

							} else if (phoneNum == "" || phoneNum.length() == 0) {

							} else {
								phoneNum = phoneNum.substring(0,
										phoneNum.length() - 1);// 截取字符的方法
							}

						}
						phoneEditText.setText(phoneNum);
						
					}
					break;
					
				case MotionEvent.ACTION_UP:
					
					v.getBackground().setColorFilter(
							new ColorMatrixColorFilter(BT_NOT_SELECTED));
					v.setBackgroundDrawable(v.getBackground());
					
					// Releasing the detail call button opens the dial pad, building it if needed,
					// with the country code, prefixed by "007" when the prefix flag is "YES"; code
					// "44" then gives "00744".
					if (v == codeAreaCallButton) {
						if (view1) {
							view1 = false;
							initDialActivity();
						}
						
						DialView.setVisibility(View.VISIBLE);
						codeAreaView.setVisibility(View.INVISIBLE);
						
						if (isArecode.equals("YES")) {
							phoneEditText.setText("007"+dialAddCode);
						} else {
							phoneEditText.setText(dialAddCode);
						}
						
						if (chinese) {
							destination.setText(countryNameZH);
						} else {
							destination.setText(countryNameEN);
						}
						
					}
					
					// Releasing the about page's number image dials a fixed number through call().
					if (v == numberImage) {
						call("555010");
					}
					break;

				default:
					break;
				}

				// Not consuming the event leaves the button's own press handling in place.
				return false;
			}
		};

		DialViewtopMenuBarLayout = new RelativeLayout(this);
		DialLogo = new ImageView(this);
		DialPadText = new TextView(this);

		keyButton = new ImageButton[15];

		for (int i = 0; i < keyButton.length; i++) {
			keyButton[i] = new ImageButton(this);
		}

		dialLinearView = new LinearLayout(this);
		dialRelativeView = new RelativeLayout(this);

		dialTableLayoutView = new TableLayout(this);

		tableRowView = new TableRow[5];

		phoneEditText = new EditText(this);
		youCallInTo = new TextView(this);
		DialImageTextView = new RelativeLayout(this);
		phoneBook = new ImageButton(this);
		destination = new TextView(this);

		for (int i = 0; i < tableRowView.length; i++) {
			tableRowView[i] = new TableRow(this);
		}

		// A long press on the backspace key clears the whole number.
		keyButton[14].setOnLongClickListener(new OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				WhartTTHome.this.phoneEditText.setText("");
				return false;
			}
		});

		// The picked number comes back under DIAL_REQUEST_CODE and is appended to the field.
		phoneBook.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent searchPhone = new Intent();

				searchPhone.setClass(WhartTTHome.this, PhoneBook.class);

				startActivityForResult(searchPhone, DIAL_REQUEST_CODE);

			}
		});

	}
	
	/**
	 * Creates the regional clock widgets, the banner tap listener and the edit button, which opens
	 * the search screen with searchMode 2; the result comes back with REQUEST_CODE.
	 */
	public void NewClockView() {

		clockRelativeLayout = new RelativeLayout(this);
		clockViewTableLayout = new TableLayout(this);

		topMenuBarLayout = new RelativeLayout(this);
		clockLayout = new RelativeLayout(this);

		editButton = new Button(this);
		logoImage = new ImageView(this);
		menuText = new TextView(this);

		ClockBannerImage = new ImageView(this);

		country_nameChinese = new TextView(this);
		country_nameEng = new TextView(this);

		timerclock = new TimerClock(this);

		// Opens the current banner link, the same as the about page banner, since both show the
		// same slot.
		ClockBannerImage.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (loadUrl != null) {

					Uri uri = Uri.parse(loadUrl);

					Intent intent = new Intent(Intent.ACTION_VIEW, uri);

					startActivity(intent);
				}

			}
		});

		editButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent search = new Intent();

				Bundle bundle = new Bundle();

				bundle.putInt("searchMode", 2);

				if (chinese) {
					bundle.putInt("EditMode", 1);
				} else {
					bundle.putInt("EditMode", 2);
				}

				search.putExtras(bundle);

				search.setClass(WhartTTHome.this, searchsort.class);

				startActivityForResult(search, REQUEST_CODE);

			}
		});
	}
}
