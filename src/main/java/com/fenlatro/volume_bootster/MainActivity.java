package com.fenlatro.volume_bootster;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fenlatro.volume_bootster.ui.main.setting.SettingFragment;

/**
 * Shows the settings screen.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, SettingFragment.getInstance())
                .commit();
    }
}
