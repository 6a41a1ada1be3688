/*
 * Checks the sign and zero padding of getDifferenceTime for a positive, a negative and a half-hour
 * offset.
 */
package com.zentevan.analogic_clock.view;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The GMT offsets the country detail shows. */
@RunWith(RobolectricTestRunner.class)
public class TimerClockTest {

    @Test
    public void differenceTimeIsSignedHoursAndMinutesFromGmt() {
        TimerClock clock = new TimerClock(RuntimeEnvironment.getApplication());
        assertEquals("+08:00", clock.getDifferenceTime("Asia/Shanghai"));
        assertEquals("-03:00", clock.getDifferenceTime("America/Argentina/Buenos_Aires"));
        // An offset of 330 minutes splits into 5 hours and 30 minutes, giving "+05:30".
        assertEquals("+05:30", clock.getDifferenceTime("Asia/Kolkata"));
    }
}
