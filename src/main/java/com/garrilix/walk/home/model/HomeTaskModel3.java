/*
 * Loads the home task feed for a user and converts it into a mixed list of row objects for
 * HomePresenter. loadTasks records a request type and then fetches. The reply comes back in
 * onSuccess, which serializes it to JSON and parses it with parseTaskList. It then hands the list
 * and the recorded type to the presenter, and starts a countdown from the user row if there is
 * one. Parsing a user row also writes the old-user flag, gold, nickname and step values to
 * MmkvStore. onFailed also reports the type, and code 11007 additionally logs the user out.
 */
package com.garrilix.walk.home.model;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.garrilix.common.app.AppConfig;
import com.garrilix.common.app.AppContext;
import com.garrilix.common.bean.walk.ATMTaskInfo;
import com.garrilix.common.bean.walk.HomeImageTask;
import com.garrilix.common.bean.walk.HomeLotteryTask;
import com.garrilix.common.bean.walk.HomeMainUserDataBean;
import com.garrilix.common.bean.walk.HomeMainUserInfo;
import com.garrilix.common.bean.walk.HomeMeDivider;
import com.garrilix.common.bean.walk.HomeSingleImageTask;
import com.garrilix.common.bean.walk.HomeTask;
import com.garrilix.common.bean.walk.HomeTaskCategoryTitle;
import com.garrilix.common.bean.walk.HomeToolImageTask;
import com.garrilix.common.bean.walk.HomeWifi;
import com.garrilix.common.bean.walk.VideoTaskInfo;
import com.garrilix.common.network.NetworkClient;
import com.garrilix.common.utils.DateUtils;
import com.garrilix.common.helper.ToastHelper;
import com.garrilix.walk.home.presenter.HomePresenter;
import com.garrilix.common.utils.AppNavigator;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.MmkvStore;
import unnamed.LogUtil;

public class HomeTaskModel3 implements NetworkClient.ResponseCallback {

    private NetworkClient network;
    private HomePresenter presenter;
    /**
     * loadTasks sets this value and both callbacks read it, so each response is tagged with the
     * type from the most recent loadTasks call. If two loads overlap, both responses carry the
     * later type.
     */
    private int requestType;

    public HomeTaskModel3(HomePresenter presenter) {
        this.presenter = presenter;
        network = new NetworkClient();
    }

    /**
     * 解析数据，解析 list 对象
     * @param json 原始 json 串
     * @return List<Object> 后面根据类型，对应相应的 javaBean
     */
    public static List<Object> parseTaskList(String json) {
        if (TextUtils.isEmpty(json)) return null;
        List<Object> list = null;
        try {
            // The list is created before any parsing. A malformed outer JSON therefore goes to the
            // catch and returns this empty list, not null. A missing or empty "list" value still
            // returns null.
            list = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(json);
            String listStr = jsonObject.optString("list", "");
            if (TextUtils.isEmpty(listStr)) return null;

            Gson gson = new Gson();
            JsonParser jsonParser = new JsonParser();
            // getAsJsonArray throws if "list" is not an array, and the catch then returns the
            // list, which is still empty.
            JsonArray asJsonArray = jsonParser.parse(listStr).getAsJsonArray();
            for (int i=0; i<asJsonArray.size(); i++) {
                // getAsJsonObject throws on an element that is not an object, which ends the loop.
                // The catch keeps and returns the rows parsed from earlier elements.
                JsonObject dataJsonObject = asJsonArray.get(i).getAsJsonObject();
                // Elements without a "type" key are skipped, and unknown type values fall to the
                // default branch and are skipped too.
                if (dataJsonObject != null && (!dataJsonObject.isJsonNull()) && dataJsonObject.get("type") != null) {
                    // getAsInt throws if type is not numeric, which ends parsing through the
                    // catch.
                    int type = dataJsonObject.get("type").getAsInt();
                    LogUtil.error("HomeNetSpeedModel", "type = " + type);
                    switch (type) {
                        case 1://获取用户信息
                            HomeMainUserInfo userInfo = gson.fromJson(dataJsonObject, HomeMainUserInfo.class);
                            // The user row is kept only when it has a data payload. Only then are
                            // the old-user flag, gold and nickname stored.
                            if (userInfo != null && userInfo.getData() != null) {
                                list.add(userInfo);

                                HomeMainUserDataBean homeMainUserDataBean = userInfo.getData();
                                boolean isOldUser = homeMainUserDataBean.isOldUser();

                                // These writes happen during parsing, so calling parseTaskList
                                // directly on a reply that has a user row also updates the stored
                                // values.
                                MmkvStore.putBoolean("KEY_IS_OLD_USER", isOldUser);
                                LogUtil.error("HomeNetSpeedModel", "AdCodeUtils isOldUser = " + isOldUser);
                                MmkvStore.putString("KEY_USER_GOLD", "" + homeMainUserDataBean.getGold());
                                MmkvStore.putString("myname", homeMainUserDataBean.getNickname());

                                // If isStepDataValid(36) is false, the stored step count is reset
                                // to AppConfig.XXL_STEP_DEFAULT. Either way, the stored count is
                                // copied onto the user row and today's date is saved.
                                boolean isStepInit = DateUtils.isStepDataValid(36);
                                if (!isStepInit) {
                                    MmkvStore.putInt("KEY_XXL_STEP", AppConfig.XXL_STEP_DEFAULT);
                                }
                                int xxlStepDefault = MmkvStore.getInt("KEY_XXL_STEP", AppConfig.XXL_STEP_DEFAULT);
                                MmkvStore.putString("KEY_XXL_STEP_DATE", DateUtils.getToday());
                                userInfo.setStepSum(xxlStepDefault);
                            }
                            break;
                        case 3:
                            HomeImageTask homeImageTask = gson.fromJson(dataJsonObject, HomeImageTask.class);
                            if (homeImageTask != null) {
                                list.add(homeImageTask);
                            }
                            break;
                        case 4:
                            // A type 4 entry is not added itself; its inner items are added one by
                            // one as separate rows. An entry with a null inner list adds no rows.
                            HomeTask homeTask = gson.fromJson(dataJsonObject, HomeTask.class);
                            if (homeTask != null && homeTask.getData() != null && homeTask.getData().getList() != null && !homeTask.getData().getList().isEmpty()){
                                // The outer condition guarantees the inner list is not empty, so
                                // homeSize - 1 is a valid index.
                                int homeSize = homeTask.getData().getList().size();
                                // The last inner item hides its divider; if it is later dropped as
                                // installed, the last row shown hides it instead.
                                HomeTask.DataBean.ListBean homeListBean = homeTask.getData().getList().get(homeSize - 1);
                                if (homeListBean != null) {
                                    homeListBean.setHideDivider(true);
                                }

                                if (homeTask.getData() != null && homeTask.getData().getList() != null) {
                                    HomeTask.DataBean.ListBean lastShown = null;
                                    for (int dimenPos=0; dimenPos<homeTask.getData().getList().size(); dimenPos++) {
                                        HomeTask.DataBean.ListBean listBean = homeTask.getData().getList().get(dimenPos);
                                        if (listBean != null) {
                                            String pkg = listBean.getApkPackagename();
                                            boolean isInstall = false;
                                            //判断是否已安装的应用列表，一并过滤
                                            if (!TextUtils.isEmpty(pkg)) {
                                                // Installed state is checked only for items that
                                                // have a package name; items without one are always
                                                // shown.
                                                isInstall = AppNavigator.isPackageInstalled(pkg);
                                            }
                                            //对已安装的应用不做展示
                                            if (!TextUtils.isEmpty(pkg) && isInstall) {
                                                continue;
                                            }
                                            // first is true only for the first row actually added.
                                            // last is cleared on every row and, after the loop,
                                            // set on whichever row was added last. Example with
                                            // items A, B, C where C is installed: A is first, B is
                                            // last and hides its divider, and C adds no row even
                                            // though it was marked earlier.
                                            listBean.setFirst(lastShown == null);
                                            listBean.setLast(false);
                                            lastShown = listBean;
                                            list.add(listBean);
                                        }
                                    }
                                    // If every inner item is installed, no row is added and no row
                                    // is marked last.
                                    if (lastShown != null) {
                                        lastShown.setLast(true);
                                        lastShown.setHideDivider(true);
                                    }
                                }
                            }
                            break;
                        case 6://分割线
                            HomeMeDivider homeMeDivider = gson.fromJson(dataJsonObject, HomeMeDivider.class);
                            if (homeMeDivider != null) {
                                list.add(homeMeDivider);
                            }
                            break;
                        case 8:
                            HomeTaskCategoryTitle categoryTitle = gson.fromJson(dataJsonObject, HomeTaskCategoryTitle.class);
                            if (categoryTitle != null) {
                                list.add(categoryTitle);
                            }
                            break;
                        case 9:
                        // Types 9 and 16 use the same lottery row class.
                        case 16:
                            HomeLotteryTask homeLotteryTask = gson.fromJson(dataJsonObject, HomeLotteryTask.class);
                            if (homeLotteryTask != null) {
                                list.add(homeLotteryTask);
                            }
                            break;
                        case 12://WIFI展示样式
                            // No field of the entry is read; a new HomeWifi is always added for
                            // this type.
                            HomeWifi homeWifi = new HomeWifi();
                            list.add(homeWifi);
                            break;
                        case 15://视频展示模块
                            VideoTaskInfo videoTaskInfo = gson.fromJson(dataJsonObject, VideoTaskInfo.class);
                            if (videoTaskInfo != null) {
                                list.add(videoTaskInfo);
                            }
                            break;
                        case 17:
                            ATMTaskInfo atmTaskInfo = gson.fromJson(dataJsonObject, ATMTaskInfo.class);
                            if (atmTaskInfo != null) {
                                list.add(atmTaskInfo);
                            }
                            break;
                        case 19:
                            HomeToolImageTask wxTaskImage = gson.fromJson(dataJsonObject, HomeToolImageTask.class);
                            if (wxTaskImage != null) {
                                list.add(wxTaskImage);
                            }
                            break;
                        case 21://单张图片
                            HomeSingleImageTask singleTask = gson.fromJson(dataJsonObject, HomeSingleImageTask.class);
                            if (singleTask != null) {
                                list.add(singleTask);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            return list;
        }
    }

    @Override
    public void onFailed(boolean isServerError, int errCode, String errMsg) {
        // The presenter is told of every failure, with the recorded request type, before the 11007
        // check runs.
        if (presenter != null) {
            presenter.onFailed(errMsg, requestType);
        }

        if (errCode == 11007) {
            if (!TextUtils.isEmpty(errMsg)) {
                ToastHelper.showToast(errMsg);
            }

            // For code 11007 the user is logged out through AppContext, after the server message
            // is shown if there is one.
            AppContext.getInstance().logout();
        }
    }

    @Override
    public void onSuccess(Object object, int code, String msg) {
        if (object == null) return;

        //Object对象解析
        Gson gson = new Gson();
        // The untyped reply is serialized again so that parseTaskList can read it as a JSON string
        // with a top-level "list" key.
        String json = gson.toJson(object);
        if (presenter != null) {
            List<Object> tasks = parseTaskList(json);
            // tasks may be null, for an empty reply or one without a list, and the presenter
            // receives it as it is.
            presenter.onSuccess(tasks, requestType);
            // The countdown starts only when this response carries a user row, from its own value.
            if (tasks != null) {
                for (Object task : tasks) {
                    if (task instanceof HomeMainUserInfo) {
                        // getData() is not null here, because parseTaskList adds a user row only
                        // when its data is present. Only the first user row drives the countdown.
                        presenter.startCountdown(((HomeMainUserInfo) task).getData().getResiduetime(), requestType);
                        break;
                    }
                }
            }
        }
    }

    /**
     * 设定数据请求的 type
     * @param type 请求类型
     */
    public void loadTasks(String uid, int type) {
        // The type must be stored before fetching, because the callbacks read it when the reply
        // arrives.
        requestType = type;
        if (network != null) {
            network.fetchTasks(uid, this);
        }
    }

    /**
     * 结束掉当前网络请求
     */
    public void cancel() {
        if (network != null) {
            network.cancel();
        }
    }

    public void onCreate(Bundle savedInstanceState) {}

    public void onPause() {}

    public void onDestroy() {}
}
