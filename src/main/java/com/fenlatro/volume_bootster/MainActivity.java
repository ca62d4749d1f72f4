/*
 * Puts the settings fragment in the content area at start. While the activity lives it also
 * listens for the app's go-to-theme broadcast, which swaps in a new themes fragment on the back
 * stack so that back returns to settings. The receiver is registered in onCreate and unregistered
 * in onDestroy, so it lives exactly as long as the activity.
 */
package com.fenlatro.volume_bootster;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fenlatro.volume_bootster.ui.main.setting.SettingFragment;
import com.fenlatro.volume_bootster.ui.main.themes.ThemesFragment;

/**
 * Shows the settings screen, and the themes screen above it when settings asks for it.
 */
public class MainActivity extends AppCompatActivity {
    private static final String ACTION_GO_TO_THEME = "com.fenlatro.volume_bootster.common.go_to_theme";

    private final BroadcastReceiver mThemeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // addToBackStack lets back undo this replace and show the settings fragment again.
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new ThemesFragment())
                    .addToBackStack(null)
                    .commit();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, SettingFragment.getInstance())
                .commit();
        IntentFilter filter = new IntentFilter(ACTION_GO_TO_THEME);
        // From Android 13 a registered receiver takes an export flag, and NOT_EXPORTED keeps other
        // apps' broadcasts of this action out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mThemeReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mThemeReceiver, filter);
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(mThemeReceiver);
        super.onDestroy();
    }
}
