package com.zentevan.analogic_clock.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.zentevan.utilities.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * An analogue clock with the time as text under its dial, showing the time in timeZone (the
 * phone's zone until it is set). It redraws every second.
 */
public class TimerClock extends View {

	private static final int TEXT_SIZE = 24;

	public String timeZone;

	public boolean hour24;

	// Screens taller than 480 px get the _big art.
	public int canvasHeight;

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	// dial, hour, minute and second hands, centre; loaded for the size last drawn
	private Bitmap[] art;

	private boolean artBig;

	public TimerClock(Context context) {
		super(context);
		paint.setColor(Color.WHITE);
		paint.setTextSize(TEXT_SIZE);
		paint.setTextAlign(Paint.Align.CENTER);
	}

	/** The zone's offset from GMT now, as "+08:00", "-03:30" or "+00:00". */
	public String getDifferenceTime(String zoneId) {
		int minutes = TimeZone.getTimeZone(zoneId).getOffset(System.currentTimeMillis()) / 60000;
		return String.format(Locale.US, "%c%02d:%02d", minutes < 0 ? '-' : '+',
				Math.abs(minutes) / 60, Math.abs(minutes) % 60);
	}

	/** The current time in timeZone, as drawn under the dial. */
	public String getTimeText() {
		SimpleDateFormat format = new SimpleDateFormat(hour24 ? "HH:mm" : "h:mm a", Locale.US);
		format.setTimeZone(zone());
		return format.format(Calendar.getInstance().getTime());
	}

	private TimeZone zone() {
		return timeZone == null ? TimeZone.getDefault() : TimeZone.getTimeZone(timeZone);
	}

	private Bitmap[] art() {
		boolean big = canvasHeight > 480;
		if (art == null || artBig != big) {
			int[] ids = big
					? new int[] { R.drawable.bigclock_big, R.drawable.hour_big, R.drawable.minute_big,
							R.drawable.second_big, R.drawable.center01_big }
					: new int[] { R.drawable.bigclock, R.drawable.hour, R.drawable.minute,
							R.drawable.second, R.drawable.center01 };
			art = new Bitmap[ids.length];
			for (int i = 0; i < ids.length; i++) {
				art[i] = BitmapFactory.decodeResource(getResources(), ids[i]);
			}
			artBig = big;
		}
		return art;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		Bitmap dial = art()[0];
		setMeasuredDimension(dial.getWidth(), dial.getHeight() + TEXT_SIZE * 2);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Bitmap[] art = art();
		float cx = art[0].getWidth() / 2f;
		float cy = art[0].getHeight() / 2f;
		Calendar now = Calendar.getInstance(zone());
		int hour = now.get(Calendar.HOUR);
		int minute = now.get(Calendar.MINUTE);
		int second = now.get(Calendar.SECOND);
		float[] angles = { (hour + minute / 60f) * 30, (minute + second / 60f) * 6, second * 6 };

		canvas.drawBitmap(art[0], 0, 0, paint);
		for (int i = 0; i < angles.length; i++) {
			Bitmap hand = art[i + 1];
			canvas.save();
			canvas.rotate(angles[i], cx, cy);
			canvas.drawBitmap(hand, cx - hand.getWidth() / 2f, cy - hand.getHeight(), paint);
			canvas.restore();
		}
		canvas.drawBitmap(art[4], cx - art[4].getWidth() / 2f, cy - art[4].getHeight() / 2f, paint);
		canvas.drawText(getTimeText(), cx, art[0].getHeight() + TEXT_SIZE * 1.5f, paint);

		postInvalidateDelayed(1000);
	}
}
