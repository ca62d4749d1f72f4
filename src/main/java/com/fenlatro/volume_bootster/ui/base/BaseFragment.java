package com.fenlatro.volume_bootster.ui.base;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Inflates the screen through its binding, creates its ViewModel in the activity's scope, then
 * hands the view to onCreatedView.
 */
public abstract class BaseFragment<VM extends ViewModel> extends Fragment {
    private static final long MIN_CLICK_INTERVAL = 500;
    protected VM mViewModel;
    private long mLastClickTime = -MIN_CLICK_INTERVAL;

    public abstract Class<VM> getViewModel();

    public abstract ViewDataBinding bindingViewData(LayoutInflater inflater, ViewGroup container);

    public abstract void onCreatedView(View view, Bundle savedInstanceState);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = bindingViewData(inflater, container).getRoot();
        mViewModel = new ViewModelProvider(requireActivity()).get(getViewModel());
        onCreatedView(view, savedInstanceState);
        return view;
    }

    /**
     * False when the last click let through was less than MIN_CLICK_INTERVAL ms ago.
     */
    protected boolean checkTime() {
        long now = SystemClock.elapsedRealtime();
        if (now - mLastClickTime < MIN_CLICK_INTERVAL) {
            return false;
        }
        mLastClickTime = now;
        return true;
    }
}
