package com.zentevan.analogic_clock.animation;

import android.view.animation.Animation;

/**
 * Turns a view about its own centre.
 */
public class RotateAnimation extends android.view.animation.RotateAnimation {

	public RotateAnimation(float fromDegrees, float toDegrees) {
		super(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
	}
}
