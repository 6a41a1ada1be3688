package com.zentevan.utilities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Plays the Splash frames once on its own thread. Clearing running after the last frame is the
 * signal WhartTT polls for; while the surface is gone, close is set and the frames wait for it.
 */
class splashView extends SurfaceView implements  SurfaceHolder.Callback {
	
	 

	float width;
	int sideCrop;  
	
	int screenHeight;
	int screenWidth;
	int i = 0;
	 
	public volatile boolean running = false ;
	 
	private Bitmap mFrame = null;
	private Bitmap mBuffer = null;
	Canvas mCanvas = null;
	private Paint mPaint = null;		
	public volatile boolean close;
	
 
	/**
	 * Frames play in array order at about 60 ms each, so 27 frames take roughly 1.6 s plus decode
	 * time.
	 */
	private Integer[] Splash={R.drawable.fly0004,R.drawable.fly0007,R.drawable.fly0010,R.drawable.fly0013,R.drawable.fly0016,R.drawable.fly0019,
			R.drawable.fly0021,R.drawable.fly0024,R.drawable.fly0027,R.drawable.fly0030,R.drawable.fly0033,R.drawable.fly0036,
			R.drawable.fly0040,R.drawable.fly0043,R.drawable.fly0046,R.drawable.fly0049,R.drawable.fly0052,R.drawable.fly0056,
			R.drawable.fly0059,R.drawable.fly0060,R.drawable.fly0067,R.drawable.fly0070,R.drawable.fly0073,R.drawable.fly0075,
			R.drawable.fly0077,R.drawable.fly0091,R.drawable.fly0094};
	
	
	
	DrawThread drawThread = null;
	
	SurfaceHolder holder = null;
	
	public splashView(Context context) {
		super(context);
		
		holder = this.getHolder();
		holder.addCallback(this);
		

 		mCanvas = new Canvas();
		mPaint = new Paint();
		
 		// The thread is started from surfaceCreated. A Thread can be started only once, so a surface
 		// made again after surfaceDestroyed gets a new one.
 		drawThread = new DrawThread();
 	}


	class DrawThread extends Thread implements  Runnable {

		public void run()
		
		{  
			while (running) {			 
	 
			// lockCanvas(null) locks the whole surface and must be paired with unlockCanvasAndPost
			// below.
			Canvas canvas = holder.lockCanvas(null);   
			 
				// Screens up to 480 px tall draw frames at native size. Taller ones scale each
				// frame to the screen height.
				if(screenHeight<=480){
						mFrame = BitmapFactory.decodeResource(getResources(), Splash[i]); 
				}else{		  
				mFrame = scale(BitmapFactory.decodeResource(getResources(), Splash[i]));   
				}
   
				  
			// A fresh screen-sized buffer is made for each frame and recycled once posted.
			mBuffer = Bitmap.createBitmap( screenWidth, screenHeight, Bitmap.Config.ARGB_8888);   
			
			mCanvas.setBitmap(mBuffer);
			
			// larger screens draw the scaled frame centred horizontally
			if(screenHeight<=480){
			mCanvas.drawBitmap(mFrame,0,0, mPaint); 
			}else{
				mCanvas.drawBitmap(mFrame,-sideCrop,0, mPaint); 
			}
				mFrame.recycle();
 
			canvas.drawBitmap(mBuffer, 0, 0, mPaint);  
			holder.unlockCanvasAndPost(canvas);
			mBuffer.recycle();
		    
			  
			 try { 
				 Thread.sleep(60);  
		       } catch (InterruptedException e) { 
		           e.printStackTrace();
		       }
			i++;
		 
			// i is never reset, so the animation plays once.
			if(i>Splash.length-1){

				running = false;
			}
			
			}
			
		} 
		
		private void finish() {
	         
	        // close is set first, so WhartTT never sees running cleared without it
	        close = true;
	        running = false;
	    }
		
		
		/**
		 * Scales by the height ratio only, keeping aspect, and stores half the width overflow in
		 * sideCrop. A 320x480 frame on a 480x800 screen scales by 1.667 to 533 px wide, so sideCrop =
		 * 26, and drawing at -26 crops both sides evenly.
		 */
		public Bitmap scale(Bitmap btp) {
	        int bmW = btp.getWidth();
	        int bmH = btp.getHeight();    
	        float scaleHeight = ((float) screenHeight) / btp.getHeight();   
	      
	       width =  btp.getWidth() * scaleHeight;
	       sideCrop = (int) ((width - screenWidth)/2F);
	       
	       
	        Matrix matrix = new Matrix();
	        matrix.postScale(scaleHeight, scaleHeight);
	    	  Bitmap bitmapOrg = Bitmap.createBitmap(btp, 0, 0, bmW, bmH, matrix,true);
	        
	       // The source bitmap is recycled, so only the scaled copy may be used afterwards.
	       btp.recycle();
	       
	       return bitmapOrg;
	  }

		
	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) { 
		
	}

	public void surfaceCreated(SurfaceHolder holder) {    
		// back after surfaceDestroyed: the frames go on from i, unless the last one was drawn
		if (close) {
			running = i < Splash.length;
			close = false;
			drawThread = new DrawThread();
		}
		drawThread.start();
		
	}

	public void surfaceDestroyed(SurfaceHolder holder) {
		drawThread.finish();
		// the surface goes once this returns, so the frame being drawn is let finish first
		try {
			drawThread.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
 

}
