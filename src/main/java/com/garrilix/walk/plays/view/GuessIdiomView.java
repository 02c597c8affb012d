/*
 * Builds the quiz page and drives its timer. onCreate hides the four answer buttons and asks the
 * presenter for a question, and showPage starts round 1. Each round is a countdown of page.seconds
 * ticking on the main looper. When a countdown runs out, the view starts the next round itself and
 * then tells the presenter whether that was the last round; showQuestion and showAnswer fill in
 * what the presenter sends back.
 */
package com.garrilix.walk.plays.view;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garrilix.common.bean.walk.GIAnswerBean;
import com.garrilix.common.bean.walk.GIPageBean;
import com.garrilix.common.bean.walk.GIQuestionBean;
import com.garrilix.common.helper.ToastHelper;
import com.garrilix.walk.R;

import unnamed.GuessIdiomCallback;
import unnamed.GuessIdiomPresenter;

/**
 * 猜成语 view: a page runs its countdowns one after another and tells the presenter when each ends, which brings the
 * question; a tapped character answers the question shown.
 */
public class GuessIdiomView implements View.OnClickListener {

    private final Activity activity;
    private final GuessIdiomPresenter presenter;
    private final View contentView;
    private final TextView infoTv;
    private final TextView questionTv;
    private final TextView resultTv;
    private final Button[] options;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept as one instance so that removeCallbacks(tick) cancels what was posted.
     */
    private final Runnable tick = this::tick;
    private GIPageBean page;
    private GIQuestionBean question;
    private int round;
    private int secondsLeft;

    public GuessIdiomView(Activity activity, GuessIdiomPresenter presenter, GuessIdiomCallback callback, boolean isCashVideo) {
        this.activity = activity;
        this.presenter = presenter;
        contentView = LayoutInflater.from(activity).inflate(R.layout.plays_quiz, null);
        infoTv = contentView.findViewById(R.id.quizInfoTv);
        questionTv = contentView.findViewById(R.id.quizQuestionTv);
        resultTv = contentView.findViewById(R.id.quizResultTv);
        options = new Button[]{contentView.findViewById(R.id.quizOption1), contentView.findViewById(R.id.quizOption2),
                contentView.findViewById(R.id.quizOption3), contentView.findViewById(R.id.quizOption4)};
    }

    public void onCreate(Bundle savedInstanceState) {
        for (Button option : options) {
            option.setOnClickListener(this);
            option.setVisibility(View.INVISIBLE); // no characters until the first question comes
        }
        presenter.loadNextQuestion();
    }

    public View getContentView() {
        return contentView;
    }

    @Override
    public void onClick(View v) {
        // Taps before the first question arrives are ignored. After that, the button's text is
        // sent as the answer for the shown question's session.
        if (question != null) {
            presenter.submitAnswer(question.sessionId, ((Button) v).getText().toString());
        }
    }

    public void showPage(GIPageBean data) {
        page = data;
        round = 1;
        startCountdown();
    }

    public void showQuestion(GIQuestionBean data) {
        question = data;
        questionTv.setText(data.question);
        // Fills the four buttons from the first four options, so the list must hold at least four.
        for (int i = 0; i < options.length; i++) {
            options[i].setText(data.options.get(i));
            options[i].setVisibility(View.VISIBLE);
        }
    }

    /** The last countdown ended with the question unanswered: it stays, with one more countdown. */
    public void refreshQuestion() {
        showQuestion(question);
        startCountdown();
    }

    public void showAnswer(GIAnswerBean data) {
        resultTv.setText(data.right ? activity.getString(R.string.plays_right_gold, data.gold)
                : activity.getString(R.string.plays_wrong, data.rightAnswer));
    }

    public void showError(int errCode, String errMsg) {
        ToastHelper.showToast(errMsg);
    }

    /**
     * Needs a page. Removing any pending tick first keeps a single tick in flight; otherwise a
     * restart during a countdown would make it tick twice per second.
     */
    private void startCountdown() {
        secondsLeft = page.seconds;
        showCount();
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, 1000);
    }

    private void showCount() {
        infoTv.setText(activity.getString(R.string.plays_round, page.level, page.gold, round, page.rounds, secondsLeft));
    }

    private void tick() {
        // Example with seconds 3 and rounds 2: round 1 shows 3, then 2 and 1. The third tick
        // reaches 0, so round 2 starts at 3 and the presenter hears false. When round 2 runs out
        // the presenter hears true and no tick is posted.
        if (--secondsLeft > 0) {
            showCount();
            handler.postDelayed(tick, 1000);
            return;
        }
        boolean last = round >= page.rounds;
        if (!last) {
            round++;
            // The next countdown is started before the presenter is told, so the new round is
            // already running when it hears of the end.
            startCountdown();
        }
        presenter.onCountdownFinished(last);
    }

    public void onResume() {
        // Ticking restarts only for a shown page with time left. After the last round secondsLeft
        // is 0, and after onDestroy page is null. The interrupted second starts over as a full
        // second.
        if (page != null && secondsLeft > 0) {
            handler.removeCallbacks(tick);
            handler.postDelayed(tick, 1000);
        }
    }

    public void onPause() {
        handler.removeCallbacks(tick);
    }

    public void onStop() {
        handler.removeCallbacks(tick);
    }

    public void onDetach() {
        onDestroy();
    }

    public void onDestroy() {
        handler.removeCallbacks(tick);
        // Clearing page keeps a later onResume from restarting the timer.
        page = null;
    }
}
