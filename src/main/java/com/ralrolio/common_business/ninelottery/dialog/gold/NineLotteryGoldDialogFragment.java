/*
 * Gold reward dialog that shows the won gold, adds it to the stored user gold total and shows the
 * total with its money value. setRewardArgs must be called before showing, because initViews reads
 * gold, did and type. With a non-empty did, the button offers doubling through GoldDialogAdHelper;
 * a success arrives in onGoldReward, which updates the texts and turns the button into a plain
 * collect button. Clicks pass through the click aspect to handleClick, which reports to
 * ResultCallback and posts RefreshHomeEvent.
 */
package com.ralrolio.common_business.ninelottery.dialog.gold;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.ralrolio.common_business.R;
import com.garrilix.common.bean.GoldBean;
import com.garrilix.common.bean.GoldDoubleSuccessEvent;
import com.garrilix.common.bean.walk.RefreshHomeEvent;

import java.text.DecimalFormat;

import org.aspectj.lang.JoinPoint;
import org.greenrobot.eventbus.EventBus;

import unnamed.AppConfigLoader;
import unnamed.AspectManager;
import org.aspectj.runtime.reflect.Factory;
import unnamed.JsonUtils;
import unnamed.MmkvStore;
import unnamed.NumberUtils;
import unnamed.ResourceUtils;

public class NineLotteryGoldDialogFragment extends BaseNineLotteryDialogFragment implements
    View.OnClickListener {

    private ResultCallback callback;
    private TextView doubleBtnTv, goldText;
    private String goldHtml;
    private String gold;
    private ImageView doubleIcon;
    private TextView userGoldText;
    private TextView userMoneyText;
    /**
     * Once true, closing no longer shows the helper's ad without a click.
     */
    private boolean doubled = false;
    /**
     * Blocks repeat double clicks until onError2 clears it.
     */
    private boolean doubleInFlight = false;
    private boolean rewarded = false;
    /**
     * Sent with RefreshHomeEvent; POSITION_RED_FALL makes a successful double close the dialog at
     * once.
     */
    private int position;

    private static JoinPoint.StaticPart onClickStaticPart;

    static {
        initJoinPoints();
    }

    /**
     * The configured withdraw rate falls back to 10000 when it is missing, bad or non-positive.
     * For example, 12345 gold at 10000 gives 1.2345, shown as "1.23".
     */
    public static String formatMoney(int gold) {
        int rate = parseNumber(AppConfigLoader.appConfig.getWithdraw_gold(), 10000);
        float money = (float) gold / (float) (rate > 0 ? rate : 10000);
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        return decimalFormat.format(money);
    }

    private void dismissWithReward() {
        super.dismissDialog(true);
    }


    /**
     * Takes decimal or 0x-prefixed hex; hex goes through long to int, so "0x1F" gives 31 and
     * "0xFFFFFFFF" gives -1. Null, empty or bad input returns defValue.
     */
    public static int parseNumber(String data, int defValue) {
        if (data == null || data.length() == 0) {
            return defValue;
        }
        boolean isHex = data.startsWith("0x");
        if (isHex) {
            data = data.substring(2);
        }
        try {
            if (isHex) {
                return (int) Long.parseLong(data, 16);
            } else {
                return Integer.parseInt(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defValue;
    }

    /**
     * Builds once per class the static join point that describes onClick(View), and each click
     * reuses it.
     */
    private static void initJoinPoints() {
        Factory jjf = new Factory("NineLotteryGoldDialogFragment.java", NineLotteryGoldDialogFragment.class);
        onClickStaticPart = jjf.makeSJP("method-execution", jjf.makeMethodSig("1","onClick", "com.ralrolio.common_business.ninelottery.dialog.gold.NineLotteryGoldDialogFragment", "android.view.View", "v", "", "void"),177);
    }
    public static NineLotteryGoldDialogFragment newInstance() {
        NineLotteryGoldDialogFragment mUseBonusDialog = new NineLotteryGoldDialogFragment();
        Bundle bundle = new Bundle();
        mUseBonusDialog.setArguments(bundle);
        return mUseBonusDialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_nine_lottery_gold;
    }

    public String getType() {
        return type;
    }

    //处理 view 点击
    @Override
    public void onClick(View v) {
        // handleClick runs only when the aspect proceeds through the closure.
        JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
        AspectManager.aspectOf().aroundClick(new ClickInvocation(new Object[]{this, v, point}).linkClosureAndJoinPoint(69648));
    }

    /**
     * The double button doubles only while did is non-empty; the callback then gets type 1.
     * Otherwise both buttons close: the callback gets type 0, the dialog closes as rewarded and
     * home refreshes.
     */
    static final void handleClick(NineLotteryGoldDialogFragment fragment, View v, JoinPoint joinPoint) {
        int id = v.getId();
        if (id == R.id.doubleBtnIv && !TextUtils.isEmpty(fragment.did)) {
            if (fragment.doubleInFlight) {
                return;
            }
            fragment.doubleInFlight = true;
            fragment.requestDoubleReward();
            fragment.doubled = true;
            if (fragment.callback != null) {
                fragment.callback.onResult(1, fragment.rewarded);
            }
        } else if (id == R.id.closeIv || id == R.id.doubleBtnIv) {
            if (!fragment.doubled && !TextUtils.isEmpty(fragment.did)) {
                GoldDialogAdHelper.INSTANCE.showDoubleBtnAdWithoutClick(fragment);
            }
            if (fragment.callback != null) {
                fragment.callback.onResult(0, fragment.rewarded);
            }
            fragment.dismissWithReward();
            if (!TextUtils.isEmpty(fragment.type)) {
                fragment.rewarded = true;
            }
            EventBus.getDefault().post(new RefreshHomeEvent(true,fragment.position));
        }
    }

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }


    @Override
    public void onError2(String msg) {
        // Clears the in-flight guard so doubling can be tried again after a failed ad.
        doubleInFlight = false;
        super.onError2(msg);
    }

    private void requestDoubleReward() {
        GoldDialogAdHelper.INSTANCE.onDoubleBtnClick(NineLotteryGoldDialogFragment.this, did, this);
    }

    @Override
    public void onGoldReward(GoldBean goldDouble, String payType) {
        super.onGoldReward(goldDouble, payType);
        rewarded = true;
        Log.e("666666","get gold success");
        if (!TextUtils.isEmpty(type)) {
        }
        EventBus.getDefault().post(new RefreshHomeEvent(true,position));
        Log.e("devtag","翻倍成功:"+JsonUtils.toJson(goldDouble));
        if(position==RefreshHomeEvent.POSITION_RED_FALL){
            EventBus.getDefault().post(new GoldDoubleSuccessEvent(goldDouble,1081));
            dismissWithReward();
            return;
        }

        int showGoldNum = goldDouble.getGold();
        if (doubleBtnTv != null) {
            // With did empty, the next double-button click takes the close path in handleClick.
            did = "";
            doubleBtnTv.clearAnimation();
            doubleBtnTv.setText("开心收下");
            doubleIcon.clearAnimation();
            doubleIcon.setVisibility(View.GONE);
        }
        if (goldText != null) {
            goldText.setText(Html.fromHtml(getString(R.string.dialog_gold, "" + showGoldNum, ResourceUtils.getString(R.string.jinbi))));
        }
        // Adds the gold field, the amount from setRewardArgs rather than showGoldNum, to the
        // stored total again.
        int userGold = NumberUtils.parseInt(MmkvStore.INSTANCE.getString("KEY_USER_GOLD", "0")) + NumberUtils.parseInt(gold);
        MmkvStore.INSTANCE.putString("KEY_USER_GOLD", String.valueOf(userGold));

        if (userGoldText != null && userMoneyText != null) {
            userGoldText.setText(String.valueOf(userGold));
            userMoneyText.setText(getString(R.string.dialog_user_money, formatMoney(userGold)));
        }
    }




    @Override
    protected void initViews(View mRootView) {
        // Dims the background to 0.85. rewarded starts true, so closing without doubling still
        // reports rewarded.
        DataBindingUtil.bind(mRootView);
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setDimAmount(0.85f);
        }
        rewarded = true;
        logTag = "ShowGoldDialogFragment";
        goldText = mRootView.findViewById(R.id.goldTv);
        doubleBtnTv = mRootView.findViewById(R.id.doubleBtnIv);
        doubleIcon = mRootView.findViewById(R.id.ivDouble);
        userGoldText = mRootView.findViewById(R.id.userGoldTv);
        closeView = mRootView.findViewById(R.id.closeIv);
        userMoneyText = mRootView.findViewById(R.id.userMoneyTv);
        closeView.setOnClickListener(this);
        doubleBtnTv.setOnClickListener(this);
        Log.e("devtag","did:"+did);
        // An empty did shows a plain collect button with no icon or animation. Otherwise the icon
        // shows only when the helper has an ad for this did.
        if (TextUtils.isEmpty(did)) {
            doubleBtnTv.clearAnimation();
            doubleIcon.clearAnimation();
            doubleBtnTv.setText("开心收下");
            doubleIcon.setVisibility(View.GONE);
        } else {
            doubleBtnTv.setText("翻倍领取");
            if (GoldDialogAdHelper.INSTANCE.isCddnAdAvailable(did)) {
                doubleIcon.setVisibility(View.VISIBLE);
            } else {
                doubleIcon.setVisibility(View.GONE);
            }
            doubleBtnTv.setVisibility(View.VISIBLE);
            Animation doubleAnimation = AnimationUtils.loadAnimation(activity, R.anim.dialog_double_btn_anim);
            doubleBtnTv.setAnimation(doubleAnimation);
            doubleIcon.setAnimation(doubleAnimation);
        }
        // goldHtml, when set, replaces the default gold text.
        if (TextUtils.isEmpty(goldHtml)) {
            goldText.setText(Html.fromHtml(getString(R.string.dialog_gold, "" + gold, ResourceUtils.getString(R.string.jinbi))));
        } else {
            goldText.setText(Html.fromHtml(goldHtml));
        }
        // Each time the views are built, this reward is added to the stored gold total.
        int localGold = NumberUtils.parseInt(MmkvStore.INSTANCE.getString("KEY_USER_GOLD", "0")) + NumberUtils.parseInt(gold);
        MmkvStore.INSTANCE.putString("KEY_USER_GOLD", String.valueOf(localGold));

        userGoldText.setText(String.valueOf(localGold));
        userMoneyText.setText(getString(R.string.dialog_user_money, formatMoney(localGold)));
    }

    /**
     * These values are read by initViews and the feed ad, so set them before showing.
     */
    public void setRewardArgs(String gold, int position, boolean fromRedPacket, String type, String did) {
        this.gold = gold;
        this.position = position;
        this.type = type;
        this.did = did;
    }

    /**
     * type is 1 when doubling starts and 0 on close; rewarded is the flag at that moment.
     */
    public interface ResultCallback {
        void onResult(int type, boolean rewarded);
    }
}
