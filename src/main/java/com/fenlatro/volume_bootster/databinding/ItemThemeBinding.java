/*
 * Base of the theme item binding. It exposes the item's frame and three images as final fields,
 * set once by the constructor, and keeps the bound Theme in mTheme for the implementation to read.
 */
package com.fenlatro.volume_bootster.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fenlatro.volume_bootster.model.Theme;

/**
 * Holds the views of R.layout.item_theme and its `theme` variable.
 */
public abstract class ItemThemeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cslTheme;

  @NonNull
  public final ImageView imgThemeAvt;

  @NonNull
  public final ImageView imgThemeSelected;

  @NonNull
  public final ImageView imgThemeUnselect;

  /**
   * Null until setTheme is called.
   */
  protected Theme mTheme;

  protected ItemThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cslTheme, ImageView imgThemeAvt, ImageView imgThemeSelected,
      ImageView imgThemeUnselect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslTheme = cslTheme;
    this.imgThemeAvt = imgThemeAvt;
    this.imgThemeSelected = imgThemeSelected;
    this.imgThemeUnselect = imgThemeUnselect;
  }

  /**
   * Implementations store the theme and schedule a rebind.
   */
  public abstract void setTheme(Theme theme);
}
