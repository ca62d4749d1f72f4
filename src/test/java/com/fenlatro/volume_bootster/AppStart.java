package com.fenlatro.volume_bootster;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.databinding.DataBindingUtil;

import com.fenlatro.volume_bootster.databinding.FragmentSettingBinding;
import com.fenlatro.volume_bootster.ui.main.setting.SettingFragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * Starts the app in a test as a new process would. SettingFragment is a singleton that outlives a
 * test in Robolectric's class loader, with its last click time on a clock that Robolectric resets,
 * so the instance is dropped first.
 */
final class AppStart {

    static ActivityController<MainActivity> launch() throws ReflectiveOperationException {
        Field instance = SettingFragment.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    static FragmentSettingBinding settings() {
        return DataBindingUtil.getBinding(SettingFragment.getInstance().requireView());
    }

    /** Moves the main looper's clock on, running what falls due. */
    static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
