/*
 * Checks under Robolectric's shadow toasts that TToast shows its text with a short duration by
 * default or with the given duration, that a later call with a null context still shows a toast,
 * and that after TToast.reset a null context shows none.
 */
package com.fenlatro.volume_bootster.csjads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TToastTest {

    @Test
    public void showsTheTextForTheDurationAndResetDropsTheCachedToast() {
        TToast.show(RuntimeEnvironment.getApplication(), "saved");
        assertEquals("saved", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());

        // The context is null, yet a toast is still expected, so this call has to reuse the toast
        // kept from the first call.
        TToast.show(null, "again", Toast.LENGTH_LONG);
        assertEquals("again", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());

        TToast.reset();
        // Clearing the shadow's record means the null check below sees only what the next call
        // does.
        ShadowToast.reset();
        TToast.show(null, "nothing cached");
        assertNull(ShadowToast.getLatestToast());
    }
}
