package com.garrilix.common.network;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.garrilix.common.bean.BaseRequestModel;
import com.garrilix.common.bean.GoldBean;
import com.garrilix.common.bean.HomeFloatBean;
import com.garrilix.common.bean.IdentifyWordsRedBean;
import com.garrilix.common.bean.NWithdrawResultBean;
import com.garrilix.common.bean.NewSignInResultBean;
import com.garrilix.common.bean.OldRedFallInfoBean;
import com.garrilix.common.bean.PicGuessIdiomModel;
import com.garrilix.common.bean.RandomTxResultBean;
import com.garrilix.common.bean.RedFallPackageBean;
import com.garrilix.common.bean.RedHomeInfoBean;
import com.garrilix.common.bean.RedSignInfoBean;
import com.garrilix.common.bean.RtaIsTargetBean;
import com.garrilix.common.bean.TargetWithdrawResultBean;
import com.garrilix.common.bean.WallpaperListModel;
import com.garrilix.common.bean.ccy.AnswerLotteryPageBean;
import com.garrilix.common.bean.ccy.AnswerLotteryResultBean;
import com.garrilix.common.bean.ccy.AnswerResultBean;
import com.garrilix.common.bean.ccy.AnswerUserInfoBean;
import com.garrilix.common.bean.ccy.LiveBean;
import com.garrilix.common.bean.ccy.QuestionIdiomBean;
import com.garrilix.common.bean.ccy.RedPackageBean;
import com.garrilix.common.bean.qcjb.AlipayAuthBean;
import com.garrilix.common.bean.qcjb.AnswerBackBean;
import com.garrilix.common.bean.qcjb.AnswerHomeBean;
import com.garrilix.common.bean.qcjb.AnswerWithdrawBean;
import com.garrilix.common.bean.qcjb.DailyTaskResultBean;
import com.garrilix.common.bean.qcjb.WithdrawResultBean;
import com.garrilix.common.model.walk.ToolDayWordModel;
import com.garrilix.common.model.walk.ToolMainMusicModel;
import com.zzxy.httplibrary.HttpManager;

import java.lang.reflect.Type;

import retrofit2.Call;
import unnamed.ApiRequester;

/**
 * The requester the view models use: every ApiRequester endpoint, plus the endpoints that ApiRequester lacks.
 * Those go to api/&lt;name&gt; with the common parameters and the given pairs, and their result is read as the
 * bean each method names.
 */
public class ApiClient extends ApiRequester {

    private static final Gson GSON = new Gson();

    /** owner: the view model (or other holder) the requests are made for. */
    public static ApiClient create(Object owner) {
        return new ApiClient();
    }

    private <T> void post(String name, Type bean, ResultCallback<T> callback, String... keyValues) {
        Call call = HttpManager.getInstance().create(ApiService.class)
                .call(name, RequestParams.buildHeaders(true, false), RequestParams.buildPairs(keyValues));
        enqueue(call, new Typed<>(bean, callback));
    }

    /** Reads the JSON tree of a reply as the endpoint's bean before handing it on. */
    static final class Typed<T> implements ResultCallback<JsonElement> {
        private final Type bean;
        private final ResultCallback<T> callback;

        Typed(Type bean, ResultCallback<T> callback) {
            this.bean = bean;
            this.callback = callback;
        }

        @Override
        public void onSuccess(JsonElement data, int status, String msg) {
            T value;
            try {
                value = data == null || data.isJsonNull() ? null : GSON.<T>fromJson(data, bean);
            } catch (RuntimeException e) {
                callback.onFailed(false, -1, String.valueOf(e.getMessage()));
                return;
            }
            callback.onSuccess(value, status, msg);
        }

        @Override
        public void onFailed(boolean isServer, int status, String msg) {
            callback.onFailed(isServer, status, msg);
        }
    }

    public void requestRedPackageByMoney(String uid, int totalRedNum, @NonNull ResultCallback<RedFallPackageBean> cb) {
        post("requestRedPackageByMoney", RedFallPackageBean.class, cb, "uid", uid, "totalRedNum", String.valueOf(totalRedNum));
    }

    public void requestRedFallInfo(@NonNull ResultCallback<OldRedFallInfoBean> cb) {
        post("requestRedFallInfo", OldRedFallInfoBean.class, cb);
    }

    public void requestFinishDailyTask(@NonNull ResultCallback<DailyTaskResultBean.Result> cb) {
        post("requestFinishDailyTask", DailyTaskResultBean.Result.class, cb);
    }

    /** The ralrolio red-envelope rain: the round's fall info (gold per packet, cap, seconds, the cash item's withdraw). */
    public void getRedFallInfo(@NonNull ResultCallback<com.garrilix.common.bean.RedFallInfoBean> cb) {
        post("getRedFallInfo", com.garrilix.common.bean.RedFallInfoBean.class, cb);
    }

    /** Uses one rain chance at the end of a round. */
    public void consumeRedRain(@NonNull ResultCallback<Object> cb) {
        post("consumeRedRain", Object.class, cb);
    }

    /** Adds the round's gold to the red balance and answers what is left to 100 yuan. */
    public void redUpdateInfo(int gold, int clickCount, @NonNull ResultCallback<com.garrilix.common.bean.RedUpdateInfoBean> cb) {
        post("redUpdateInfo", com.garrilix.common.bean.RedUpdateInfoBean.class, cb, "gold", String.valueOf(gold), "clickCount", String.valueOf(clickCount));
    }

    /** The withdraw of the completed 100 yuan red balance. */
    public void redFinishWithdraw(@NonNull ResultCallback<com.garrilix.common.bean.RedWithdrawInfoBean> cb) {
        post("redFinishWithdraw", com.garrilix.common.bean.RedWithdrawInfoBean.class, cb);
    }

    /** The ralrolio rain home (type 1 after a payout account is bound). */
    public void redRainHome(int type, @NonNull ResultCallback<com.garrilix.common.bean.RedRainHomeBean> cb) {
        post("redRainHome", com.garrilix.common.bean.RedRainHomeBean.class, cb, "type", String.valueOf(type));
    }

    public void redRainEnter(@NonNull ResultCallback<com.garrilix.common.bean.RedRainHomeBean.Enter> cb) {
        post("redRainEnter", com.garrilix.common.bean.RedRainHomeBean.Enter.class, cb);
    }

    /** A rain-home task was started (click) or its chance is claimed (claim). */
    public void redRainTask(String action, String id, @NonNull ResultCallback<Object> cb) {
        post("redRainTask", Object.class, cb, "action", action, "id", id);
    }

    /** The chance a watched continue video gives. */
    public void redRainContinue(@NonNull ResultCallback<Object> cb) {
        post("redRainContinue", Object.class, cb);
    }

    public void submitLocation(String latitude, String longitude, @NonNull ResultCallback<Object> cb) {
        post("submitLocation", Object.class, cb, "latitude", latitude, "longitude", longitude);
    }

    /** The red-envelope group's messages: "list" of {"type": 1 left text, 2 right text, 3 lucky text, 4 ad, 5 red packet, "data"}. */
    public void getHongBaoGroup(@NonNull ResultCallback<com.google.gson.JsonObject> cb) {
        post("getHongBaoGroup", com.google.gson.JsonObject.class, cb);
    }

    /** Opens the group's red packet at index (its place in the group's list). */
    public void openHongBao(int index, @NonNull ResultCallback<com.garrilix.common.bean.reward.RedRewardResultBean> cb) {
        post("openHongBao", com.garrilix.common.bean.reward.RedRewardResultBean.class, cb, "index", String.valueOf(index));
    }

    /** The nine-grid lottery page: draws left, the grid, the rolling news. */
    public void nineLotteryPage(String type, String isFirst, @NonNull ResultCallback<com.garrilix.common.bean.NineLotteryBean> cb) {
        post("nineLotteryPage", com.garrilix.common.bean.NineLotteryBean.class, cb, "type", type, "isFirst", isFirst);
    }

    /** One draw: the server picks a cell of its grid and keeps what it gives. */
    public void nineLotteryDraw(@NonNull ResultCallback<com.garrilix.common.bean.NineLotteryResultBean> cb) {
        post("nineLotteryDraw", com.garrilix.common.bean.NineLotteryResultBean.class, cb);
    }

    /** The reward of a nine-grid ad watched at position (videoType: 1 surprise gift, 3 draw-count gift, else the ad draws). */
    public void nineLotteryAdReward(int position, int videoType, @NonNull ResultCallback<com.garrilix.common.bean.NineLotteryBean> cb) {
        post("nineLotteryAdReward", com.garrilix.common.bean.NineLotteryBean.class, cb, "position", String.valueOf(position), "videoType", String.valueOf(videoType));
    }

    /** The Alipay nine-grid lottery page: paid or not, the grid, the withdrawals of others. */
    public void zfbLotteryPage(String type, String isFirst, @NonNull ResultCallback<com.garrilix.common.bean.ZfbNineLotteryBean> cb) {
        post("zfbLotteryPage", com.garrilix.common.bean.ZfbNineLotteryBean.class, cb, "type", type, "isFirst", isFirst);
    }

    /** The paid draw of the Alipay nine-grid lottery. */
    public void zfbLotteryDraw(@NonNull ResultCallback<com.garrilix.common.bean.ZfbNineLotteryResultBean> cb) {
        post("zfbLotteryDraw", com.garrilix.common.bean.ZfbNineLotteryResultBean.class, cb);
    }

    /** The Alipay order that pays for the draw. */
    public void zfbLotteryPay(@NonNull ResultCallback<com.garrilix.common.bean.ZfbPayBean> cb) {
        post("zfbLotteryPay", com.garrilix.common.bean.ZfbPayBean.class, cb);
    }

    public void getRedHomeInfo(@NonNull ResultCallback<RedHomeInfoBean> cb) {
        post("getRedHomeInfo", RedHomeInfoBean.class, cb);
    }

    public void receiveRedHomeTask(@NonNull ResultCallback<Object> cb) {
        post("receiveRedHomeTask", Object.class, cb);
    }

    public void queryList(@NonNull ResultCallback<HomeFloatBean> cb) {
        post("queryList", HomeFloatBean.class, cb);
    }

    /** The gold of the collapse (收起) reward. */
    public void subscribe(@NonNull ResultCallback<GoldBean> cb) {
        post("shouQi", GoldBean.class, cb);
    }

    public void randomTx(String type, String money, String withdraw_id, String pay_type, String prepay, @NonNull ResultCallback<RandomTxResultBean> cb) {
        post("randomTx", RandomTxResultBean.class, cb, "type", type, "money", money, "withdraw_id", withdraw_id, "pay_type", pay_type, "prepay", prepay);
    }

    public void nWithdraw(String type, String money, String withdraw_id, String pay_type, String prepay, @NonNull ResultCallback<NWithdrawResultBean> cb) {
        post("nWithdraw", NWithdrawResultBean.class, cb, "type", type, "money", money, "withdraw_id", withdraw_id, "pay_type", pay_type, "prepay", prepay);
    }

    public void answerSignIn(String type, String money, String withdraw_id, String pay_type, String prepay, @NonNull ResultCallback<NewSignInResultBean> cb) {
        post("answerSignIn", NewSignInResultBean.class, cb, "type", type, "money", money, "withdraw_id", withdraw_id, "pay_type", pay_type, "prepay", prepay);
    }

    /** The daily task list (TaskViewModel): the tasks with their progress, and which accounts are bound. */
    public void dailyTaskList(@NonNull ResultCallback<com.garrilix.common.bean.cddn.DailyTaskBean> cb) {
        post("dailyTaskList", com.garrilix.common.bean.cddn.DailyTaskBean.class, cb);
    }

    /** Takes a rule task on; its progress counts from now. */
    public void dailyTaskStart(String rule_id, @NonNull ResultCallback<com.google.gson.JsonObject> cb) {
        post("dailyTaskStart", com.google.gson.JsonObject.class, cb, "rule_id", rule_id);
    }

    /** Cash-out of a finished rule task: prepay "1" starts it, "2" completes it. */
    public void dailyTaskWithdraw(String pay_type, String prepay, String rule_id, String money, @NonNull ResultCallback<com.garrilix.common.bean.walk.WithdrawResult> cb) {
        post("dailyTaskWithdraw", com.garrilix.common.bean.walk.WithdrawResult.class, cb, "pay_type", pay_type, "prepay", prepay, "rule_id", rule_id, "money", money);
    }

    /** The new user's seven sign-in days (SignInHelper). */
    public void newSignInList(@NonNull ResultCallback<com.garrilix.common.bean.walk.SignInDataHomeBean> cb) {
        post("newSignInList", com.garrilix.common.bean.walk.SignInDataHomeBean.class, cb);
    }

    /** The daily ATM page: the balance, today's videos and the days' cash. */
    public void dayAtmPage(@NonNull ResultCallback<com.garrilix.common.bean.walk.DayAtmBean> cb) {
        post("dayAtmPage", com.garrilix.common.bean.walk.DayAtmBean.class, cb);
    }

    /** Takes today's cash of the daily ATM into the balance; answers the page as it is then. */
    public void dayAtmTake(@NonNull ResultCallback<com.garrilix.common.bean.walk.DayAtmBean> cb) {
        post("dayAtmTake", com.garrilix.common.bean.walk.DayAtmBean.class, cb);
    }

    public void isRtaTarget(@NonNull ResultCallback<RtaIsTargetBean> cb) {
        post("isRtaTarget", RtaIsTargetBean.class, cb);
    }

    public void targetWithdraw(@NonNull ResultCallback<TargetWithdrawResultBean> cb) {
        post("targetWithdraw", TargetWithdrawResultBean.class, cb);
    }

    public void targetWithdrawResult(@NonNull ResultCallback<TargetWithdrawResultBean> cb) {
        post("targetWithdrawResult", TargetWithdrawResultBean.class, cb);
    }

    public void getPicGuessIdiom(@NonNull ResultCallback<PicGuessIdiomModel.Result> cb) {
        post("getPicGuessIdiom", PicGuessIdiomModel.Result.class, cb);
    }

    public void getPicGuessIdiomAnswer(@NonNull ResultCallback<BaseRequestModel.Result> cb) {
        post("getPicGuessIdiomAnswer", BaseRequestModel.Result.class, cb);
    }

    public void getPicGuessRed(String type, String extra, @NonNull ResultCallback<IdentifyWordsRedBean> cb) {
        post("getPicGuessRed", IdentifyWordsRedBean.class, cb, "type", type, "extra", extra);
    }

    public void getWallpaperList(String page, @NonNull ResultCallback<WallpaperListModel.Result> cb) {
        post("getWallpaperList", WallpaperListModel.Result.class, cb, "page", page);
    }

    public void getRedSignInfo(String pay_type, @NonNull ResultCallback<RedSignInfoBean> cb) {
        post("getRedSignInfo", RedSignInfoBean.class, cb, "pay_type", pay_type);
    }

    public void mainMusic(@NonNull ResultCallback<ToolMainMusicModel.Result> cb) {
        post("mainMusic", ToolMainMusicModel.Result.class, cb);
    }

    public void toolDayWord(@NonNull ResultCallback<ToolDayWordModel.Result> cb) {
        post("toolDayWord", ToolDayWordModel.Result.class, cb);
    }

    public void requestWithdrawData(@NonNull ResultCallback<AnswerWithdrawBean.Result> cb) {
        post("requestWithdrawData", AnswerWithdrawBean.Result.class, cb);
    }

    public void requestWithdrawResult(String prepay, String withdraw_id, String pay_type, @NonNull ResultCallback<WithdrawResultBean.Result> cb) {
        post("requestWithdrawResult", WithdrawResultBean.Result.class, cb, "prepay", prepay, "withdraw_id", withdraw_id, "pay_type", pay_type);
    }

    public void queryAnswerHome(@NonNull ResultCallback<AnswerHomeBean.Result> cb) {
        post("queryAnswerHome", AnswerHomeBean.Result.class, cb);
    }

    public void queryAlipayAuth(@NonNull ResultCallback<AlipayAuthBean.Result> cb) {
        post("queryAlipayAuth", AlipayAuthBean.Result.class, cb);
    }

    public void getQuestionIdiom(@NonNull ResultCallback<QuestionIdiomBean> cb) {
        post("getQuestionIdiom", QuestionIdiomBean.class, cb);
    }

    public void addLife(@NonNull ResultCallback<LiveBean> cb) {
        post("addLife", LiveBean.class, cb);
    }

    public void passRed(String uid, String passLevel, @NonNull ResultCallback<RedPackageBean> cb) {
        post("passRed", RedPackageBean.class, cb, "uid", uid, "passLevel", passLevel);
    }

    public void getUserInfo(@NonNull ResultCallback<AnswerUserInfoBean> cb) {
        post("getUserInfo", AnswerUserInfoBean.class, cb);
    }

    public void submitAnswer(String uid, String questions_id, String questions_num, String video, @NonNull ResultCallback<AnswerResultBean> cb) {
        post("submitAnswer", AnswerResultBean.class, cb, "uid", uid, "questions_id", questions_id, "questions_num", questions_num, "video", video);
    }

    public void fastAdPass(@NonNull ResultCallback<BaseRequestModel> cb) {
        post("fastAdPass", BaseRequestModel.class, cb);
    }

    public void answerBack(@NonNull ResultCallback<AnswerBackBean> cb) {
        post("answerBack", AnswerBackBean.class, cb);
    }

    public void openNotify(String notifyType, @NonNull ResultCallback<BaseRequestModel> cb) {
        post("openNotify", BaseRequestModel.class, cb, "notifyType", notifyType);
    }

    public void lotteryPage(@NonNull ResultCallback<AnswerLotteryPageBean> cb) {
        post("lotteryPage", AnswerLotteryPageBean.class, cb);
    }

    public void lotteryResult(@NonNull ResultCallback<AnswerLotteryResultBean> cb) {
        post("lotteryResult", AnswerLotteryResultBean.class, cb);
    }

    public void lotteryResultGet(String jp_str, String watchWinToken, @NonNull ResultCallback<AnswerLotteryResultBean> cb) {
        post("lotteryResultGet", AnswerLotteryResultBean.class, cb, "jp_str", jp_str, "watchWinToken", watchWinToken);
    }

    // ---- classic idiom quiz (unnamed.AnswerListener)
    public void idiomQuestion(@NonNull ResultCallback<QuestionIdiomBean> cb) {
        post("idiomQuestion", QuestionIdiomBean.class, cb);
    }

    public void idiomAnswer(String questions_id, String answer, @NonNull ResultCallback<AnswerResultBean> cb) {
        post("idiomAnswer", AnswerResultBean.class, cb, "questions_id", questions_id, "answer", answer);
    }

    public void idiomPassRed(String passLevel, @NonNull ResultCallback<RedPackageBean> cb) {
        post("idiomPassRed", RedPackageBean.class, cb, "passLevel", passLevel);
    }

    public void idiomFreeLife(@NonNull ResultCallback<LiveBean> cb) {
        post("idiomFreeLife", LiveBean.class, cb);
    }

    public void idiomPage(@NonNull ResultCallback<com.garrilix.common.bean.ccy.AnswerPageBean> cb) {
        post("idiomPage", com.garrilix.common.bean.ccy.AnswerPageBean.class, cb);
    }

    public void idiomRedList(@NonNull ResultCallback<java.util.List<com.garrilix.common.bean.ccy.AnswerRedBean>> cb) {
        post("idiomRedList", new com.google.gson.reflect.TypeToken<java.util.List<com.garrilix.common.bean.ccy.AnswerRedBean>>() {
        }.getType(), cb);
    }

    public void idiomOpenRed(String index, @NonNull ResultCallback<RedPackageBean> cb) {
        post("idiomOpenRed", RedPackageBean.class, cb, "index", index);
    }
}
