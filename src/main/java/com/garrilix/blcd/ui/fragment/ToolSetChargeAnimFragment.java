/*
 * Previews one charging animation passed in the fragment arguments as a serialized bean, and lets
 * the user download it, set it as the saved charging animation, or toggle it as a favorite. The
 * flow is onCreateView, then initView, then initData. initData reads the bean, works out the
 * download folder and the local file path, and shows either the GIF image view or the SurfaceView.
 * After that a muted, looping MediaPlayer is created, and surfaceCreated feeds it the local MP4 or
 * the remote URL. The fields hasLocalFile, filePath and downloading are shared by onClick, the
 * download callbacks and surfaceCreated; a finished download sets hasLocalFile, so the next tap
 * applies the file instead of downloading it. Applying stores the path in MmkvStore under the key
 * that ToolStartChargeAnimFragment reads.
 */
package com.garrilix.blcd.ui.fragment;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.garrilix.blcd.R;
import com.garrilix.blcd.utils.OkGoUpdateHttpUtil;
import com.garrilix.blcd.viewmodel.GenericRequestModel;
import com.garrilix.common.base.BaseFragment;
import com.garrilix.common.bean.walk.BatteryChargingVideoBean;
import com.garrilix.common.dialog.CommonDialog;
import com.garrilix.common.dialog.PermissionDialog;
import com.garrilix.common.utils.FileUtils;
import com.garrilix.common.helper.ToastHelper;
import com.garrilix.common.utils.ClickGuard;
import com.vector.update_app.HttpManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.DataCallback;
import unnamed.UidManager;
import unnamed.MmkvStore;
import unnamed.ImageLoader;
import unnamed.LogUtil;
import unnamed.MainThreadPoster;
import unnamed.PermissionCallback;
import unnamed.DismissTask;

/**
 * Serves as its own click listener for the back, action and star views, and as the SurfaceHolder
 * callback for the video preview.
 */
public class ToolSetChargeAnimFragment extends BaseFragment implements View.OnClickListener, SurfaceHolder.Callback {

    /**
     * 当前的context
     */
    private FragmentActivity activity;

    private String TAG = "ToolSetChargeAnimFragment";
    private ImageView backIv;
    private FrameLayout clickLay;
    private TextView clickTv;
    private TextView titleTv;
    private ImageView starsIv;
    private ImageView gifIv;
    //视频播放SurfaceHolder
    private SurfaceHolder surfaceHolder;
    //视频播放控件
    private SurfaceView surfaceView;
    //视频MediaPlayer
    private MediaPlayer mediaPlayer;
    /**
     * Bean read from the "videoBean" argument. Its id is what the star toggles, and while it is
     * null a star tap does nothing.
     */
    private BatteryChargingVideoBean.Result.MyList videoBean;
    private String title;
    private String videoUrl;

    //文件保存路径
    private String filePath;
    //文件保存地址
    private String downloadDir;

    /**
     * True once filePath points at a file on disk. That is either a file found at startup with
     * write permission granted, or the file returned by a finished download. It decides whether a
     * tap on clickLay applies the file or downloads it.
     */
    private boolean hasLocalFile;

    //是否正在下载
    private boolean downloading = false;
    private PermissionDialog permissionDialog;
    private CommonDialog successDialog;
    /**
     * Favorite state. It starts from storeStatus == 1 and is flipped only after the server reports
     * success.
     */
    private boolean stored;
    /**
     * Created lazily on the first star tap and reused for later taps.
     */
    private GenericRequestModel collectViewModel;

    @Override
    public void onClick(View view) {
        // ClickGuard throttles repeated taps; a rejected tap does nothing.
        if (!ClickGuard.allowClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.backIv) {
            if (activity != null) {
                activity.onBackPressed();
            }
        } else if (id == R.id.clickLay) {
            if (hasLocalFile) {
                applyChargeAnim(filePath);
            } else {
                // Without storage write permission no download starts; the permission dialog is
                // shown and the tap ends there.
                if (ContextCompat.checkSelfPermission(activity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    showPermissionDialog();
                    return;
                }
                // The downloading flag is set in onBefore and cleared in onResponse or onError.
                // While it is set, further taps only show a toast.
                if (!downloading) {
                    // The file name is the URL text after the last slash, so a URL ending in
                    // "/anim/b.mp4" gives "b.mp4". With no slash, lastIndexOf returns -1 and the
                    // whole URL is used.
                    LogUtil.debug(TAG, "down title==" + videoUrl.substring(videoUrl.lastIndexOf("/")+1));
                    downloadVideo(videoUrl, videoUrl.substring(videoUrl.lastIndexOf("/")+1));
                } else {
                    ToastHelper.showToast("下载中，请稍后...");
                }
            }
        } else if (id == R.id.starsIv) {
            if (videoBean != null) {
                toggleCollect(videoBean.getId());
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The activity is captured before initView, because initData uses it for permission
        // checks, the storage folder and image loading.
        activity = getActivity();
        View view = inflater.inflate(R.layout.fragment_tool_charge_anim_set, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
    public void onDestroyView() {
        // The success dialog is dismissed and the player released here, so neither is left
        // attached once the view is gone.
        if (successDialog != null && successDialog.isShowing()) {
            successDialog.dismiss();
        }
        successDialog = null;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reads the bean from the arguments and fills title, videoUrl and stored. When the bean is
     * missing, the screen closes. When the arguments themselves are null, title and videoUrl stay
     * null, so the emptiness check below closes the screen as well.
     */
    private void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            videoBean = (BatteryChargingVideoBean.Result.MyList) arguments.getSerializable("videoBean");
            if (videoBean != null){
                title = videoBean.getTitle();
                videoUrl = videoBean.getVidio();
                stored = videoBean.getStoreStatus() == 1;
            }else{
                ToastHelper.showToast("获取充电动画链接失败！");
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
        }
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(videoUrl)) {
            ToastHelper.showToast("获取充电动画链接失败！");
            if (activity != null) {
                activity.onBackPressed();
            }
            return;
        }
        starsIv.setSelected(stored);
        // Above SDK 28 the app's external Downloads folder is used. If that lookup throws, for
        // example when getExternalFilesDir returns null, the shared external storage root is used
        // instead. Both paths end with "/ChargeAnim/".
        if (Build.VERSION.SDK_INT > 28) {
            //沙盒存储
            try {
                downloadDir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/ChargeAnim/";
            } catch (Exception e) {
                downloadDir = Environment.getExternalStorageDirectory() + "/ChargeAnim/";
                e.printStackTrace();
            }
        } else {
            //获取外置sd根目录作为存储目录
            downloadDir = Environment.getExternalStorageDirectory() + "/ChargeAnim/";
        }
        // Uses the same last-segment file name that onClick passes to downloadVideo, so an earlier
        // download can be found again here.
        filePath = downloadDir + videoUrl.substring(videoUrl.lastIndexOf("/")+1);

        // True only when the file exists and write permission is granted. In that case the local
        // file is used for the preview and for applying.
        boolean needDown = FileUtils.isFileExists(filePath) && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

        if (needDown) {
            LogUtil.debug(TAG, "initData filePath==" + filePath);
            hasLocalFile = true;
            //判断是否已设置动画
            String gifChargeAnim = MmkvStore.INSTANCE.getString("KEY_BATTERY_CHARGE_ANIM_FILE", "");
            // The path saved by applyChargeAnim is compared with filePath. A match means this
            // animation is already the active one, so the button is disabled.
            if (TextUtils.equals(gifChargeAnim, filePath)) {
                clickTv.setText("当前充电动画");
                clickLay.setEnabled(false);
            } else {
                clickLay.setEnabled(true);
                clickTv.setText("设置充电动画");
            }
            // A GIF is shown in gifIv through ImageLoader and the SurfaceView is hidden. Any other
            // extension shows the SurfaceView, but surfaceCreated plays only ".mp4" files.
            if (filePath.endsWith(".gif")) {
                surfaceView.setVisibility(View.GONE);
                gifIv.setVisibility(View.VISIBLE);
                ImageLoader.INSTANCE.loadGrayPlaceholder(activity, filePath, gifIv);
            } else {
                surfaceView.setVisibility(View.VISIBLE);
                gifIv.setVisibility(View.GONE);
            }
        } else {
            LogUtil.debug(TAG, "initData videoUrl==" + videoUrl);
            hasLocalFile = false;
            clickLay.setEnabled(true);
            clickTv.setText("下载充电动画");
            if (videoUrl.endsWith(".gif")) {
                surfaceView.setVisibility(View.GONE);
                gifIv.setVisibility(View.VISIBLE);
                ImageLoader.INSTANCE.loadGrayPlaceholder(activity, videoUrl, gifIv);
            } else {
                surfaceView.setVisibility(View.VISIBLE);
                gifIv.setVisibility(View.GONE);
            }
        }
        titleTv.setText(!TextUtils.isEmpty(title) ? title : "设置充电动画");

    }

    /**
     * 保存并开启充电动画，弹出设置成功提示，2秒后自动关闭
     */
    private void applyChargeAnim(String tempPath){
        // Does nothing once the fragment is invalid.
        if (isFragmentInvalid()) {
            return;
        }

        // Saves the path under the key that initData and ToolStartChargeAnimFragment read; the
        // second key is set to true.
        MmkvStore.INSTANCE.putString("KEY_BATTERY_CHARGE_ANIM_FILE", tempPath);
        MmkvStore.INSTANCE.putBoolean("开启充电动画", true);
        if (clickLay != null){
            // The action button is hidden after applying, so the same file cannot be applied twice
            // from this screen.
            clickLay.setVisibility(View.GONE);
        }
        // The dialog is kept in successDialog so that onDestroyView can dismiss it if the view
        // goes away first.
        CommonDialog dialog = new CommonDialog(activity, true);
        successDialog = dialog;
        dialog.setCanceledOnTouchOutside(true);
        View view = View.inflate(activity, R.layout.dialog_set_success, null);
        if (!dialog.isShowing()) {
            dialog.setView(view);
            dialog.show();
            // Auto-dismisses after 2000 ms. The task skips the dismiss if the fragment has become
            // invalid by then.
            MainThreadPoster.postDelayed(new DismissTask() {
                @Override
                public void run() {
                    if (isFragmentInvalid()) {
                        return;
                    }
                    dialog.dismiss();
                }
            }, 2000L);
        }
    }

    /**
     * Sends "1" while the item is not a favorite and "2" while it is. Because stored flips only in
     * onSuccess, a failed request leaves the star unchanged.
     */
    private void toggleCollect(String atlasId){
        if (collectViewModel == null) {
            // The callback reads stored when the response arrives, which is before the flip. So
            // the success toast reflects the new state and the failure toast the attempted one.
            collectViewModel = new GenericRequestModel(new DataCallback<Object>() {
                @Override
                public void onSuccess(Object entity, int requestCode) {
                    if (isFragmentInvalid()) {
                        return;
                    }
                    stored = !stored;
                    starsIv.setSelected(stored);
                    ToastHelper.showToast(stored ? "收藏成功！" : "取消收藏成功！");
                }

                @Override
                public void onFailed(String message, int requestCode) {
                    if (isFragmentInvalid()) {
                        return;
                    }
                    ToastHelper.showToast(!stored ? "收藏失败！" : "取消收藏失败！");
                }
            });
        }
        collectViewModel.submit(UidManager.getInstance().getUid(), atlasId, stored ? "2" : "1");
    }

    /**
     * Binds the views and listeners and then runs initData. The player and the surface callback
     * are set up only after initData, so surfaceCreated sees filePath and hasLocalFile already
     * decided.
     */
    private void initView(View view) {
        surfaceView = view.findViewById(R.id.surfaceView);
        backIv = view.findViewById(R.id.backIv);
        clickLay = view.findViewById(R.id.clickLay);
        clickTv = view.findViewById(R.id.clickTv);
        titleTv = view.findViewById(R.id.titleTv);
        starsIv = view.findViewById(R.id.starsIv);
        gifIv = view.findViewById(R.id.gifIv);
        backIv.setOnClickListener(this);
        clickLay.setOnClickListener(this);
        starsIv.setOnClickListener(this);
        surfaceHolder = surfaceView.getHolder();
        initData();
        //播放器
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setVolume(0, 0);
        mediaPlayer.setLooping(true);
        surfaceHolder.addCallback(this);
    }

    private void showPermissionDialog(){
        // A single dialog instance is reused, but its callback, title and message are set again on
        // every call.
        if (permissionDialog == null) {
            permissionDialog = new PermissionDialog(activity);
        }
        PermissionDialog dialog = permissionDialog;
        dialog.setCallback(new PermissionCallback() {
            @Override
            public void onConfirm() {
                // Confirm asks the system for the permission; cancel only shows a reminder toast.
                requestStoragePermission();
            }

            @Override
            public void onCancel() {
                ToastHelper.showLong("请先授权获取存储权限，才能下载充电动画");
            }
        });
        dialog.setTitle("是否确认开启权限？");
        dialog.setMessage("为了能正常下载充电动画到手机上使用，请打开手机的存储权限");
        if (!permissionDialog.isShowing()) {
            permissionDialog.show();
        }
    }
    @TargetApi(Build.VERSION_CODES.M)
    public void requestStoragePermission() {
        // This request code must match the check in onRequestPermissionsResult.
        int permission_code = 1000;
        List<String> mPermissionList = new ArrayList<>();

        //判断是否授予了存储权限
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            // WRITE_EXTERNAL_STORAGE is added only when it is not yet granted, so the array is
            // empty when it already is.
            mPermissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        //授予权限
        String[] permissions = new String[mPermissionList.size()];
        mPermissionList.toArray(permissions);
        requestPermissions(permissions, permission_code);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result is taken by querying the permission again rather than reading grantResults.
        // The download does not start here; the user has to tap again.
        if (requestCode == 1000) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED) {
                ToastHelper.showLong("授权成功，请继续下载充电动画");
            } else {
                ToastHelper.showLong("请先授权获取存储权限，才能下载充电动画");
            }
        }
    }
    @Override
    public void initImmersionBar() {
        // White status and navigation bars with dark icons, laid out to fit the system windows.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.navigationBarDarkIcon(true);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarColor("#ffffff");
        immersionBar.navigationBarColor("#ffffff");
        immersionBar.init();
    }

    /**
     * 此回调方法是当surface被创建时调用
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Runs each time the surface is created, including when the view is shown again, so the
        // player is reset to its idle state before it takes a data source.
        if (isFragmentInvalid()) {
            return;
        }
        if (mediaPlayer != null) {
            try {
                mediaPlayer.reset();
                mediaPlayer.setVolume(0, 0);
                mediaPlayer.setLooping(true);
                mediaPlayer.setDisplay(holder);
                // A local MP4 plays from disk. Otherwise a remote MP4 URL is streamed. For a GIF,
                // or any other extension, no source is set.
                if (hasLocalFile && !TextUtils.isEmpty(filePath) && filePath.endsWith(".mp4")) {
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
                } else if (!TextUtils.isEmpty(videoUrl) && videoUrl.endsWith(".mp4")) {
                    //调用mediaPlayer的setDataSource()方法设置播放的视频资源
                    mediaPlayer.setDataSource(videoUrl);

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
                }
            } catch (FileNotFoundException e) {
                // If the local file cannot be opened, playback falls back to the remote MP4 URL
                // and the screen returns to the not-downloaded state. The saved animation path is
                // cleared even when the URL is not an MP4.
                e.printStackTrace();
                try {
                    if (!TextUtils.isEmpty(videoUrl) && videoUrl.endsWith(".mp4")) {
                        //调用mediaPlayer的setDataSource()方法设置播放的视频资源
                        mediaPlayer.setDataSource(videoUrl);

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
                        hasLocalFile = false;
                        clickLay.setEnabled(true);
                        clickTv.setText("下载充电动画");
                    }
                    MmkvStore.INSTANCE.putString("KEY_BATTERY_CHARGE_ANIM_FILE", "");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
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
    }

    /**
     * Creates the download helper on first use and saves the file into downloadDir under the given
     * name. The callbacks update the downloading flag and the local file state.
     */
    public void downloadVideo(String url, String title) {
        if (isFragmentInvalid()) {
            return;
        }
        LogUtil.info(TAG, "DownPath = " + downloadDir);
        if (updateHttpUtil == null) {
            updateHttpUtil = new OkGoUpdateHttpUtil();
        }
        updateHttpUtil.download(url, downloadDir, title, new HttpManager.FileCallback() {
            @Override
            public void onBefore() {
                LogUtil.info(TAG, "downFile onBefore");
                downloading = true;
            }

            @Override
            public void onProgress(float progress, long totalSize) {
                LogUtil.info(TAG, "downFile onProgress progress = " + progress + " totalSize = " + totalSize);
            }

            @Override
            public void onResponse(File file) {
                LogUtil.info(TAG, "downFile onResponse file.getAbsolutePath()==" + file.getAbsolutePath());
                // filePath is replaced by the path of the returned file. The running preview is
                // not restarted; only the button label changes.
                downloading = false;
                if (file.exists()) {
                    hasLocalFile = true;
                    filePath = file.getAbsolutePath();
                    ToastHelper.showToast("下载成功");
                    // The label is changed only while the fragment is valid, because the callback
                    // can arrive after the view is gone.
                    if (!isFragmentInvalid() && clickTv != null) {
                        clickTv.setText("设置充电动画");
                    }
                }
            }

            @Override
            public void onError(String error) {
                // On error only the flag is cleared and a toast shown; hasLocalFile keeps its
                // previous value.
                LogUtil.info(TAG, "downFile onError" + error);
                ToastHelper.showToast("下载失败");
                downloading = false;
            }
        });
    }

    /**
     * Shared by every call to downloadVideo once it has been created.
     */
    private OkGoUpdateHttpUtil updateHttpUtil;

}
