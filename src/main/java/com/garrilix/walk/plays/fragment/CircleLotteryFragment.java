/*
 * Drives a lottery wheel with two request objects that both report to this fragment:
 * CircleLotteryPresenter fetches the page and CircleLotteryCallback runs a draw. onSuccess tells
 * the two replies apart by class. A page fills the tip and gold text; a result is kept in result
 * and starts the wheel. When the wheel stops, rotateEnd adds a prize line from that stored result
 * and fetches the page again, so draws left and gold refresh after each spin.
 */
package com.garrilix.walk.plays.fragment;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garrilix.common.app.AppContext;
import com.garrilix.common.bean.walk.CircleLotteryPageData;
import com.garrilix.common.bean.walk.CircleLotteryResultData;
import com.garrilix.common.helper.ToastHelper;
import com.garrilix.common.widget.wheelsurfview.RotateListener;
import com.garrilix.common.widget.wheelsurfview.WheelSurfView;
import com.garrilix.walk.R;
import com.garrilix.walk.databinding.CircleLotteryViewBinding;

import unnamed.CircleLotteryCallback;
import unnamed.CircleLotteryPresenter;
import unnamed.LotteryCallback;
import unnamed.UidManager;

/**
 * 转盘抽奖 page on circle_lottery_view: CircleLotteryPresenter brings the page (draws left today, gold); the tip
 * starts a draw through CircleLotteryCallback, the wheel turns to the prize, the prize joins the messages and the
 * page is brought again.
 */
public class CircleLotteryFragment extends Fragment implements LotteryCallback, RotateListener {

    private CircleLotteryViewBinding binding;
    private CircleLotteryPresenter presenter;
    private CircleLotteryCallback drawRequest;
    private WheelSurfView wheel;
    private TextView topTips;
    private LinearLayout messages;
    private CircleLotteryResultData result;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CircleLotteryViewBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        wheel = root.findViewById(R.id.wsLotteryView);
        topTips = root.findViewById(R.id.tvTopTips);
        messages = root.findViewById(R.id.flLotteryMessages);
        wheel.setRotateListener(this);
        presenter = new CircleLotteryPresenter(this);
        drawRequest = new CircleLotteryCallback(this);
        // The uid is read at tap time, not captured when the view is made.
        binding.tvLotteryTip.setOnClickListener(v -> drawRequest.loadData(UidManager.getInstance().getUid()));
        presenter.fetchCircleLottery(UidManager.getInstance().getUid());
        return root;
    }

    @Override
    public void onDestroyView() {
        // Detached first, so a spin that ends after the view is gone no longer calls rotateEnd.
        wheel.setRotateListener(null);
        presenter.cancel();
        drawRequest.cancel();
        super.onDestroyView();
    }

    @Override
    public void onSuccess(Object data, int type) {
        if (data instanceof CircleLotteryPageData) {
            CircleLotteryPageData page = (CircleLotteryPageData) data;
            binding.tvLotteryTip.setText(getString(R.string.circle_lottery_tip, page.num));
            topTips.setText(getString(R.string.circle_lottery_gold, page.gold));
        } else if (data instanceof CircleLotteryResultData) {
            result = (CircleLotteryResultData) data;
            // The result index is shifted by one for the wheel: index 2 asks the wheel for 3.
            wheel.startRotate(result.index + 1);
        }
    }

    @Override
    public void onError(String message, int type) {
        ToastHelper.showToast(message);
    }

    @Override
    public void onLoginExpired() {
        AppContext.getInstance().toLogin(getActivity());
    }

    /**
     * Nothing is needed before or during a spin.
     */
    @Override
    public void rotateBefore(ImageView backView) {
    }

    @Override
    public void rotating(ValueAnimator anim) {
    }

    @Override
    public void rotateEnd(int i, String des) {
        TextView message = new TextView(requireContext());
        // Reads the result that onSuccess stored before this spin began.
        message.setText(getString(R.string.circle_lottery_won, result.gold));
        // Index 0 puts the newest prize at the top of the message list, above earlier ones.
        messages.addView(message, 0, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        presenter.fetchCircleLottery(UidManager.getInstance().getUid());
    }
}
