/*
 * Binds the settings layout, which has no variables. A static id-to-index table lets mapBindings
 * collect each view into an array, and the private constructor casts each slot to the type
 * FragmentSettingBinding expects. The update methods are empty or return false, because there is
 * nothing to observe or recompute.
 */
package com.fenlatro.volume_bootster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fenlatro.volume_bootster.R;
import com.fenlatro.volume_bootster.ui.customview.CircleProcess;

/**
 * Written by hand in place of data binding's compiler. The layout has no variables; the views are
 * found by id and handed to FragmentSettingBinding in the order its constructor names them.
 */
public class FragmentSettingBindingImpl extends FragmentSettingBinding {
    /**
     * Order matters: a view's index here is both its slot in the bindings array and its argument
     * position in the super call. For example, img_setting_effect_circle is index 3, so
     * bindings[3] is cast to CircleProcess. Reordering one list without the other hands views to
     * the wrong fields or throws ClassCastException.
     */
    private static final int[] VIEW_IDS = {
            R.id.imageView, R.id.img_setting_back, R.id.img_setting_effect,
            R.id.img_setting_effect_circle, R.id.img_setting_effect_selected,
            R.id.img_setting_eq_circle, R.id.img_setting_equalizier,
            R.id.img_setting_equalizier_selected, R.id.img_setting_feedback,
            R.id.img_setting_feedback2, R.id.img_setting_feedback_circle,
            R.id.img_setting_feedback_selected, R.id.img_setting_policy_circle,
            R.id.img_setting_privacy, R.id.img_setting_privacy_selected, R.id.img_setting_themes,
            R.id.img_setting_themes_circle, R.id.img_setting_themes_selected,
            R.id.setting_effect_click, R.id.setting_equalizer_click, R.id.setting_feedBack_click,
            R.id.setting_feedBack_click2, R.id.setting_privacy_click, R.id.setting_theme_click,
            R.id.textView2, R.id.textView3, R.id.textView5, R.id.textView6, R.id.textView7,
            R.id.textView8, R.id.view2, R.id.view3};
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Runs once when the class loads and maps each view id to its index, the form mapBindings
        // reads.
        for (int i = 0; i < VIEW_IDS.length; i++) {
            sViewsWithIds.put(VIEW_IDS[i], i);
        }
    }

    public FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and stores each view whose id is in the table at that
        // id's index, leaving a slot null when the layout lacks the id; the array is sized to
        // VIEW_IDS.length.
        this(bindingComponent, root, mapBindings(bindingComponent, root, VIEW_IDS.length, null, sViewsWithIds));
    }

    private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, and there are none here.
        super(bindingComponent, root, 0,
                (ImageView) bindings[0], (ImageView) bindings[1], (ImageView) bindings[2],
                (CircleProcess) bindings[3], (ImageView) bindings[4], (CircleProcess) bindings[5],
                (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8],
                (ImageView) bindings[9], (CircleProcess) bindings[10], (ImageView) bindings[11],
                (CircleProcess) bindings[12], (ImageView) bindings[13], (ImageView) bindings[14],
                (ImageView) bindings[15], (CircleProcess) bindings[16], (ImageView) bindings[17],
                (View) bindings[18], (View) bindings[19], (View) bindings[20], (View) bindings[21],
                (View) bindings[22], (View) bindings[23], (TextView) bindings[24],
                (TextView) bindings[25], (TextView) bindings[26], (TextView) bindings[27],
                (TextView) bindings[28], (TextView) bindings[29], (View) bindings[30],
                (View) bindings[31]);
        // Tags the root with this binding so DataBindingUtil.getBinding on the root view returns
        // it, as the tests' settings lookup relies on.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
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
    }
}
