/*
 * Robolectric tests of the themes screen, reached as a user would: a click on the settings' themes
 * row, then the delayed broadcast that swaps in ThemesFragment. They check the names, the
 * thumbnails by their centre pixel and which item is marked. They also check that a choice
 * survives leaving and reopening the screen, and the toast shown when ads are on.
 */
package com.fenlatro.volume_bootster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlatro.volume_bootster.ui.main.setting.SettingFragment;
import com.fenlatro.volume_bootster.ui.main.themes.ThemesFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemesScreenTest {
    /**
     * In the order ThemesFragment lists the themes; each index is also that theme's stored value.
     */
    private static final String[] NAMES = {"Default", "Light green", "Light god", "Football", "Light screen"};
    /**
     * The expected ARGB centre pixel of each thumbnail, in the same order.
     */
    private static final int[] THUMBNAIL_COLORS = {0xFF4FC3F7, 0xFFC9DF23, 0xFFFFC600, 0xFF43A047, 0xFF7C4DFF};
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        activity = AppStart.launch().get();
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** Clicks the settings' themes row and lets its delayed broadcast open the themes screen. */
    private RecyclerView openThemes() {
        // The first 500 ms clear the click gap, then 300 ms let the navigation broadcast fire.
        AppStart.advance(500);
        AppStart.settings().settingThemeClick.performClick();
        AppStart.advance(300);
        assertTrue(shown() instanceof ThemesFragment);
        return (RecyclerView) shown().requireView();
    }

    private void back() {
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Runs the pending pop of the fragment back stack.
        AppStart.advance(0);
    }

    private static View item(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tap(RecyclerView list, int position) {
        // Clicks the item's frame, which is the tap target, then runs whatever that click posted.
        item(list, position).findViewById(R.id.csl_theme).performClick();
        AppStart.advance(0);
    }

    private static void assertMarked(RecyclerView list, int marked) {
        for (int i = 0; i < NAMES.length; i++) {
            // The marked item shows its selected image and hides the unselected one as INVISIBLE,
            // not GONE; every other item does the reverse.
            assertEquals(i == marked ? View.VISIBLE : View.INVISIBLE,
                    item(list, i).findViewById(R.id.img_theme_selected).getVisibility());
            assertEquals(i == marked ? View.INVISIBLE : View.VISIBLE,
                    item(list, i).findViewById(R.id.img_theme_unselect).getVisibility());
        }
    }

    private static int centreColor(Drawable drawable) {
        // Thumbnails are compared by the colour at pixel (48, 48) of a 96 by 96 drawing, so the
        // drawable's own size doesn't matter.
        Bitmap bitmap = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 96, 96);
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(48, 48);
    }

    @Test
    public void themesRowOpensTheThemesScreenAndBackReturnsToSettings() {
        openThemes();
        back();
        assertTrue(shown() instanceof SettingFragment);
    }

    @Test
    public void listsEachThemeWithItsNameAndThumbnailTheFirstMarked() throws InterruptedException {
        RecyclerView list = openThemes();
        assertEquals(NAMES.length, list.getAdapter().getItemCount());
        for (int i = 0; i < NAMES.length; i++) {
            assertEquals(NAMES[i], ((TextView) item(list, i).findViewById(R.id.txt_theme_name)).getText().toString());
            ImageView thumbnail = item(list, i).findViewById(R.id.img_theme_avt);
            // Glide decodes on its own threads and hands the result to the main looper.
            for (int tries = 0; thumbnail.getDrawable() == null && tries < 500; tries++) {
                // Up to 500 sleeps of 10 ms, about five seconds, each followed by a looper run
                // that delivers a finished load.
                Thread.sleep(10);
                AppStart.advance(0);
            }
            assertEquals(THUMBNAIL_COLORS[i], centreColor(thumbnail.getDrawable()));
        }
        assertMarked(list, 0);
    }

    @Test
    public void withAdsOffATapAppliesTheThemeAndItStaysChosen() {
        RecyclerView list = openThemes();
        tap(list, 3);
        assertMarked(list, 3);
        back();
        // Reopening builds a new fragment that reads the stored position back, so item 3 is still
        // marked.
        assertMarked(openThemes(), 3);
    }

    @Test
    public void withAdsOnATapShowsTheToastAndAppliesTheThemeWhenNoAdIsAvailable() {
        // commit writes synchronously, so the screen opened next reads ads as on.
        activity.getSharedPreferences("data", Context.MODE_PRIVATE).edit().putBoolean("ad", true).commit();
        RecyclerView list = openThemes();
        tap(list, 2);
        assertEquals("观看完视频广告主题就会更换成功！", ShadowToast.getTextOfLatestToast());
        assertMarked(list, 2);
    }
}
