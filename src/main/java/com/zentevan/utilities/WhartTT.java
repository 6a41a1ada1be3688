/*
 * Shows a full-screen splash in which a splashView plays its animation frames, with two lines of
 * terms text pinned to the bottom centre, then opens WhartTTHome. A background thread checks
 * splashView's running and close flags every 100 ms and, once running is cleared without close,
 * starts the home activity and finishes this one. A touch on the splash view does the same at
 * once. The shared flags are volatile because the UI thread, the polling thread and splashView's
 * drawing thread all read or write them.
 */
package com.zentevan.utilities;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

public class WhartTT extends Activity implements OnTouchListener{
	
 AnimationDrawable frameAnimation ;	

	 
	/**
	 * The polling thread clears this itself after it navigates, and onTouch clears it too, so the
	 * loop ends after at most one more pass.
	 */
	protected volatile boolean _active = true;
	protected int _splashTime = 10000; 
	
    Thread thread;
    splashView sv = null;
    Intent intent = null;
    Drawable drawable;
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);  
        
        // Must run before setContentView, since a window feature cannot be requested once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		WindowManager wm = getWindowManager(); 
		
		Display display = wm.getDefaultDisplay(); 
		
		FrameLayout fl = new FrameLayout(this);
		RelativeLayout rl = new RelativeLayout(this);
		TableLayout tl = new TableLayout(this);
		TextView termsLine1 = new TextView(this);
		TextView termsLine2 = new TextView(this);
		Log.e("1", "1");
		
		sv = new splashView(this);
        
        termsLine1.setText("By using this Gadget, you are");
        termsLine1.setTextSize(14);
        termsLine1.setTextColor(Color.WHITE);
        termsLine2.setText("agreeing to the Terms of Use & Disclaimer.");
        termsLine2.setTextSize(14);
        termsLine2.setTextColor(Color.WHITE);
        tl.addView(termsLine1);
        tl.addView(termsLine2);
        rl.addView(tl);
        rl.setPadding(0, 0, 0, 10);
        termsLine1.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
        // Pins the table to the bottom of the RelativeLayout, centred horizontally; with the 10 px
        // bottom padding it sits just above the screen edge.
        RelativeLayout.LayoutParams  params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params1.addRule(RelativeLayout.CENTER_HORIZONTAL);
        tl.setLayoutParams(params1);
        // Later children of a FrameLayout draw on top, so the splash view is added first and the
        // terms text stays visible over the animation.
        fl.addView(sv);
        fl.addView(rl);
        setContentView(fl);
        
        // Set before the surface exists, because the draw thread starts only from surfaceCreated
        // after layout and needs these sizes to scale frames.
        sv.screenHeight = display.getHeight(); 
        sv.screenWidth = display.getWidth(); 
        sv.setFocusable(true); 
        sv.setFocusableInTouchMode(true); 
        // Without this the draw loop would not run, and the poller, seeing running false and close
        // false, would open the home screen at once.
        sv.running = true; 
        // polls the splash animation and opens the home screen once it has ended
        thread = new Thread() {
            @Override
            public void run() {
                    while(_active) {
                    	
                    	// splashView clears running after drawing its last frame. It clears it too
                    	// when its surface is destroyed, but then sets close until the surface is back.
                    	if(sv.running == false && !sv.close){
		                    // Cleared before navigating so the loop ends after this pass and the
		                    // home activity is started only once.
		                    _active = false;

		        			intent = new Intent();
		                    intent.setClass(WhartTT.this, WhartTTHome.class);
		                    startActivity(intent);
		                    finish();
 			               
                    	} 
                    	
                    	try {
 		               sleep(100);  
                    	} catch(InterruptedException e) {
                    		e.printStackTrace();
                    	}
                    	
                    }
               
            }
        };
        
        
        
        thread.start();
        
       sv.setOnTouchListener(this);
    }

	/**
	 * Any touch skips the rest of the animation. Clearing running stops the drawing loop, and
	 * clearing _active ends the polling loop. Returning false leaves the event unconsumed.
	 */
	public boolean onTouch(View v, MotionEvent event) { 
		sv.running = false;
		_active = false;
		intent = new Intent();
        intent.setClass(WhartTT.this, WhartTTHome.class);
        startActivity(intent);
        finish();
		return false; 
		} 
    
	 public void onDestroy(Bundle savedInstanceState) { 
		 	// Stops splashView's draw loop at its next check.
		 	sv.running = false;
	        finish(); 
			thread.stop();
			thread.destroy();
		      // Ends the whole app process, so nothing after this runs.
		      android.os.Process.killProcess(android.os.Process.myPid());
	    }
	
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = false;

        // Back ends the whole process instead of returning to an earlier screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        
          android.os.Process.killProcess(android.os.Process.myPid());
          flag = true;
        } else {
            // Other keys get the default handling.
            flag = super.onKeyDown(keyCode, event);
        }

        return flag;
    }

    public void onConfigurationChanged(Configuration newConfig) {
    	try{
        super.onConfigurationChanged(newConfig);
        // Both orientation branches are empty, so the method only passes the change to the
        // superclass and prints any exception it throws.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
        }
    }catch (Exception e) {
    	e.printStackTrace();
	}
    }
   
   
}
