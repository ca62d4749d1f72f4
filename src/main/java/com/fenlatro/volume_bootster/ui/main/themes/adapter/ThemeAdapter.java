/*
 * Binds a list of Theme items to item rows, loading each image with Glide and showing the selected
 * marker on the row whose position equals id. A tap reports the tapped position to OnListener,
 * either at once or, when SpUtil.getAd returns true, after a reward-video ad. In the ad case the
 * position is reported on a load error, a playback error, or a reward-verify callback, from either
 * the main listener or the play-again listener. Closing or skipping the ad reports nothing. Before
 * each report the row at the current id is refreshed, and setId stores a new selection and
 * refreshes that row.
 */
package com.fenlatro.volume_bootster.ui.main.themes.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.fenlatro.volume_bootster.R;
import com.fenlatro.volume_bootster.SpUtil;
import com.fenlatro.volume_bootster.csjads.TTAdManagerHolder;
import com.fenlatro.volume_bootster.databinding.ItemThemeBinding;
import com.fenlatro.volume_bootster.interfaces.OnListener;
import com.fenlatro.volume_bootster.model.Theme;

import java.util.List;

public class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.ViewHolder> {

    private final List<Theme> mThemeList;
    /**
     * Position of the selected row. It starts at 0, so the first row is marked until setId is
     * called. The oldId>=0 checks skip the refresh when setId was given a negative value.
     */
    private int id = 0;
    private final OnListener mListener;
    /**
     * Used for the toast, the SpUtil check and creating the ad loader, and cast to Activity to
     * show the ad, so it must be an Activity whenever ads are enabled.
     */
    private Context mContext;

    public ThemeAdapter(List<Theme> themeList, OnListener listener, Context context) {
        mThemeList = themeList;
        mListener = listener;
        this.mContext = context;
    }

    /**
     * Refreshes only the new row. The old row is refreshed in the click and ad paths just before
     * the listener runs.
     */
    public void setId(int id) {
        this.id = id;
        // Example: moving the selection from 0 to 2 means a click path refreshes row 0, then
        // setId(2) stores 2 and refreshes row 2, so both markers swap.
        notifyItemChanged(id);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemThemeBinding itemThemeBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_theme,
                parent,
                false);
        return new ViewHolder(itemThemeBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,final  int position) {
        Theme theme = mThemeList.get(position);
        holder.mBinding.setTheme(theme);
        // Disk and memory caching are both off, so each bind reloads the image. The splash
        // drawable appears if loading fails.
        Glide.with(holder.itemView.getContext()).load(theme.getImage()).error(R.drawable.splash).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(holder.mBinding.imgThemeAvt);
        // Exactly one row shows the selected marker. INVISIBLE rather than GONE keeps both markers
        // taking up space, so rows do not shift when the selection moves.
        if (id == position) {
            holder.mBinding.imgThemeSelected.setVisibility(View.VISIBLE);
            holder.mBinding.imgThemeUnselect.setVisibility(View.INVISIBLE);
        } else {
            holder.mBinding.imgThemeSelected.setVisibility(View.INVISIBLE);
            holder.mBinding.imgThemeUnselect.setVisibility(View.VISIBLE);
        }

        // A new listener is set on every bind and replaces the one left by an earlier bind of a
        // recycled holder.
        holder.mBinding.cslTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(SpUtil.getAd(mContext)){
                    Toast.makeText(mContext, "观看完视频广告主题就会更换成功！", Toast.LENGTH_SHORT).show();
                    // The theme is not reported here; that happens in the ad callbacks inside
                    // loadAd.
                    loadAd("YOUR_REWARD_VIDEO_CODE_ID", 1,position);
                }else {
                    // The old id is read before the listener runs, so the previously selected row
                    // is redrawn even if the listener changes id.
                    int oldId = id;
                    if(oldId>=0){notifyItemChanged(oldId);}
                    mListener.onClickItem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mThemeList.size();
    }

    private static final String TAG = "RewardVideoActivity";
    private TTAdNative mTTAdNative;
    private boolean mIsExpress = false; //是否请求模板广告
    /**
     * Cleared in onRewardVideoAdLoad and set back to true by either cached callback.
     */
    private boolean mIsLoaded = false;
    private String mHorizontalCodeId;
    private String mVerticalCodeId;
    /**
     * Builds a fresh loader on each call, requests one reward video for codeId, and shows it as
     * soon as it loads. Listeners are attached before showRewardVideoAd so that no callback is
     * missed.
     */
    private void loadAd(String codeId, int loadType,int position) {
        mTTAdNative = TTAdManagerHolder.get().createAdNative(mContext);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                //模板广告需要设置期望个性化模板广告的大小,单位dp,激励视频场景，只要设置的值大于0即可
                .setExpressViewAcceptedSize(500,500)
                .build();

        //请求广告
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "Callback --> onError: " + code + ", " + message);
                int oldId = id;
                if(oldId>=0){notifyItemChanged(oldId);}
                mListener.onClickItem(position);
            }

            @Override
            public void onRewardVideoCached() {
                Log.e(TAG, "Callback --> onRewardVideoCached");
                mIsLoaded  = true;
            }

            /*
             * 视频素材缓存成功回调。
             */
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                Log.e(TAG, "Callback --> onRewardVideoCached");
                mIsLoaded  = true;
            }

            //视频数据加载成功的回调
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.e(TAG, "Callback --> onRewardVideoAdLoad");
                mIsLoaded = false;
                // Main-play listener. Only onVideoError and onRewardVerify report the position;
                // show, click, close, complete and skip only log.
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Log.d(TAG, "Callback --> rewardVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d(TAG, "Callback --> rewardVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d(TAG, "Callback --> rewardVideoAd close");
                    }

                    //视频播放完成回调
                    @Override
                    public void onVideoComplete() {
                        Log.d(TAG, "Callback --> rewardVideoAd complete");
                    }

                    @Override
                    public void onVideoError() {
                        Log.e(TAG, "Callback --> rewardVideoAd error");
                        int oldId = id;
                        if(oldId>=0){notifyItemChanged(oldId);}
                        mListener.onClickItem(position);
                    }

                    //视频播放完成后，奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励梳理，rewardName：奖励名称
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        String logString = "verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg;
                        Log.e(TAG, "Callback --> " + logString);
                        int oldId = id;
                        if(oldId>=0){notifyItemChanged(oldId);}
                        mListener.onClickItem(position);
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.e(TAG, "Callback --> rewardVideoAd has onSkippedVideo");
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {

                    }
                });
                // Mirrors the main listener for a replayed ad, so a replay that errors or verifies
                // reports the same position a second time.
                ad.setRewardPlayAgainInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Log.d(TAG, "Callback --> rewardPlayAgain show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d(TAG, "Callback --> rewardPlayAgain bar click");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d(TAG, "Callback --> rewardPlayAgain close");
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d(TAG, "Callback --> rewardPlayAgain complete");
                    }

                    @Override
                    public void onVideoError() {
                        Log.e(TAG, "Callback --> rewardPlayAgain error");
                        int oldId = id;
                        if(oldId>=0){notifyItemChanged(oldId);}
                        mListener.onClickItem(position);
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        String logString = "rewardPlayAgain verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg;
                        Log.e(TAG, "Callback --> " + logString);
                        int oldId = id;
                        if(oldId>=0){notifyItemChanged(oldId);}
                        mListener.onClickItem(position);
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.e(TAG, "Callback --> rewardPlayAgain has onSkippedVideo");
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {

                    }
                });
                // Only logs progress and tracks mHasShowDownloadActive; no download event changes
                // the selection.
                ad.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        // Set on the first active-download callback and cleared again by onIdle.
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Log.d("DML", "onInstalled==,fileName=" + fileName + ",appName=" + appName);
                    }
                });
                //在获取到广告后展示
                ad.showRewardVideoAd((Activity) mContext, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");

            }
        });

    }

    /**
     * Maps 0, 1 and 2 to their own labels with the type appended; any other value, such as 3, gets
     * the default label.
     */
    private String getAdType(int type) {
        String msg = "";
        switch (type){
            case 0:
                msg = "普通激励视频，type=" + type;
                break;
            case 1:
                msg = "Playable激励视频，type=" + type;
                break;
            case 2:
                msg = "纯Playable，type=" + type;
                break;
            default:
                msg = "未知类型+type=" + type;
                break;
        }
        return msg;
    }

    /**
     * True once a download has gone active, and false after onIdle or before any download starts.
     */
    private boolean mHasShowDownloadActive = false;

    /**
     * Holds the item binding so onBindViewHolder can reach the image, markers and click area
     * without looking up views.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemThemeBinding mBinding;

        public ViewHolder(@NonNull ItemThemeBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
