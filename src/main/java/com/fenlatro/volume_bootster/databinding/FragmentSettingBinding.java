/*
 * Holds typed references to the views of the fragment_setting layout and obtains them through the
 * data binding library. Callers get an instance from inflate, which inflates
 * R.layout.fragment_setting, or from bind, which wraps an already inflated view. Both go through
 * ViewDataBinding and return a concrete subclass that calls the protected constructor with each
 * view. The views form groups for effect, equalizer, feedback, privacy and themes, each with an
 * image, a selected image, a CircleProcess and a click view.
 */
package com.fenlatro.volume_bootster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlatro.volume_bootster.R;
import com.fenlatro.volume_bootster.ui.customview.CircleProcess;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgSettingBack;

  @NonNull
  public final ImageView imgSettingEffect;

  /**
   * These are the CircleProcess rings for the five groups; the equalizer and privacy ones are
   * named imgSettingEqCircle and imgSettingPolicyCircle, unlike the other three.
   */
  @NonNull
  public final CircleProcess imgSettingEffectCircle;

  @NonNull
  public final ImageView imgSettingEffectSelected;

  @NonNull
  public final CircleProcess imgSettingEqCircle;

  @NonNull
  public final ImageView imgSettingEqualizier;

  @NonNull
  public final ImageView imgSettingEqualizierSelected;

  @NonNull
  public final ImageView imgSettingFeedback;

  /**
   * Feedback is the only group with a second image and a second click view, settingFeedBackClick2.
   */
  @NonNull
  public final ImageView imgSettingFeedback2;

  @NonNull
  public final CircleProcess imgSettingFeedbackCircle;

  @NonNull
  public final ImageView imgSettingFeedbackSelected;

  @NonNull
  public final CircleProcess imgSettingPolicyCircle;

  @NonNull
  public final ImageView imgSettingPrivacy;

  @NonNull
  public final ImageView imgSettingPrivacySelected;

  @NonNull
  public final ImageView imgSettingThemes;

  @NonNull
  public final CircleProcess imgSettingThemesCircle;

  @NonNull
  public final ImageView imgSettingThemesSelected;

  /**
   * Click targets are typed as plain View, so only View methods such as setOnClickListener are
   * available without a cast.
   */
  @NonNull
  public final View settingEffectClick;

  @NonNull
  public final View settingEqualizerClick;

  @NonNull
  public final View settingFeedBackClick;

  @NonNull
  public final View settingFeedBackClick2;

  @NonNull
  public final View settingPrivacyClick;

  @NonNull
  public final View settingThemeClick;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Arguments must come in this order; many share a type, so swapping two ImageViews still
   * compiles but binds the wrong view. _localFieldCount is passed on to ViewDataBinding.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView imgSettingBack, ImageView imgSettingEffect,
      CircleProcess imgSettingEffectCircle, ImageView imgSettingEffectSelected,
      CircleProcess imgSettingEqCircle, ImageView imgSettingEqualizier,
      ImageView imgSettingEqualizierSelected, ImageView imgSettingFeedback,
      ImageView imgSettingFeedback2, CircleProcess imgSettingFeedbackCircle,
      ImageView imgSettingFeedbackSelected, CircleProcess imgSettingPolicyCircle,
      ImageView imgSettingPrivacy, ImageView imgSettingPrivacySelected,
      ImageView imgSettingThemes, CircleProcess imgSettingThemesCircle,
      ImageView imgSettingThemesSelected, View settingEffectClick, View settingEqualizerClick,
      View settingFeedBackClick, View settingFeedBackClick2, View settingPrivacyClick,
      View settingThemeClick, TextView textView2, TextView textView3, TextView textView5,
      TextView textView6, TextView textView7, TextView textView8, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imgSettingBack = imgSettingBack;
    this.imgSettingEffect = imgSettingEffect;
    this.imgSettingEffectCircle = imgSettingEffectCircle;
    this.imgSettingEffectSelected = imgSettingEffectSelected;
    this.imgSettingEqCircle = imgSettingEqCircle;
    this.imgSettingEqualizier = imgSettingEqualizier;
    this.imgSettingEqualizierSelected = imgSettingEqualizierSelected;
    this.imgSettingFeedback = imgSettingFeedback;
    this.imgSettingFeedback2 = imgSettingFeedback2;
    this.imgSettingFeedbackCircle = imgSettingFeedbackCircle;
    this.imgSettingFeedbackSelected = imgSettingFeedbackSelected;
    this.imgSettingPolicyCircle = imgSettingPolicyCircle;
    this.imgSettingPrivacy = imgSettingPrivacy;
    this.imgSettingPrivacySelected = imgSettingPrivacySelected;
    this.imgSettingThemes = imgSettingThemes;
    this.imgSettingThemesCircle = imgSettingThemesCircle;
    this.imgSettingThemesSelected = imgSettingThemesSelected;
    this.settingEffectClick = settingEffectClick;
    this.settingEqualizerClick = settingEqualizerClick;
    this.settingFeedBackClick = settingFeedBackClick;
    this.settingFeedBackClick2 = settingFeedBackClick2;
    this.settingPrivacyClick = settingPrivacyClick;
    this.settingThemeClick = settingThemeClick;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.view2 = view2;
    this.view3 = view3;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated tree is added to
    // root, otherwise root only supplies layout parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument overload delegates here with the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the result is
   * cast from the ViewDataBinding that bind returns.
   */
  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
