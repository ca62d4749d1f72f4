/*
 * Renders a CircleProcess ring into a 200×200 bitmap and counts its non-transparent pixels. For
 * each listed type, the test checks that turning drawing on paints a first tick, that more ticks
 * on the main looper paint more, that scheduling stops at the total, and that turning drawing off
 * clears the ring. It also checks that a total not matching the step still stops, and that an
 * unknown type paints nothing.
 */
package com.fenlatro.volume_bootster.ui.customview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.fenlatro.volume_bootster.common.Const;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/**
 * NATIVE graphics mode makes Canvas draws land in real bitmap pixels, and drawnPixels depends on
 * that.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CircleProcessTest {

    /**
     * Measures and lays the ring out at exactly 200×200 to match the bitmap. It ticks every 50 ms
     * toward a total of 30.
     */
    private static CircleProcess ring(int type) {
        CircleProcess ring = new CircleProcess(RuntimeEnvironment.getApplication());
        int size = View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY);
        ring.measure(size, size);
        ring.layout(0, 0, 200, 200);
        ring.setType(type);
        ring.setTotal(30);
        ring.setTimeDelay(50);
        return ring;
    }

    /**
     * A fresh ARGB_8888 bitmap is all zeros, so any pixel that is not 0 was painted by the view.
     */
    private static int drawnPixels(View view) {
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int count = 0;
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                if (bitmap.getPixel(x, y) != 0) count++;
            }
        }
        return count;
    }

    @Test
    public void eachTypeDrawsTickByTickAndStopsAtItsTotal() {
        int[] types = {Const.TYPE_VOLUME_CONTROL_DEFAULT, Const.TYPE_VOLUME_CONTROL_LIGHT_GREEN,
                Const.TYPE_VOLUME_CONTROL_LIGHT_GOD, Const.TYPE_VOLUME_CONTROL_FOOTBALL,
                Const.TYPE_VOLUME_CONTROL_LIGHT_SCREEN, Const.TYPE_VOLUME_CONTROL_SETTING};
        for (int type : types) {
            CircleProcess ring = ring(type);
            assertEquals(0, drawnPixels(ring));
            ring.setDraw(true);
            // Runs only the tasks due now, without moving the clock, so this captures the first
            // tick.
            shadowOf(Looper.getMainLooper()).idle();
            int firstTick = drawnPixels(ring);
            // Advances 250 ms, five 50 ms delays, by which point the total of 30 is expected to be
            // reached.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50 * 5));
            int atTotal = drawnPixels(ring);
            assertTrue("type " + type, atTotal > firstTick);
            // A next task time of ZERO means nothing is left queued on the main looper, so the
            // ticking has stopped.
            assertEquals("type " + type, Duration.ZERO,
                    shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
            ring.setDraw(false);
            assertEquals(0, drawnPixels(ring));
        }
    }

    @Test
    public void aTotalThatIsNotAMultipleOfTheStepStillStops() {
        CircleProcess ring = ring(Const.TYPE_VOLUME_CONTROL_SETTING);
        // A total of 32 is checked after seven ticks' worth of time, and no task should remain
        // scheduled.
        ring.setTotal(32);
        ring.setDraw(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50 * 7));
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void aTypeWithNoBranchDrawsNothing() {
        // The value 42 matches none of the Const types listed above.
        CircleProcess ring = ring(42);
        ring.setDraw(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0, drawnPixels(ring));
    }
}
