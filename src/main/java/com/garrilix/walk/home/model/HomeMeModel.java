/*
 * loadData records the request type and, for a non-empty user id, asks the network client for the
 * page with this model as the callback. onSuccess runs the static parseList over the answer and
 * hands the rows to the presenter, while onFailed hands it the message. Both answers carry the
 * type as the latest loadData set it, not necessarily the type of the request being answered.
 * cancel and onDestroy both cancel the network client; restoreState and pause do nothing.
 */
package com.garrilix.walk.home.model;

import android.os.Bundle;
import android.text.TextUtils;

import com.garrilix.common.bean.walk.HomeBannerInfo;
import com.garrilix.common.bean.walk.HomeImageAdTask;
import com.garrilix.common.bean.walk.HomeImageTask;
import com.garrilix.common.bean.walk.HomeMeCompany;
import com.garrilix.common.bean.walk.HomeMeDivider;
import com.garrilix.common.bean.walk.HomeMeFeatures;
import com.garrilix.common.bean.walk.HomeMeUserInfo;
import com.garrilix.common.bean.walk.HomeTask;
import com.garrilix.common.network.NetworkClient;
import com.garrilix.walk.home.presenter.HomeMePresenter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import unnamed.MmkvStore;

/**
 * Loads a list page ("mine") and turns its "list" array into the row beans of the "me" page:
 * type 2 user card, 3 image tasks, 4 task list (one row per task), 5 feature entries (one row each),
 * 6 divider, 7 company, 10 banner, 11 image ads. Answers go to the presenter with the request type.
 */
public class HomeMeModel implements NetworkClient.ResponseCallback<JsonElement> {

    private final NetworkClient network = new NetworkClient();
    private final HomeMePresenter presenter;
    private int type;

    public HomeMeModel(HomeMePresenter presenter) {
        this.presenter = presenter;
    }

    public void loadData(String userId, String page, int type) {
        // The type is stored before the user-id check, so a call with an empty id sends nothing
        // but still changes the type that a pending answer is reported with.
        this.type = type;
        if (!TextUtils.isEmpty(userId)) {
            network.loadPageData(userId, page, this);
        }
    }

    public static List<Object> parseList(JsonElement json) {
        List<Object> list = new ArrayList<>();
        // Null, a non-object, or an object without a list key all yield an empty list rather than
        // null, so the presenter always receives a list.
        if (json == null || !json.isJsonObject() || !json.getAsJsonObject().has("list")) {
            return list;
        }
        Gson gson = new Gson();
        JsonArray array = json.getAsJsonObject().getAsJsonArray("list");
        for (JsonElement element : array) {
            JsonObject item = element.getAsJsonObject();
            // A missing type counts as 0 and falls to default, so that entry is skipped, as is any
            // type not listed here; a non-object element in the array makes getAsJsonObject throw.
            switch (item.has("type") ? item.get("type").getAsInt() : 0) {
                case 2:
                    HomeMeUserInfo userInfo = gson.fromJson(item, HomeMeUserInfo.class);
                    // The user card becomes a row only when it has data, and its gold is then
                    // cached as a string under KEY_USER_GOLD, the same key NewHomeStepFragment
                    // writes after a gold reward.
                    if (userInfo.getData() != null) {
                        MmkvStore.putString("KEY_USER_GOLD", "" + userInfo.getData().getGold());
                        list.add(userInfo);
                    }
                    break;
                case 3:
                    list.add(gson.fromJson(item, HomeImageTask.class));
                    break;
                case 4:
                    // Types 4 and 5 are flattened: each item of the inner list becomes its own
                    // row, so one entry holding three tasks adds three rows, and a missing data or
                    // list adds none.
                    HomeTask task = gson.fromJson(item, HomeTask.class);
                    if (task.getData() != null && task.getData().getList() != null) {
                        list.addAll(task.getData().getList());
                    }
                    break;
                case 5:
                    HomeMeFeatures features = gson.fromJson(item, HomeMeFeatures.class);
                    if (features.getData() != null && features.getData().getList() != null) {
                        list.addAll(features.getData().getList());
                    }
                    break;
                case 6:
                    list.add(gson.fromJson(item, HomeMeDivider.class));
                    break;
                case 7:
                    list.add(gson.fromJson(item, HomeMeCompany.class));
                    break;
                case 10:
                    list.add(gson.fromJson(item, HomeBannerInfo.class));
                    break;
                case 11:
                    list.add(gson.fromJson(item, HomeImageAdTask.class));
                    break;
                default:
                    break;
            }
        }
        return list;
    }

    @Override
    public void onSuccess(JsonElement data, int code, String msg) {
        if (presenter != null) {
            // Rows keep the server's order, so the presenter can show them as they come.
            presenter.onDataLoaded(parseList(data), type);
        }
    }

    @Override
    public void onFailed(boolean isServer, int code, String msg) {
        if (presenter != null) {
            presenter.onError(msg, type);
        }
    }

    public void restoreState(Bundle savedInstanceState) {
    }

    public void pause() {
    }

    public void cancel() {
        // cancel and onDestroy do the same thing, and neither clears the presenter reference.
        network.cancel();
    }

    public void onDestroy() {
        network.cancel();
    }
}
