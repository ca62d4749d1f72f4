/*
 * Robolectric tests of the settings screen. Each test starts a fresh MainActivity with a new
 * SettingFragment, then clicks rows and checks the rings, the selection markers, the broadcasts
 * the application recorded, the dialogs and the activities started. Clock steps are explicit,
 * because clicks less than 500 ms apart are dropped and the navigation broadcasts go out 300 ms
 * after a click.
 */
package com.fenlatro.volume_bootster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.fenlatro.volume_bootster.common.Const;
import com.fenlatro.volume_bootster.databinding.FragmentSettingBinding;
import com.fenlatro.volume_bootster.ui.customview.CircleProcess;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private FragmentSettingBinding binding;

    @Before
    public void start() throws Exception {
        // launch clears the fragment singleton first, so no click time or view from an earlier
        // test carries over.
        controller = AppStart.launch();
        activity = controller.get();
        binding = AppStart.settings();
    }

    private List<Intent> broadcasts() {
        // Every broadcast the app sent, oldest first, so a test can note the count and read only
        // what follows it.
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
    }

    @Test
    public void opensWithItsRowsAndIdleRings() {
        for (View row : new View[]{binding.settingEffectClick, binding.settingEqualizerClick,
                binding.settingThemeClick, binding.settingFeedBackClick, binding.settingFeedBackClick2,
                binding.settingPrivacyClick, binding.imgSettingBack}) {
            assertTrue(row.isShown());
        }
        // All five rings share one idle state before any click: the settings type, a total of 30
        // and nothing drawn.
        for (CircleProcess ring : new CircleProcess[]{binding.imgSettingEffectCircle, binding.imgSettingEqCircle,
                binding.imgSettingThemesCircle, binding.imgSettingFeedbackCircle, binding.imgSettingPolicyCircle}) {
            assertEquals(Const.TYPE_VOLUME_CONTROL_SETTING, ring.getType());
            assertEquals(30, ring.getTotal());
            assertFalse(ring.isDraw());
        }
    }

    @Test
    public void backArrowBroadcastsGoToVolume() {
        binding.imgSettingBack.performClick();
        assertEquals("com.fenlatro.volume_bootster.common.go_to_volume_by_back",
                broadcasts().get(0).getAction());
    }

    @Test
    public void eachRowAnimatesItsRingShowsItsMarkerAndBroadcastsLater() {
        View[] rows = {binding.settingEffectClick, binding.settingEqualizerClick, binding.settingThemeClick};
        CircleProcess[] rings = {binding.imgSettingEffectCircle, binding.imgSettingEqCircle, binding.imgSettingThemesCircle,
                binding.imgSettingFeedbackCircle, binding.imgSettingPolicyCircle};
        View[] markers = {binding.imgSettingEffectSelected, binding.imgSettingEqualizierSelected, binding.imgSettingThemesSelected,
                binding.imgSettingFeedbackSelected, binding.imgSettingPrivacySelected};
        String[] actions = {"go_to_effect", "go_to_equalizer", "go_to_theme"};
        for (int row = 0; row < rows.length; row++) {
            // Waits out the 500 ms click gap left by the previous row's click, which would
            // otherwise swallow this one.
            AppStart.advance(500);
            int sent = broadcasts().size();
            rows[row].performClick();
            // Only the clicked row's ring draws and only its marker is VISIBLE, while the others
            // are GONE. For row 1, ring 1 draws and rings 0, 2, 3 and 4 do not. The feedback and
            // policy rings are never clicked here, so they stay idle.
            for (int i = 0; i < rings.length; i++) {
                assertEquals(i == row, rings[i].isDraw());
                assertEquals(i == row ? View.VISIBLE : View.GONE, markers[i].getVisibility());
            }
            // At 299 ms nothing has been sent; the broadcast falls due on the next millisecond, at
            // 300.
            AppStart.advance(299);
            assertEquals(sent, broadcasts().size());
            AppStart.advance(1);
            assertEquals("com.fenlatro.volume_bootster.common." + actions[row],
                    broadcasts().get(sent).getAction());
        }
    }

    @Test
    public void comesBackAfterTheActivityIsRecreated() {
        // recreate runs the whole destroy and create cycle, so the receiver is unregistered and
        // registered again.
        controller.recreate();
        assertTrue(AppStart.settings().settingThemeClick.isShown());
    }

    @Test
    public void leavingBeforeTheDelayedBroadcastSendsNothing() {
        binding.settingThemeClick.performClick();
        // The test expects the pending broadcast to be dropped when the activity is destroyed
        // inside the 300 ms; advancing past the delay then shows that nothing went out.
        controller.pause().stop().destroy();
        AppStart.advance(300);
        assertTrue(broadcasts().isEmpty());
    }

    @Test
    public void aClickRightAfterAnotherIsIgnored() {
        // The first click is let through. The one 100 ms later is dropped, since only 100 of the
        // 500 ms have passed. At 500 ms the next click is taken.
        binding.settingEffectClick.performClick();
        AppStart.advance(100);
        binding.settingEqualizerClick.performClick();
        assertTrue(binding.imgSettingEffectCircle.isDraw());
        assertFalse(binding.imgSettingEqCircle.isDraw());
        AppStart.advance(400);
        binding.settingEqualizerClick.performClick();
        assertTrue(binding.imgSettingEqCircle.isDraw());
    }

    private static AlertDialog latestDialog() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // AlertDialog button clicks post their handling to the main looper, so this runs it before
        // the test checks anything.
        AppStart.advance(0);
    }

    @Test
    public void rateRowOpensTheRatingDialogWhosePositiveButtonOpensTheStorePage() {
        binding.settingFeedBackClick.performClick();
        // The store address is built from the package name, so the intent's data names this app's
        // package.
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.fenlatro.volume_bootster"),
                intent.getData());
    }

    @Test
    public void recommendationsRowStoresTheRefusalOnOkOnly() {
        SharedPreferences data = activity.getSharedPreferences("data", Context.MODE_PRIVATE);
        binding.settingFeedBackClick2.performClick();
        AlertDialog dialog = latestDialog();
        // The neutral button must close the dialog without writing isAllowed; the positive button
        // then writes false and shows a toast.
        press(dialog, DialogInterface.BUTTON_NEUTRAL);
        AppStart.advance(500);
        assertFalse(dialog.isShowing());
        assertFalse(data.contains("isAllowed"));

        binding.settingFeedBackClick2.performClick();
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertFalse(data.getBoolean("isAllowed", true));
        assertEquals("关闭成功,退出APP后需要重新授权！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privacyRowOpensThePolicyInAWebView() {
        binding.settingPrivacyClick.performClick();
        // The started intent is replayed into a real WebActivity; Robolectric's WebView records
        // the loaded address instead of fetching it.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("隐私政策", web.getTitle());
        WebView webView = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://app-policy.example/policy2.html", shadowOf(webView).getLastLoadedUrl());
    }
}
