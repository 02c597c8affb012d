/*
 * Loads the day ATM page through ApiClient on every onResume and redraws the balance, counters and
 * day list from the returned DayAtmBean, which it keeps in page. Taking a day's cash goes through
 * the same PageCallback with taking set. The taken reply therefore also redraws the page, then
 * toasts and points the second guide at the withdraw text. The withdraw text checks page.taken to
 * choose between AtmWithDrawActivity and the first guide. The day rows read page for the video
 * count, so page must be set before the list is filled.
 */
package com.garrilix.walk.plays.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.binioter.guideview.Component;
import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garrilix.common.bean.walk.DayAtmBean;
import com.garrilix.common.event.AdPositionIds;
import com.garrilix.common.helper.ToastHelper;
import com.garrilix.common.network.ApiClient;
import com.garrilix.walk.R;
import com.garrilix.walk.databinding.FragmentDayAtmLayoutBinding;
import com.garrilix.walk.databinding.ItemDayAtmTaskBinding;
import com.garrilix.walk.home.activity.AtmWithDrawActivity;
import com.garrilix.walk.home.activity.DispatchActivity;
import com.garrilix.walk.home.view.component.AtmTaskOneGuide;
import com.garrilix.walk.home.view.component.AtmTaskTwoGuide;
import com.robinhood.ticker.TickerUtils;
import com.robinhood.ticker.TickerView;

import java.util.ArrayList;

import cn.iwgang.countdownview.CountdownView;
import unnamed.ApiRequester;

/**
 * The daily ATM (每日提现) screen opened from the home feed's ATM banner: the user's balance, the cash sent today, and
 * the cash of seven days, each day's taken once that day's reward videos are watched. A day to do plays a video, a
 * day done takes its cash, then the second guide points at 立即提现, which opens the ATM withdraw page; before today's
 * cash is taken it (and 赚钱秘籍) shows the first guide on the days instead.
 */
public class DayAtmActivity extends AppCompatActivity {

    /**
     * Indexed directly by a day's status, 0 to 4. Status 1 adds the video progress, for example
     * 去完成 2/5 when page.videos is 2 and page.need is 5.
     */
    private static final String[] STATUS = {"待解锁", "去完成", "领取", "已领取", "已错过"};

    private FragmentDayAtmLayoutBinding binding;
    /**
     * Null until the first successful load; the rule dialog and the withdraw text check for that.
     */
    private DayAtmBean page;
    private RecyclerView taskRv;

    private final BaseQuickAdapter<DayAtmBean.Day, BaseDataBindingHolder<ItemDayAtmTaskBinding>> adapter =
            new BaseQuickAdapter<DayAtmBean.Day, BaseDataBindingHolder<ItemDayAtmTaskBinding>>(R.layout.item_day_atm_task) {
                @Override
                protected void convert(@NonNull BaseDataBindingHolder<ItemDayAtmTaskBinding> holder, DayAtmBean.Day day) {
                    holder.setText(R.id.daysTv, "第" + day.day + "天");
                    holder.setText(R.id.tipsTv, day.money + "元");
                    // Uses page, which show sets before setList, so it is not null while rows
                    // bind.
                    holder.setText(R.id.accomptText, day.status == 1 ? STATUS[1] + " " + page.videos + "/" + page.need : STATUS[day.status]);
                    CountdownView timer = holder.getView(R.id.countTimerView);
                    // countdown is in seconds, so 90 runs a 90000 ms timer. Rows with no countdown
                    // stop their timer because holders are reused across days.
                    timer.setVisibility(day.countdown > 0 ? View.VISIBLE : View.GONE);
                    if (day.countdown > 0) timer.start(day.countdown * 1000L);
                    else timer.stop();
                }
            };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentDayAtmLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((TickerView) findViewById(R.id.userMoneyTv)).setCharacterLists(TickerUtils.provideNumberList());
        taskRv = findViewById(R.id.taskRv);
        taskRv.setLayoutManager(new LinearLayoutManager(this));
        taskRv.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> onDayClick(adapter.getItem(position)));
        findViewById(R.id.backIv).setOnClickListener(v -> finish());
        findViewById(R.id.ruleTv).setOnClickListener(v -> {
            if (page != null) new AlertDialog.Builder(this).setMessage(page.rule).setPositiveButton("我知道了", null).show();
        });
        binding.secretTipText.setOnClickListener(v -> showGuide(taskRv, new AtmTaskOneGuide()));
        binding.withdrawNowText.setOnClickListener(v -> {
            // Before the first load page is null, which also leads to the first guide.
            if (page != null && page.taken) startActivity(new Intent(this, AtmWithDrawActivity.class));
            else showGuide(taskRv, new AtmTaskOneGuide());
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new callback with taking false is made on each call, so a plain reload never toasts or
        // shows the second guide.
        ApiClient.create(this).dayAtmPage(new PageCallback(false));
    }

    /** A day to do plays its reward video (the page reloads on return), a day done takes its cash. */
    private void onDayClick(DayAtmBean.Day day) {
        if (day.status == 1) {
            DispatchActivity.start(this, "dayAtm", "", AdPositionIds.TASK_REWARD);
        } else if (day.status == 2) {
            ApiClient.create(this).dayAtmTake(new PageCallback(true));
        }
    }

    private void show(DayAtmBean bean) {
        page = bean;
        ((TickerView) findViewById(R.id.userMoneyTv)).setText(bean.money);
        binding.todaySentText.setText("今日已送出" + bean.sent + getString(R.string.yuan));
        ((TextView) findViewById(R.id.useTaskTv)).setText("今日任务：看视频 " + bean.videos + "/" + bean.need);
        ((TextView) findViewById(R.id.onlineTV)).setText(bean.online + "人正在领取");
        // A null list empties the adapter instead of leaving the old days in place.
        adapter.setList(bean.list == null ? new ArrayList<>() : bean.list);
    }

    /** Lays the guide over the activity with its hole at target; its 我知道了 closes it. */
    private void showGuide(View target, Component component) {
        Guide guide = new GuideBuilder().setTargetView(target).setAlpha(150).addComponent(component).createGuide();
        guide.show(this);
        // The know button is looked up in the window after show; if it is not found, no dismiss
        // listener is set.
        View know = getWindow().getDecorView().findViewById(R.id.knowTv);
        if (know != null) know.setOnClickListener(v -> guide.dismiss(false));
    }

    private final class PageCallback implements ApiRequester.ResultCallback<DayAtmBean> {
        private final boolean taking;

        PageCallback(boolean taking) {
            this.taking = taking;
        }

        @Override
        public void onSuccess(DayAtmBean data, int status, String msg) {
            // A reply with no data, or one that arrives after the activity started finishing, is
            // dropped, so nothing is drawn on a closing screen.
            if (data == null || isFinishing()) return;
            show(data);
            // Only the take request reaches this branch. By then show has replaced page with the
            // taken state, so the withdraw text now opens the withdraw page.
            if (taking) {
                ToastHelper.showToast("今日现金已领取，可立即" + getString(R.string.tixian));
                showGuide(binding.withdrawNowText, new AtmTaskTwoGuide());
            }
        }

        @Override
        public void onFailed(boolean isServer, int status, String msg) {
            // Load and take failures alike only toast the message, and the page keeps its last
            // state.
            ToastHelper.showToast(msg);
        }
    }
}
