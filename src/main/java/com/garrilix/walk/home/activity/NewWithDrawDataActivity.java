/*
 * Shows the user's withdrawal records in a paged list that fetches more rows when the list view
 * asks. onCreate inflates the layout, styles the system bars, reads the uid and loads the first
 * page, and the load-more listener fetches later pages. Each loadRecords call shows a progress
 * dialog and asks WithdrawRecordModel for one page. Its callback either replaces or extends
 * withdrawList, the list behind the adapter, and tells the list view whether another page exists.
 */
package com.garrilix.walk.home.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.garrilix.common.base.BaseActivity;
import com.garrilix.common.bean.walk.WithdrawBeanList;
import com.garrilix.common.helper.ToastHelper;
import com.garrilix.common.widget.CustomProgressdialog;
import com.garrilix.walk.R;
import com.garrilix.walk.databinding.WithdrawjlLayoutBinding;
import com.garrilix.walk.home.adapter.WithdrawListAdapter;
import com.garrilix.walk.home.model.WithdrawRecordModel;
import com.garrilix.walk.widget.ScollListView;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataCallback;
import unnamed.ResourceUtils;
import unnamed.UidManager;

@Route(path = "/b_walk_feed/NewWithDrawDataActivity")
public class NewWithDrawDataActivity extends BaseActivity {

    private Context context;
    private WithdrawListAdapter adapter;
    private ScollListView resultListView;
    private CustomProgressdialog progressDialog;

    /**
     * Rows from every page loaded so far; the adapter built on a head load shares this list, so
     * appending to it and notifying shows the new rows.
     */
    private List<WithdrawBeanList.WithdrawInfo> withdrawList = new ArrayList<>();
    /**
     * A reply with exactly this many rows is taken to mean another page may follow.
     */
    private int pageSize = 20;
    /**
     * Page number sent by load-more requests; it rises by one after each full page.
     */
    private int currentPage = 1;
    private String userId;

    private void initListeners() {
        findViewById(R.id.telephone_back).setOnClickListener(new NewWithDrawDataActivity$2(this));
        resultListView = (ScollListView) findViewById(R.id.tx_result_lv);
        resultListView.setOnLoadMoreListener(new ScollListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more requests send currentPage rather than page 1, and their rows are
                // appended.
                loadRecords(userId, false);
            }
        });
    }

    private void initStatusBar() {
        ImmersionBar.with(this)
                .barColor("#FFFFFF")
                .keyboardEnable(true)
                .fitsSystemWindows(true)
                .statusBarColor("#ffffff")
                .navigationBarColor("#ffffff")
                .statusBarDarkFont(true,0.2f)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = LayoutInflater.from(this).inflate(R.layout.withdrawjl_layout, null);
        WithdrawjlLayoutBinding bind = WithdrawjlLayoutBinding.bind(inflate);
        setContentView(bind.getRoot());

        initStatusBar();

        context = this;

        userId = UidManager.getInstance().getUid();
        initListeners();
        loadRecords(userId, true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void loadRecords(String userId, final boolean isHead) {
        // A new dialog is made on every call, and the callbacks dismiss whichever one this field
        // holds when they run.
        progressDialog = new CustomProgressdialog(context, "正在获取记录...", true, true);

        DataCallback<List<WithdrawBeanList.WithdrawInfo>> dataCallback = new DataCallback<List<WithdrawBeanList.WithdrawInfo>>() {
            @Override
            public void onFailed(String error, int errorCode) {
                if (isFinishing() || isDestroyed() || progressDialog == null) {
                    return;
                }
                progressDialog.dismiss();
                ToastHelper.showToast("数据加载失败，请重试...");
            }

            @Override
            public void onSuccess(List<WithdrawBeanList.WithdrawInfo> result, int code) {
                if (isFinishing() || isDestroyed() || withdrawList == null) {
                    return;
                }
                progressDialog.dismiss();
                // No rows were held before and none came back, so a toast reports that there are
                // no records and an adapter is set over the result as it is.
                if (withdrawList.isEmpty() && (result == null || result.isEmpty())) {  //没有提现记录
                    ToastHelper.showToast("没有" + ResourceUtils.getString(R.string.tixian) + "记录");
                    adapter = new WithdrawListAdapter(context, result);
                    resultListView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                } else {
                    if (result == null) {
                        result = new ArrayList<>();
                    }
                    // Example: a first load returns 20 rows, so currentPage goes from 1 to 2 and
                    // the list keeps offering more; a later page of 7 rows turns load-more off.
                    if (result.size() == pageSize) {
                        currentPage++;
                        resultListView.setHasMore(true, "");
                    } else {
                        resultListView.setHasMore(false, "");
                    }
                    Log.d("TAG", "---------- responseStr isHead =" + isHead);

                    // A head load replaces every row and builds a fresh adapter over withdrawList;
                    // other loads append and only notify, so they depend on the adapter set
                    // earlier.
                    if (isHead) {
                        withdrawList.clear();
                        withdrawList.addAll(result);
                        adapter = new WithdrawListAdapter(context, withdrawList);
                        resultListView.setAdapter(adapter);
                    } else {
                        withdrawList.addAll(result);
                        adapter.notifyDataSetChanged();
                    }
                }

            }
        };
        // Head loads always ask for page "1"; others send currentPage as text, for example "2"
        // after a full first page.
        new WithdrawRecordModel(dataCallback).requestWithdrawRecords(userId, isHead ? "1" : "" + currentPage);
    }

}
