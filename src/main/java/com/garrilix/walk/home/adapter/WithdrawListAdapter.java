/*
 * Backs a ListView of withdrawal records. Each row shows an icon chosen by pay_type, the amount,
 * and a paid or pending state taken from status. Rows are reused through convertView. The list is
 * kept exactly as given, and a null list counts as empty.
 */
package com.garrilix.walk.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrilix.common.bean.walk.WithdrawBeanList;
import com.garrilix.walk.R;

import java.util.List;

/** Rows of the withdrawal records page: amount, state, request time and paid time. */
public class WithdrawListAdapter extends BaseAdapter {
    private final Context context;
    private final List<WithdrawBeanList.WithdrawInfo> list;

    public WithdrawListAdapter(Context context, List<WithdrawBeanList.WithdrawInfo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the ListView never asks getView or getItem for a
        // position.
        return list == null ? 0 : list.size();
    }

    @Override
    public WithdrawBeanList.WithdrawInfo getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow list order rather than the record.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when one is offered. Inflating against parent with attachToRoot
        // false gives the row proper layout params without adding it to the parent.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.withdraw_list_item, parent, false);
        WithdrawBeanList.WithdrawInfo info = getItem(position);
        // Only status 1 counts as paid. Any other value, such as 0, shows 审核中 and leaves the
        // pay-time line empty. On the next lines, pay_type 2 picks withdraw_zfb and every other
        // value picks withdraw_wx.
        boolean paid = info.status == 1;
        ((ImageView) view.findViewById(R.id.item_withdraw_iv))
                .setImageResource(info.pay_type == 2 ? R.mipmap.withdraw_zfb : R.mipmap.withdraw_wx);
        ((TextView) view.findViewById(R.id.item_withdraw_title_tv)).setText("提现" + info.money + "元");
        ((TextView) view.findViewById(R.id.item_withdraw_result_tv)).setText(paid ? "已到账" : "审核中");
        ((TextView) view.findViewById(R.id.item_withdraw_create_time_tv)).setText("申请时间：" + info.time);
        ((TextView) view.findViewById(R.id.item_withdraw_pay_time_tv)).setText(paid ? "到账时间：" + info.time : "");
        return view;
    }
}
