/*
 * Fills the profile header row of a multi-type list. onCreateViewHolder inflates the layout, and
 * the ViewHolder looks up its views once and registers itself as the click listener for five
 * controls. onBindViewHolder then writes the HomeMeUserInfo data into those views. The holder
 * remembers the last gold count and withdraw string, so the number views are rewritten only when a
 * value changes. Clicks log events through UmengUtil and open detail, cash or web screens; the
 * settings tap goes to the SettingsListener handed to the binder's constructor.
 */
package com.garrilix.walk.home.view.binder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garrilix.common.app.AppConfig;
import com.garrilix.common.bean.walk.HomeMeUserInfo;
import com.garrilix.common.bean.walk.MarqueeViewBean;
import com.garrilix.common.CommonConfig;
import com.garrilix.common.webview.WebViewActivity;
import com.garrilix.walk.R;
import com.garrilix.walk.home.activity.InnerSplashActivityNew;
import com.garrilix.walk.home.activity.ProfitListActivity;
import com.garrilix.walk.home.adapter.MarqueeAdapter;
import com.garrilix.walk.home.model.ShopModel;
import com.garrilix.walk.widget.NumberTextView;
import com.garrilix.walk.widget.RoundedImageView;
import com.garrilix.walk.widget.XMarqueeView;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import unnamed.AppConfigLoader;
import unnamed.MmkvStore;
import unnamed.ResourceUtils;
import unnamed.SettingsListener;
import unnamed.UidManager;
import unnamed.UmengUtil;

/**
 * One binder instance serves every holder it creates, so its fields are shared across all rows it
 * binds.
 */
public class MeUserInfoItemViewBinder extends ItemViewBinder<HomeMeUserInfo, MeUserInfoItemViewBinder.ViewHolder> {

    /**
     * Caches view lookups per inflated row and routes every click through one onClick that
     * switches on the view id.
     */
    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private RoundedImageView avatar;
        private TextView city;
        private TextView userName;
        private TextView hbButton;
        private TextView signInTime;
        private NumberTextView coinView;
        private TextView moneyRmb;
        private NumberTextView totalWithdrawal;
        private NumberTextView totalStep;
        private TextView checkCoin;
        private TextView checkRmb;
        private ImageView settingIcon;
        /**
         * This stays null until the first bind copies in the binder's listener, so a settings tap
         * before binding does nothing.
         */
        private SettingsListener listener;
        private TextView shareButton;
        /**
         * This is the last gold value written to the number views. It starts at 0, so a first bind
         * with 0 gold skips setNumberString.
         */
        private int gold;
        /**
         * This is the last withdraw string shown, or null when there was none; it is compared with
         * equals to skip repeat updates.
         */
        private String withdraw;
        private XMarqueeView marqueeView;
        private View marqueeLayout;
        private View rightLayout;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = (RoundedImageView) itemView.findViewById(R.id.user_avatar);
            city = (TextView) itemView.findViewById(R.id.city);
            userName = (TextView) itemView.findViewById(R.id.user_name);
            hbButton = (TextView) itemView.findViewById(R.id.to_hb);
            signInTime = (TextView) itemView.findViewById(R.id.sign_in_time);
            coinView = (NumberTextView) itemView.findViewById(R.id.my_coin);
            moneyRmb = (TextView) itemView.findViewById(R.id.money_rmb);
            totalWithdrawal = (NumberTextView) itemView.findViewById(R.id.total_withdrawal);
            totalStep = (NumberTextView) itemView.findViewById(R.id.total_step);
            checkCoin = (TextView) itemView.findViewById(R.id.check_coin);
            settingIcon = itemView.findViewById(R.id.homeMeSetIv);
            rightLayout = itemView.findViewById(R.id.right_lay);
            marqueeLayout = itemView.findViewById(R.id.marqueeLay);
            marqueeView = (XMarqueeView) itemView.findViewById(R.id.xMarqueeView);

            settingIcon.setOnClickListener(this);
            checkCoin.setOnClickListener(this);
            hbButton.setOnClickListener(this);
            checkRmb = (TextView) itemView.findViewById(R.id.check_rmb);
            checkRmb.setOnClickListener(this);

            shareButton = (TextView) itemView.findViewById(R.id.share_btn);
            shareButton.setOnClickListener(this);

            // The check runs once per created holder against the layout's inflated visibility, so
            // the show event is logged at creation, not on each bind.
            if(hbButton.getVisibility() == View.VISIBLE){
                UmengUtil.getInstance().onEventWithOldNew(AppConfig.instance,"personalpg_moneybutton_show");
            }

        }

        @Override
        public void onClick(View v) {
            // Returns before any Intent is built when the row has no context.
            if (itemView == null || itemView.getContext() == null) {
                return;
            }
            Context context = itemView.getContext();

            if (v.getId() == R.id.check_coin) {//查看明细
                UmengUtil.getInstance().onEventWithOldNew(AppConfig.instance,"52_cdyb_mdsj");
                context.startActivity(new Intent(context, ProfitListActivity.class));
                UmengUtil.getInstance().onEventWithOldNew(context,"personalpg_walletmassage_click");
            } else if (v.getId() == R.id.to_hb) {//兑换现金
                UmengUtil.getInstance().onEventWithOldNew(AppConfig.instance,"54_cdyb_mdsj");
                Intent intent = new Intent(context, InnerSplashActivityNew.class);
                // Tells InnerSplashActivityNew which position to open: 3 on this path, 10 on the
                // check_rmb path.
                intent.putExtra(InnerSplashActivityNew.EXTRA_POSITION, 3);
                context.startActivity(intent);
                UmengUtil.getInstance().onEventWithOldNew(AppConfig.instance,"personalpg_moneybutton_click");
            }else if (v.getId() == R.id.check_rmb) {//查看明细
                UmengUtil.getInstance().onEventWithOldNew(AppConfig.instance,"53_cdyb_mdsj");
                Intent intent = new Intent(context, InnerSplashActivityNew.class);
                intent.putExtra(InnerSplashActivityNew.EXTRA_POSITION, 10);
                context.startActivity(intent);
                UmengUtil.getInstance().onEventWithOldNew(AppConfig.instance,"personalpg_gettingmoney_click");
            }else if (v.getId() == R.id.homeMeSetIv){
                if (listener!=null)
                    listener.onSettingsClick();
            }else if (v.getId() == R.id.share_btn){
                // The token is read from MmkvStore only while the static field is empty, and the
                // result is cached back into ShopModel. If neither source has a token, the default
                // "" leaves the URL as the bare base URL.
                if(TextUtils.isEmpty(ShopModel.shopToken)){
                    ShopModel.shopToken = MmkvStore.INSTANCE.getString("KEY_H5_SHOP_TOKEN","");
                }
                Intent intent = new Intent(context, WebViewActivity.class);
                Bundle bundle = new Bundle();
                // The token is appended straight onto the base URL, with no separator added here.
                bundle.putString("Url", CommonConfig.baseUrl + ShopModel.shopToken);
                bundle.putString("Title", "");
                bundle.putString("Task", "JF");
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        }
    }

    /**
     * Created on the first bind that has marquee items and reused afterwards; setData swaps in
     * each new list.
     */
    private MarqueeAdapter marqueeAdapter;
    private SettingsListener listener;

    public MeUserInfoItemViewBinder(SettingsListener listener) {
        this.listener = listener;
    }



    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull HomeMeUserInfo homeFooter) {
        // An item without data leaves the holder showing whatever it was last bound to.
        if (homeFooter.getData() == null) {
            return;
        }
        Context context = viewHolder.signInTime.getContext();
        if (context == null) {
            return;
        }
        // When shop_switch is 1, the right panel is shown and totalStep also displays the gold
        // count; any other value hides that panel.
        if (AppConfigLoader.appConfig.getShop_switch()==1){
            // Both number views update only when gold differs from the stored value. For example,
            // with 120 stored, a new 150 writes "150", while a new 120 leaves them untouched.
            if (viewHolder.gold!=homeFooter.getData().getGold()){
                viewHolder.totalStep.setNumberString(""+homeFooter.getData().getGold());
            }
            viewHolder.rightLayout.setVisibility(View.VISIBLE);
        }else{
            viewHolder.rightLayout.setVisibility(View.GONE);
        }

        if (viewHolder.gold!=homeFooter.getData().getGold()){
            viewHolder.coinView.setNumberString(""+homeFooter.getData().getGold());
        }

        // Copied on every bind so that onClick can reach the binder's listener.
        viewHolder.listener = listener;
        // Stored only after both comparisons above, so those comparisons see the previous value.
        viewHolder.gold = homeFooter.getData().getGold();
        viewHolder.city.setText("账户ID："+UidManager.getInstance().getUid());
        viewHolder.userName.setText(homeFooter.getData().getNickname());
        // The format string receives the registration time and a fixed app label as its two
        // arguments.
        viewHolder.signInTime.setText(context.getString(R.string.home_me_sign_in_time, homeFooter.getData().getRegTime(), "菠萝充电"));

        viewHolder.moneyRmb.setText(homeFooter.getData().getMoney());

        // The unit suffix is reapplied on every bind, before the number is set.
        viewHolder.totalWithdrawal.setPostfixString(ResourceUtils.getString(R.string.yuan));

        // A null or empty withdraw string shows "0" and clears the remembered withdraw value.
        if (!TextUtils.isEmpty(homeFooter.getData().getWithdraw())) {
            if (!homeFooter.getData().getWithdraw().equals(viewHolder.withdraw)){
                viewHolder.totalWithdrawal.setNumberString(homeFooter.getData().getWithdraw());
            }
            viewHolder.withdraw = homeFooter.getData().getWithdraw();
        } else {
            viewHolder.totalWithdrawal.setNumberString("0");
            viewHolder.withdraw = null;
        }

        // Glide.with(view) ties the load to that view's lifecycle, so the request follows the
        // avatar view.
        Glide.with(viewHolder.avatar).load(homeFooter.getData().getUserhead()).into(viewHolder.avatar);

        List<MarqueeViewBean> marqueeViewBeanList = homeFooter.getData().getAd_word();
        // A null or empty ad word list hides the whole marquee row.
        if (marqueeViewBeanList == null || marqueeViewBeanList.isEmpty()) {
            viewHolder.marqueeLayout.setVisibility(View.GONE);
        } else {
            viewHolder.marqueeLayout.setVisibility(View.VISIBLE);
            if (marqueeAdapter == null) {
                marqueeAdapter = new MarqueeAdapter(marqueeViewBeanList, viewHolder.itemView.getContext(), "1");
                viewHolder.marqueeView.setAdapter(marqueeAdapter);
            } else {
                marqueeAdapter.setData(marqueeViewBeanList);
                // Both branches end with the shared adapter attached to this holder's marquee
                // view.
                viewHolder.marqueeView.setAdapter(marqueeAdapter);
            }

            // Flipping is stopped after every bind that shows marquee items.
            viewHolder.marqueeView.stopFlipping();
        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.home_me_user_info_layout, viewGroup, false);
        // The holder reads its views by id rather than through this binding.
        DataBindingUtil.bind(view);
        return new ViewHolder(view);
    }

}
