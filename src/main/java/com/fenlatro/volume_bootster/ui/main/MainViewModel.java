package com.fenlatro.volume_bootster.ui.main;

import androidx.lifecycle.ViewModel;

/**
 * The ViewModel shared by the screens of MainActivity.
 */
public class MainViewModel extends ViewModel {
}
