/*
 * Maps a layout id to a new binding for the view inflated from it, so DataBindingUtil can give
 * fragment_setting and item_theme their binding classes. Any other id gets null, and the
 * multi-root, tag and BR-name lookups give empty answers: null, 0 and null.
 */
package com.fenlatro.volume_bootster;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlatro.volume_bootster.databinding.FragmentSettingBindingImpl;
import com.fenlatro.volume_bootster.databinding.ItemThemeBindingImpl;

/**
 * Written by hand in place of data binding's compiler: maps each bound layout to its binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each call builds a fresh binding, whose constructor tags the root view so a later lookup
        // by that view finds it.
        if (layoutId == R.layout.fragment_setting) {
            return new FragmentSettingBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_theme) {
            return new ItemThemeBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
