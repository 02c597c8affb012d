/*
 * Builds the user page: initViews fills the user ID, app version, charging-animation switch and
 * filing number from local stores. Each onResume asks ToolUserModel to reload, and the model calls
 * back onSuccess with a ToolUserResultBean. Every list entry's data is turned into JSON and posted
 * to ResultHandler with the entry type as the message code. The handler parses it back to set the
 * avatar and name (type 2) or fill the menu list (type 5). Menu taps reach onItemClick, which
 * either handles a virtual task URL or opens the URL in WebViewActivity through openWebPage.
 */
package com.garrilix.blcd.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.Glide;
import com.common.setting.uitls.SettingUtil;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.garrilix.blcd.R;
import com.garrilix.blcd.ui.activity.BatteryMyFavoriteVideoActivity;
import com.garrilix.blcd.ui.activity.UserSettingActivity;
import com.garrilix.blcd.ui.view.ToolUserRecycerView4;
import com.garrilix.blcd.utils.TaskUtils;
import com.garrilix.blcd.viewmodel.ToolUserModel;
import com.garrilix.common.app.AppConfig;
import com.garrilix.common.base.BaseFragment;
import com.garrilix.common.bean.ToolUserData4Bean;
import com.garrilix.common.bean.ToolUserList4;
import com.garrilix.common.bean.ccy.ToolUserData1;
import com.garrilix.common.bean.ccy.ToolUserList;
import com.garrilix.common.bean.ccy.ToolUserResultBean;
import com.garrilix.common.network.NetworkClient;
import com.garrilix.common.utils.AppUtils;
import com.garrilix.common.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfigLoader;
import unnamed.MmkvStore;
import unnamed.UidManager;

public class ToolUserFragment4 extends BaseFragment implements View.OnClickListener, NetworkClient.ResponseCallback, ToolUserRecycerView4.OnClickItemListener {
    private ImageView avatarIcon; //头像icon
    private TextView userIdText; //id
    private TextView userNameText; //名称
    private TextView versionText;
    private ImageView feedbackIcon;
    private TextView aboutText; //关于我们

    private ImageView calendarIcon;
    private ImageView animationSwitch;    //开启充电动画开关
    private RelativeLayout userCenterLayout;

    ToolUserRecycerView4 recyclerView;
    private Activity activity;

    private ToolUserModel presenter;
    /**
     * Starts as an empty instance and is replaced when a type-5 menu contains the feedback entry,
     * so the feedback icon opens whatever URL and title it holds at click time.
     */
    ToolUserList4 feedbackItem = new ToolUserList4();  //意见反馈
    /**
     * Default passed to the store lookup when nothing is saved yet; initViews then overwrites it
     * with the stored value.
     */
    boolean animationEnabled = true;
    /**
     * A Handler built with no looper argument binds to the looper of the thread that constructs
     * the fragment, so its handleMessage runs there.
     */
    private ResultHandler resultHandler = new ResultHandler();
    /**
     * Bundle key shared by onSuccess, which writes the JSON, and ResultHandler, which reads it.
     */
    String resultKey = "resultDate";
    Gson gson = new Gson();

    private void initViews(View view) {
        avatarIcon = view.findViewById(R.id.tool_user_avatar);
        userNameText = view.findViewById(R.id.user_name);
        versionText = view.findViewById(R.id.tool_version);
        animationSwitch = view.findViewById(R.id.AnimationSwitch);
        calendarIcon = view.findViewById(R.id.ivCalendar);
        aboutText = view.findViewById(R.id.aboutus_bottom);
        recyclerView = view.findViewById(R.id.tool_user_RecycerView);
        feedbackIcon = view.findViewById(R.id.tool_Feedback);
        userCenterLayout = view.findViewById(R.id.tool_user_center_layout2);

        feedbackIcon.setOnClickListener(this);
        userCenterLayout.setOnClickListener(this);

        calendarIcon.setOnClickListener(this);
        animationSwitch.setOnClickListener(this);
        recyclerView.setOnClickItemListener(this);

        userIdText = view.findViewById(R.id.user_id);
        userIdText.setText("用户ID:" + UidManager.getInstance().getUid());
        versionText.setText("当前版本V" + AppUtils.getVersionName(AppConfig.instance));

        // Same key that onClick writes, so the switch state survives restarts; with nothing stored
        // the field's initial true is used.
        boolean isOpenAnim = MmkvStore.getBoolean("开启充电动画", animationEnabled);
        animationEnabled = isOpenAnim;
        if (isOpenAnim) {
            animationSwitch.setImageResource(R.mipmap.per_switch_open);
        } else {
            animationSwitch.setImageResource(R.mipmap.per_switch_close);
        }
        // The filing label is only replaced when config user data exists and its value is
        // non-empty; otherwise the layout's own text stays.
        if (AppConfigLoader.appConfig.getUserData() != null) {
            if (!TextUtils.isEmpty(AppConfigLoader.appConfig.getUserData().getApp_beian())) {
                aboutText.setText("APP备案号：" + AppConfigLoader.appConfig.getUserData().getApp_beian());
            }
        }
    }

    /**
     * 打开网页
     */
    private void openWebPage(String url, String title) {
        // The global flag is raised before the web page is launched.
        AppConfig.setWebPageOpening(true);
        Intent intent = new Intent(activity, WebViewActivity.class);
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(url)) {
        }
        // Url, Task and Title are passed as extras under these fixed keys, with Task always set to
        // "Login".
        bundle.putString("Url", url);
        bundle.putString("Task", "Login");
        bundle.putString("Title", title);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    @Override
    public void onClick(View v) {
        // The switch and calendar branches return early; the feedback branch falls through to the
        // next check, which cannot match its id, so each click triggers one action.
        if (v.getId() == R.id.AnimationSwitch) {
            //是否关闭充电动画开关
            animationEnabled = !animationEnabled;
            if (animationEnabled) {
                animationSwitch.setImageResource(R.mipmap.per_switch_open);
            } else {
                animationSwitch.setImageResource(R.mipmap.per_switch_close);
            }
            // Saving the new value lets the next initViews show the same switch image.
            MmkvStore.putBoolean("开启充电动画", animationEnabled);
            return;
        } else if (v.getId() == R.id.ivCalendar) {
            //检测更新
            SettingUtil.INSTANCE.checkNewVersion(this);
            return;
        }else if (v.getId() == R.id.tool_Feedback) { //意见反馈
            openWebPage(feedbackItem.getUrl(), feedbackItem.getText());
        }
        if (v.getId() == R.id.tool_user_center_layout2) {
            activity.startActivity(new Intent(activity, BatteryMyFavoriteVideoActivity.class));
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Cached here for openWebPage and onClick, so both rely on onCreateView having run first.
        activity = getActivity();
        NestedScrollView view = (NestedScrollView) inflater.inflate(R.layout.fragment_tool_user4, container, false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.getBoolean("hideBack", false);
        }
        // The fragment itself is the network callback, so results come back through onSuccess and
        // onFailed.
        presenter = new ToolUserModel(getContext(), this);
        initViews(view);
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            // Reloads on every resume, so returning to the page refreshes the user info and menu.
            presenter.loadToolUser();
        }
    }


    @Override
    public void onSuccess(Object obj, int tag, String msg) {
        // Results arriving after the fragment is gone are dropped.
        if (isFragmentInvalid()) return;   //如果界面不存在
        if (gson == null || resultHandler == null) {
            return;
        }
        ToolUserResultBean toolUserResultBean = (ToolUserResultBean) obj;
        if (obj == null) {
            return;
        }
        List<ToolUserList> toolUserList = toolUserResultBean.getList();
        // One message per entry; for example, a list with entries of types 2 and 5 yields two
        // messages handled in that order.
        for (int i = 0; i < toolUserList.size(); i++) {
            //转成字符串，发送handler
            String datas = gson.toJson(toolUserList.get(i).getData());
            Message message = resultHandler.obtainMessage();
            message.what = toolUserList.get(i).getType();
            Bundle bundle = new Bundle();
            bundle.putString(resultKey, datas);
            message.setData(bundle);
            resultHandler.sendMessage(message);
        }
    }


    @Override
    public void onFailed(boolean success, int tag, String msg) {
    }

    //点击了 关于我们 充电风格等等
    @Override
    public void onItemClick(ToolUserList4 item) {
        //判断Url跳转
        if (item == null) {
            return;
        }
        String url = item.getUrl();
        // TaskUtils decides whether the URL is an in-app task; anything else is opened as a web
        // page with the item's text as title.
        if (TaskUtils.isVirtualTask(url)) {
            String taskName = TaskUtils.getTaskName(url);
            if ("appUpgrade".equals(taskName)) { //检查更新
            } else if ("version".equals(taskName)) { //版本信息
            } else if ("xfqSet".equals(taskName)) {
            } else if ("setMeal".equals(taskName)) {
            } else if ("about".equals(taskName)) {   //关于我们
            } else if ("zxzh".equals(taskName)) {
                // The "zxzh" task opens the user settings screen with isTool set to true.
                Intent intent = new Intent(activity, UserSettingActivity.class);
                intent.putExtra("isTool", true);
                startActivity(intent);
            }
        } else {
            openWebPage(url, item.getText());
        }
    }

    /**
     * 处理返回信息
     */
    class ResultHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Re-checked here because the message may be handled after the view has been torn
            // down.
            if (isFragmentInvalid() || userNameText == null || gson == null||msg==null) return;
            Bundle bundle = msg.getData();
            if (bundle == null || avatarIcon == null) {   //增加非空判断
                return;
            }
            switch (msg.what) {
                case 2:  //用户信息
                    String stringUser = bundle.getString(resultKey);
                    ToolUserData1 userBean = gson.fromJson(stringUser, ToolUserData1.class);
                    //界面设置用户信息
                    Glide.with(ToolUserFragment4.this.getContext()).load(userBean.getUserhead()).into(avatarIcon);
                    // The nickname and uid are joined with no separator, e.g. "Tom" and "123"
                    // become "Tom123".
                    userNameText.setText(userBean.getNickname() + userBean.getUid());
                    break;
                case 5:
                    String menubar = bundle.getString(resultKey);
                    ToolUserData4Bean itemBean = gson.fromJson(menubar, ToolUserData4Bean.class);
                    //获取动态设置
                    ArrayList<ToolUserList4> menubarlist = new ArrayList<>();
                    // The feedback entry is kept aside for the icon, the version-update entry is
                    // dropped, and the rest keep their order; e.g. [关于我们, 意见反馈, 版本更新] leaves only
                    // [关于我们] in the list.
                    for (ToolUserList4 item : itemBean.getList()) {
                        if (item.getText().equals("意见反馈")) { //意见反馈
                            feedbackItem = item;
                            continue;
                        } else if (item.getText().equals("版本更新")) {
                            continue;
                        }
                        menubarlist.add(item);
                    }
                    // Replaces the whole menu shown in the recycler view with the filtered list.
                    recyclerView.setSleepDateLists(menubarlist);
                    break;
                case 14:
                    String statusBar = bundle.getString(resultKey);
                    break;
            }
        }
    }

    @Override
    public void initImmersionBar() {
        // Uses white status and navigation bars with dark status-bar icons, and makes content fit
        // below the system bars.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarColor("#ffffff");
        immersionBar.navigationBarColor("#ffffff");
        immersionBar.statusBarDarkFont(true, 0.2f);
        immersionBar.init();
    }
}
