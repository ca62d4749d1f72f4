/*
 * Builds the themes screen in code: a two-column grid of the five looks, each with its name and
 * thumbnail, with the stored choice handed to the adapter. A tap reaches onClickItem, which passes
 * the position to the adapter and stores it, so the next time the screen opens the same position
 * is handed over again.
 */
package com.fenlatro.volume_bootster.ui.main.themes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlatro.volume_bootster.R;
import com.fenlatro.volume_bootster.SpUtil;
import com.fenlatro.volume_bootster.interfaces.OnListener;
import com.fenlatro.volume_bootster.model.Theme;
import com.fenlatro.volume_bootster.ui.main.themes.adapter.ThemeAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * Lists the looks of the volume ring, in the order of their Const types, and keeps the chosen one.
 */
public class ThemesFragment extends Fragment implements OnListener {
    private ThemeAdapter mAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list order must follow the Const values 0 to 4, because a position is stored and
        // read back as the theme value; SpUtil's default of 0 therefore picks the first item.
        List<Theme> themes = Arrays.asList(
                new Theme(getString(R.string.theme_default), R.drawable.theme_default),
                new Theme(getString(R.string.theme_light_green), R.drawable.theme_light_green),
                new Theme(getString(R.string.theme_light_god), R.drawable.theme_light_god),
                new Theme(getString(R.string.theme_football), R.drawable.theme_football),
                new Theme(getString(R.string.theme_light_screen), R.drawable.theme_light_screen));
        mAdapter = new ThemeAdapter(themes, this, getActivity());
        mAdapter.setId(SpUtil.getTheme(requireContext()));
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setBackgroundResource(R.color.setting_background);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(mAdapter);
        return recyclerView;
    }

    @Override
    public void onClickItem(int position) {
        mAdapter.setId(position);
        // Stored with apply, so the write finishes in the background.
        SpUtil.setTheme(requireContext(), position);
    }
}
