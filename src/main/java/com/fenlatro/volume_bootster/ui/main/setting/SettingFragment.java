/*
 * Shows a settings screen with five highlightable rows, each paired with an animated circle and a
 * selected marker. Each click first passes the checkTime gate and is then dispatched by view id.
 * The Effect, Equalizer and Themes rows switch the highlight and broadcast an action. The other
 * rows send the back broadcast, open the rating dialog, confirm turning a stored flag off, or open
 * the policy page in WebActivity. BaseFragment calls bindingViewData before onCreatedView, and
 * both later steps read the binding stored there.
 */
package com.fenlatro.volume_bootster.ui.main.setting;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlatro.volume_bootster.R;
import com.fenlatro.volume_bootster.RateApp;
import com.fenlatro.volume_bootster.WebActivity;
import com.fenlatro.volume_bootster.common.Const;
import com.fenlatro.volume_bootster.databinding.FragmentSettingBinding;
import com.fenlatro.volume_bootster.ui.base.BaseFragment;
import com.fenlatro.volume_bootster.ui.customview.CircleProcess;
import com.fenlatro.volume_bootster.ui.main.MainViewModel;
import com.fenlatro.volume_bootster.utils.DensityUtils;
import com.fenlatro.volume_bootster.utils.DialogUtils;

import java.util.Objects;

public class SettingFragment extends BaseFragment<MainViewModel> implements View.OnClickListener {
    private FragmentSettingBinding mSettingBinding;
    /**
     * Created lazily on the first getInstance call and then handed to every later caller, so the
     * same fragment object is reused each time.
     */
    private static SettingFragment INSTANCE;
    public SettingFragment(){}
    public static SettingFragment getInstance(){
        if (INSTANCE == null) {
            INSTANCE = new SettingFragment();
        }
        return INSTANCE;
    }
    @Override
    public Class<MainViewModel> getViewModel() {
        return MainViewModel.class;
    }

    @Override
    public ViewDataBinding bindingViewData(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the container adds the returned view itself; the binding
        // kept here is the only handle onListener, initCircleView and onClick use to reach the
        // views.
        mSettingBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_setting,container,false);
        return mSettingBinding;
    }

    @Override
    public void onCreatedView(View view, Bundle savedInstanceState) {
        // Listeners are attached before the circles are configured, and both steps need the
        // binding created in bindingViewData.
        onListener();
        initCircleView();
    }

    /**
     * Every row shares this fragment as its listener, so adding a row means registering it here
     * and adding a matching case in onClick.
     */
    private void onListener() {
        mSettingBinding.imgSettingBack.setOnClickListener(this);
        mSettingBinding.settingThemeClick.setOnClickListener(this);
        mSettingBinding.settingFeedBackClick.setOnClickListener(this);
        mSettingBinding.settingFeedBackClick2.setOnClickListener(this);
        mSettingBinding.settingEqualizerClick.setOnClickListener(this);
        mSettingBinding.settingEffectClick.setOnClickListener(this);
        mSettingBinding.settingPrivacyClick.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Created before the throttle check. The Effect, Equalizer and Themes rows pass it into
        // selectedType, which sets its action only when the delayed broadcast runs.
        Intent intent = new Intent();
        // When checkTime returns false the whole click is dropped, with no highlight change,
        // broadcast or dialog.
        if(!checkTime()) return;
        switch (v.getId()){
            //Back
            case R.id.img_setting_back:
                // Unlike the three highlight rows, back broadcasts at once rather than after the
                // 300 ms delay in selectedType.
                intent.setAction("com.fenlatro.volume_bootster.common.go_to_volume_by_back");
                Context context = getContext();
                // Throws NullPointerException if the fragment is no longer attached when the click
                // arrives.
                Objects.requireNonNull(context);
                context.sendBroadcast(intent);
                break;
            //Effect
            case R.id.setting_effect_click:
                Log.e("======","111111111111");
                // The chosen circle goes first and the other four follow in any order; the same
                // rule applies to the selected markers passed to selectedType.
                circleSelected(mSettingBinding.imgSettingEffectCircle,mSettingBinding.imgSettingThemesCircle,mSettingBinding.imgSettingEqCircle,mSettingBinding.imgSettingPolicyCircle,mSettingBinding.imgSettingFeedbackCircle);
                selectedType(mSettingBinding.imgSettingEffectSelected,mSettingBinding.imgSettingFeedbackSelected,mSettingBinding.imgSettingEqualizierSelected,mSettingBinding.imgSettingPrivacySelected,mSettingBinding.imgSettingThemesSelected, "com.fenlatro.volume_bootster.common.go_to_effect",intent);
                break;
            //Equalizer
            case R.id.setting_equalizer_click:
                Log.e("======","2222222222");
                // The Equalizer circle and marker lead here; the other four in each group may
                // follow in any order.
                circleSelected(mSettingBinding.imgSettingEqCircle,mSettingBinding.imgSettingEffectCircle,mSettingBinding.imgSettingThemesCircle,mSettingBinding.imgSettingPolicyCircle,mSettingBinding.imgSettingFeedbackCircle);
                selectedType(mSettingBinding.imgSettingEqualizierSelected,mSettingBinding.imgSettingFeedbackSelected,mSettingBinding.imgSettingPrivacySelected,mSettingBinding.imgSettingEffectSelected,mSettingBinding.imgSettingThemesSelected, "com.fenlatro.volume_bootster.common.go_to_equalizer",intent);
                break;
            //Themes
            case R.id.setting_theme_click:
                circleSelected(mSettingBinding.imgSettingThemesCircle,mSettingBinding.imgSettingEffectCircle,mSettingBinding.imgSettingEqCircle,mSettingBinding.imgSettingPolicyCircle,mSettingBinding.imgSettingFeedbackCircle);
                selectedType(mSettingBinding.imgSettingThemesSelected,mSettingBinding.imgSettingFeedbackSelected,mSettingBinding.imgSettingEqualizierSelected,mSettingBinding.imgSettingEffectSelected,mSettingBinding.imgSettingPrivacySelected, "com.fenlatro.volume_bootster.common.go_to_theme",intent);
                break;
            case R.id.setting_feedBack_click:
                //Rating
                Log.e("======","33333333333");
                // Rating opens the dialog directly and leaves the circles and markers as they
                // were.
                RateApp.show(getActivity());
                break;
            case R.id.setting_feedBack_click2:
                //禁止推荐
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage("您确认要关闭推荐吗？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Writes isAllowed=false into the private "data" preferences, and commit
                        // writes synchronously before the toast appears. Nothing here sets the
                        // flag back to true.
                        SharedPreferences preferences =getActivity().getSharedPreferences("data", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putBoolean("isAllowed", false);
                        editor.commit();
                        Toast.makeText(getActivity(), "关闭成功,退出APP后需要重新授权！", Toast.LENGTH_SHORT).show();
                    }
                });
                // A null listener on the neutral button just dismisses the dialog and leaves the
                // flag unchanged.
                builder.setNeutralButton("取消",null);
                builder.create().show();

                break;
            case R.id.setting_privacy_click:
                //Policy
                Log.e("======","33333333333");
                Bundle bundle = new Bundle();
                bundle.putString("EXTRA_URL", "http://app-policy.example/policy2.html");
                bundle.putString("EXTRA_TITLE", "隐私政策");
                // A fresh Intent replaces the one made at the top, so it carries only the URL and
                // title extras and the explicit WebActivity target.
                intent = new Intent();
                intent.putExtras(bundle);
                intent.setClass(getActivity(), WebActivity.class);
                getActivity().startActivity(intent);
                break;
            default:
                break;
        }

    }

    /**
     * Turns drawing on for the first circle and off for the other four; the order of cp1 to cp4
     * has no effect.
     */
    private void circleSelected(CircleProcess cpSelected, CircleProcess cp1, CircleProcess cp2, CircleProcess cp3, CircleProcess cp4) {
        cpSelected.setDraw(true);
        cp1.setDraw(false);
        cp2.setDraw(false);
        cp3.setDraw(false);
        cp4.setDraw(false);
    }

    /**
     * All five circles get the same type, a total of 30 and a delay of 50, so they behave alike
     * and differ only in which one is drawing.
     */
    private void initCircle(CircleProcess cpView) {
        cpView.setType(Const.TYPE_VOLUME_CONTROL_SETTING);
        cpView.setTotal(30);
        cpView.setTimeDelay(50);
    }
    private void initCircleView() {
        initCircle(mSettingBinding.imgSettingEqCircle);
        initCircle(mSettingBinding.imgSettingThemesCircle);
        initCircle(mSettingBinding.imgSettingEffectCircle);
        initCircle(mSettingBinding.imgSettingPolicyCircle);
        initCircle(mSettingBinding.imgSettingFeedbackCircle);
    }
    /**
     * Shows only vSelected among the five markers, then acts on action. The one fixed web address
     * opens a link, an empty string shows the rating dialog, and any other value is broadcast as an
     * intent action 300 ms later, unless the fragment has left its activity by then. Every caller
     * here passes an action string, so the broadcast branch is the one taken.
     */
    private void selectedType(View vSelected, View v1, View v2, View v3, View v4, String action, Intent intent) {
        vSelected.setVisibility(View.VISIBLE);
        v1.setVisibility(View.GONE);
        v2.setVisibility(View.GONE);
        v3.setVisibility(View.GONE);
        v4.setVisibility(View.GONE);
        if (action.equals("http://www.google.com")) {
            Context context = getContext();
            Objects.requireNonNull(context);
            DensityUtils.goToLink(context,"http://www.google.com");
        } else if(action.equals("")) {
            showFeedBack();
        } else{
            // Broadcast the selected action after a short delay
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    intent.setAction(action);
                    Context context = getContext();
                    // If the fragment has been detached during the 300 ms wait, getContext is null
                    // and the broadcast is skipped silently.
                    if (context == null) return;
                    context.sendBroadcast(intent);
                }
            },300);
        }
    }

    /**
     * Shows the rating dialog for the app's store page. Reached only when selectedType gets an
     * empty string.
     */
    private void showFeedBack() {
        DialogUtils.showRateApp(getContext(),"https://play.google.com/store/apps/details?id=com.fenlatro.volume_bootster.common");
    }
}
