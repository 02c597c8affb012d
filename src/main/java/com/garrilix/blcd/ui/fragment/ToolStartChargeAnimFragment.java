/*
 * Plays the charging animation whose path is saved under "KEY_BATTERY_CHARGE_ANIM_FILE" and shows
 * the battery level in a HwChargingView. initView binds the views and runs initData. If the saved
 * path is empty or the file is missing, the screen closes. An MP4 gets a muted, looping player
 * driven by the surface callbacks, and a GIF is loaded into the image view. EventBus is registered
 * in onCreate and unregistered in onDestroy. It delivers BatteryChangeEvent on the main thread:
 * status 2 refreshes the progress and status 3 closes the screen.
 */
package com.garrilix.blcd.ui.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.garrilix.blcd.R;
import com.garrilix.common.base.BaseFragment;
import com.garrilix.common.bean.walk.BatteryChangeEvent;
import com.garrilix.common.utils.FileUtils;
import com.garrilix.common.utils.PowerUtil;
import com.garrilix.common.widget.charge.HwChargingView;

import java.io.FileNotFoundException;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.MmkvStore;
import unnamed.ImageLoader;
import unnamed.LogUtil;

public class ToolStartChargeAnimFragment extends BaseFragment implements View.OnClickListener, SurfaceHolder.Callback {

    /**
     * 当前的context
     */
    private FragmentActivity activity;

    private String TAG = "ToolStartChargeAnimFragment";
    private ImageView gifIv;
    //视频播放SurfaceHolder
    private SurfaceHolder surfaceHolder;
    //视频播放控件
    private SurfaceView surfaceView;
    //视频MediaPlayer
    private MediaPlayer mediaPlayer;

    /**
     * Set only after initData finds the saved file on disk.
     */
    private boolean hasLocalFile;

    private String filePath;
    private HwChargingView chargingView;

    @Override
    public void onClick(View view) {
        view.getId();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = getActivity();
        View view = inflater.inflate(R.layout.fragment_tool_charge_anim_start, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with the unregister in onDestroy. The handler checks
        // isFragmentInvalid because events can arrive while no view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The player is released in onDestroy together with the EventBus unregister.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void initData() {

        // This is the same key that ToolSetChargeAnimFragment writes when the user applies an
        // animation.
        String gifChargeAnim = MmkvStore.INSTANCE.getString("KEY_BATTERY_CHARGE_ANIM_FILE", "");
        filePath = gifChargeAnim;
        // With no saved path or no file on disk the screen closes. hasLocalFile then stays false,
        // and no player or surface callback is created.
        if (TextUtils.isEmpty(gifChargeAnim) || !FileUtils.isFileExists(filePath)) {
            if (activity != null) {
                activity.onBackPressed();
            }
            return;
        }
        LogUtil.debug(TAG, "initData filePath==" + filePath);
        hasLocalFile = true;
        // A player exists only for MP4 files. For a GIF, or any other extension, mediaPlayer stays
        // null and surfaceCreated is never registered.
        if (gifChargeAnim.endsWith(".mp4")) {
            surfaceView.setVisibility(View.VISIBLE);
            gifIv.setVisibility(View.GONE);
            //播放器
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setVolume(0, 0);
            mediaPlayer.setLooping(true);
            surfaceHolder.addCallback(this);
        } else if (gifChargeAnim.endsWith(".gif")) {
            surfaceView.setVisibility(View.GONE);
            gifIv.setVisibility(View.VISIBLE);
            ImageLoader.INSTANCE.loadGrayPlaceholder(activity, gifChargeAnim, gifIv);
        }
        // Shows the current level once at startup; later values come from battery events.
        if (chargingView != null) {
            chargingView.setProgress(PowerUtil.getBatteryLevel(activity));
        }
    }

    private void initView(View view) {
        surfaceView = view.findViewById(R.id.surfaceView);
        gifIv = view.findViewById(R.id.gifIv);
        chargingView = view.findViewById(R.id.hw_charging);
        surfaceHolder = surfaceView.getHolder();
        initData();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.navigationBarDarkIcon(true);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarColor("#ffffff");
        immersionBar.navigationBarColor("#ffffff");
        immersionBar.init();
    }


    /**
     * MAIN_ORDERED queues delivery on the main thread. Events whose isBatteryChanging is false are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onBatteryChangeEvent(BatteryChangeEvent batteryEvent) {
        if (isFragmentInvalid()) return;
        if (batteryEvent != null) {

            if (!batteryEvent.isBatteryChanging()) {
                return;
            }
            LogUtil.debug(TAG, "getStatus==" + batteryEvent.getStatus() + "PowerUtil.getLevel==" + PowerUtil.getBatteryLevel(activity));
            if (batteryEvent.getStatus() == 2) {
                if (chargingView != null) {
                    chargingView.setProgress(PowerUtil.getBatteryLevel(activity));
                }
            } else if (batteryEvent.getStatus() == 3) {
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        }
    }

    /**
     * 此回调方法是当surface被创建时调用
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (isFragmentInvalid()) {
            return;
        }
        try {
            // On the first surface the source is set and prepared asynchronously, and onPrepared
            // starts playback. If the player is already playing when a new surface appears, only
            // the display is attached again.
            if (hasLocalFile && !TextUtils.isEmpty(filePath) && filePath.endsWith(".mp4") && mediaPlayer != null && !mediaPlayer.isPlaying()) {
                mediaPlayer.setDisplay(holder);
                //调用mediaPlayer的setDataSource()方法设置播放的视频资源
                mediaPlayer.setDataSource(filePath);

                //调用mediaPlayer的setOnPreparedListener()方法，在播放准备就绪时触发
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {

                        //start方法启动play
                        mp.start();
                    }
                });
                //异步准备
                mediaPlayer.prepareAsync();
            } else if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.setDisplay(holder);
            }
        } catch (FileNotFoundException e) {
            // A missing file clears the saved path, so the next time this screen opens, initData
            // closes it straight away.
            MmkvStore.INSTANCE.putString("KEY_BATTERY_CHARGE_ANIM_FILE", "");
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 此回调方法是当surface的格式和大小发生变化时调用,至少此方法会被调用一次
     * 参数holder表示surface
     * 参数format表示surface变化后的格式
     * 参数width表示surface变化后的宽
     * 参数height表示surface变化后的高
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    /**
     * 此回调方法是当surface被销毁时调用
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The display is detached when the surface goes but the player is kept, so surfaceCreated
        // can attach it to a new surface.
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(null);
        }
    }
}
