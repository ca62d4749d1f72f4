/*
 * Binds an item_theme view and shows the bound theme's name in a text view that the base class
 * does not expose. setTheme and invalidateAll raise a dirty flag and ask for a rebind;
 * executeBindings later clears the flag and writes the name.
 */
package com.fenlatro.volume_bootster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fenlatro.volume_bootster.R;
import com.fenlatro.volume_bootster.model.Theme;

/**
 * Written by hand in place of data binding's compiler: shows the theme's name, on the next frame
 * after setTheme as generated bindings do.
 */
public class ItemThemeBindingImpl extends ItemThemeBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.csl_theme, 0);
        sViewsWithIds.put(R.id.img_theme_avt, 1);
        sViewsWithIds.put(R.id.img_theme_selected, 2);
        sViewsWithIds.put(R.id.img_theme_unselect, 3);
        sViewsWithIds.put(R.id.txt_theme_name, 4);
    }

    /**
     * Taken from index 4 of the bindings array, after the four views the base class receives.
     */
    private final TextView mTxtThemeName;
    private boolean mDirty;

    public ItemThemeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemThemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (ImageView) bindings[1],
                (ImageView) bindings[2], (ImageView) bindings[3]);
        mTxtThemeName = (TextView) bindings[4];
        setRootTag(root);
        // Marks the new binding dirty so the first rebind writes the name, which stays empty until
        // a theme is set.
        invalidateAll();
    }

    @Override
    public void setTheme(Theme theme) {
        mTheme = theme;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is locked because invalidateAll may be called off the UI thread while
        // executeBindings runs on it.
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // executePendingBindings skips executeBindings while this returns false.
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
        // With a null theme, setText(null) leaves the name empty.
        mTxtThemeName.setText(mTheme == null ? null : mTheme.getName());
    }
}
