package com.fenlatro.volume_bootster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.fenlatro.volume_bootster.common.Const;
import com.fenlatro.volume_bootster.databinding.FragmentSettingBinding;
import com.fenlatro.volume_bootster.ui.customview.CircleProcess;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {
    private MainActivity activity;
    private FragmentSettingBinding b;

    @Before
    public void start() throws Exception {
        activity = AppStart.launch();
        b = AppStart.settings();
    }

    private List<Intent> broadcasts() {
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
    }

    private static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void opensWithItsRowsAndIdleRings() {
        for (View row : new View[]{b.settingEffectClick, b.settingEqualizerClick, b.settingThemeClick,
                b.settingFeedBackClick, b.settingFeedBackClick2, b.settingPrivacyClick, b.imgSettingBack}) {
            assertTrue(row.isShown());
        }
        for (CircleProcess ring : new CircleProcess[]{b.imgSettingEffectCircle, b.imgSettingEqCircle,
                b.imgSettingThemesCircle, b.imgSettingFeedbackCircle, b.imgSettingPolicyCircle}) {
            assertEquals(Const.TYPE_VOLUME_CONTROL_SETTING, ring.getType());
            assertEquals(30, ring.getTotal());
            assertFalse(ring.isDraw());
        }
    }

    @Test
    public void backArrowBroadcastsGoToVolume() {
        b.imgSettingBack.performClick();
        assertEquals("com.fenlatro.volume_bootster.common.go_to_volume_by_back",
                broadcasts().get(0).getAction());
    }

    @Test
    public void eachRowAnimatesItsRingShowsItsMarkerAndBroadcastsLater() {
        View[] rows = {b.settingEffectClick, b.settingEqualizerClick, b.settingThemeClick};
        CircleProcess[] rings = {b.imgSettingEffectCircle, b.imgSettingEqCircle, b.imgSettingThemesCircle,
                b.imgSettingFeedbackCircle, b.imgSettingPolicyCircle};
        View[] markers = {b.imgSettingEffectSelected, b.imgSettingEqualizierSelected, b.imgSettingThemesSelected,
                b.imgSettingFeedbackSelected, b.imgSettingPrivacySelected};
        String[] actions = {"go_to_effect", "go_to_equalizer", "go_to_theme"};
        for (int row = 0; row < rows.length; row++) {
            advance(500);
            int sent = broadcasts().size();
            rows[row].performClick();
            for (int i = 0; i < rings.length; i++) {
                assertEquals(i == row, rings[i].isDraw());
                assertEquals(i == row ? View.VISIBLE : View.GONE, markers[i].getVisibility());
            }
            advance(299);
            assertEquals(sent, broadcasts().size());
            advance(1);
            assertEquals("com.fenlatro.volume_bootster.common." + actions[row],
                    broadcasts().get(sent).getAction());
        }
    }

    @Test
    public void aClickRightAfterAnotherIsIgnored() {
        b.settingEffectClick.performClick();
        advance(100);
        b.settingEqualizerClick.performClick();
        assertTrue(b.imgSettingEffectCircle.isDraw());
        assertFalse(b.imgSettingEqCircle.isDraw());
        advance(400);
        b.settingEqualizerClick.performClick();
        assertTrue(b.imgSettingEqCircle.isDraw());
    }
}
