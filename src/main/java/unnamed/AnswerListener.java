package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrilix.answer.view.AnswerPresenter;
import com.garrilix.common.bean.ccy.AnswerPageBean;
import com.garrilix.common.bean.ccy.AnswerRedBean;
import com.garrilix.common.bean.ccy.AnswerResultBean;
import com.garrilix.common.bean.ccy.IdiomCharsBean;
import com.garrilix.common.bean.ccy.LiveBean;
import com.garrilix.common.bean.ccy.QuestionIdiomBean;
import com.garrilix.common.bean.ccy.RedPackageBean;
import com.garrilix.common.helper.ToastHelper;
import com.garrilix.common.music.SoundEffectPlayer;
import com.garrilix.common.network.ApiClient;

import java.util.List;

/**
 * The classic idiom quiz's presenter (AnswerIdiomNewFragment): the question board (an idiom with one blank and the
 * characters to fill it), the answer request, lives, the level red pack and the red packets of the result page
 * (AnswerPresenter, the top view). Dialogs and ads go through the page's AnswerActions.
 */
public class AnswerListener {
    /** Set when the withdraw-task dialog holds back this level's red pack; the page reopens the pack after it. */
    public boolean pendingTxTask;

    private final Activity activity;
    private final AnswerActions actions;
    private final AnswerPresenter donePresenter;
    private LinearLayout contentView;
    private TextView levelTv;
    private TextView livesTv;
    private LinearLayout gridLay;
    private LinearLayout keyLay;
    private QuestionIdiomBean question;
    /** False while an answer is being checked or a red pack is on screen: the board takes no taps. */
    private boolean interactive = true;
    /** Set by destroy: replies that arrive later are dropped. */
    private boolean destroyed;
    /** Counts stop calls: a reply to a request made before the last stop is dropped. */
    private int stops;

    public AnswerListener(Activity activity, AnswerActions actions) {
        this.activity = activity;
        this.actions = actions;
        this.donePresenter = new AnswerPresenter(activity, this, actions);
    }

    public void restore(Bundle savedInstanceState) {
        donePresenter.onCreateView(savedInstanceState);
    }

    /** The result page, hidden until an answer comes back. */
    public View createTopView() {
        donePresenter.setDoneVisible(false);
        return donePresenter.getDoneView();
    }

    public View createContentView() {
        contentView = new LinearLayout(activity);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setGravity(Gravity.CENTER_HORIZONTAL);
        contentView.setPadding(32, 48, 32, 32);
        text(contentView, "怎么玩").setOnClickListener(v -> actions.showIdiomGuide());
        levelTv = text(contentView, "");
        livesTv = text(contentView, "");
        gridLay = row();
        keyLay = row();
        refresh();
        return contentView;
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(activity);
        row.setGravity(Gravity.CENTER);
        row.setPadding(0, 32, 0, 0);
        contentView.addView(row);
        return row;
    }

    private TextView text(LinearLayout parent, String text) {
        TextView tv = new TextView(activity);
        tv.setText(text);
        tv.setTextColor(Color.rgb(0x33, 0x33, 0x33));
        tv.setTextSize(18);
        tv.setPadding(16, 8, 16, 8); // the page fits the key row under the grid
        parent.addView(tv);
        return tv;
    }

    /** Loads the user's current question. */
    public void refresh() {
        ApiClient.create(this).idiomQuestion(new Reply<QuestionIdiomBean>() {
            @Override
            void onData(QuestionIdiomBean data) {
                showQuestion(data);
            }
        });
    }

    private void showQuestion(QuestionIdiomBean data) {
        if (data == null || data.getQuestions() == null) return;
        question = data;
        interactive = true;
        donePresenter.setQuestionData(data);
        levelTv.setText("第" + data.getQuestions().getQuestion_num() + "关");
        showLives(data.getLive());
        gridLay.removeAllViews();
        keyLay.removeAllViews();
        List<IdiomCharsBean> idioms = data.getQuestions().getIdiom();
        if (idioms == null || idioms.isEmpty()) return;
        for (IdiomCharsBean.GridsBean grid : idioms.get(0).getGrids()) {
            text(gridLay, grid.isSpace ? "？" : grid.idiom);
        }
        for (final String key : idioms.get(0).getChars()) {
            text(keyLay, key).setOnClickListener(v -> answer(key));
        }
        if (data.getLive() != null && data.getLive().getLives() <= 0) {
            actions.showAddLifeDialog(data.getLive());
        }
    }

    private void showLives(LiveBean live) {
        if (live != null) livesTv.setText("体力 " + live.getLives());
    }

    private void answer(String key) {
        if (!interactive || question == null) return;
        if (question.getLive() != null && question.getLive().getLives() <= 0) {
            actions.showAddLifeDialog(question.getLive());
            return;
        }
        interactive = false;
        SoundEffectPlayer.playAnswerBtnClick();
        ApiClient.create(this).idiomAnswer(String.valueOf(question.getQuestions().getId()), key, new Reply<AnswerResultBean>() {
            @Override
            void onData(AnswerResultBean data) {
                onAnswerResult(data);
            }

            @Override
            void onFail() {
                interactive = true;
            }
        });
    }

    private void onAnswerResult(AnswerResultBean data) {
        if (data == null) return;
        donePresenter.onAnswerResult(data);
        showLives(question.getLive());
        setTopVisible(true);
        if (!data.isRight()) {
            SoundEffectPlayer.playAnswerError();
            interactive = true;
            return;
        }
        int level = question.getQuestions().getQuestion_num();
        // A full withdraw task comes first; the level's red pack waits for the task dialog.
        if (data.getWithdraw_rate_end() > 0 && data.getWithdraw_rate_start() >= data.getWithdraw_rate_end()) {
            pendingTxTask = true;
            actions.showRandomRedPack(level, true, false);
            actions.showTxTaskDialog();
        } else {
            actions.showRandomRedPack(level, true, true);
        }
    }

    /** One free life (after a video or straight away when the day's free lives allow). */
    public void useFreePower() {
        ApiClient.create(this).idiomFreeLife(new Reply<LiveBean>() {
            @Override
            void onData(LiveBean data) {
                donePresenter.onLiveAdded(data);
                showLives(data);
            }
        });
    }

    /** Opens the result page's red packet at this index. */
    public void submitPrize(String index) {
        ApiClient.create(this).idiomOpenRed(index, new Reply<RedPackageBean>() {
            @Override
            void onData(RedPackageBean data) {
                donePresenter.onRedPackageOpened(data);
            }
        });
    }

    /** Claims the red pack of the level passed (count = that level's number). */
    public void submitRedPack(String count) {
        ApiClient.create(this).idiomPassRed(count, new Reply<RedPackageBean>() {
            @Override
            void onData(RedPackageBean data) {
                actions.showRedPack(data);
            }

            @Override
            void onFail() {
                interactive = true;
            }
        });
    }

    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    /** The withdraw-task dialog closed with no red pack waiting: on to the next question. */
    public void onTxFail() {
        onNextQuestion();
    }

    /** Back to the board: the result page goes away and the current question shows again. */
    public void reset() {
        setTopVisible(false);
        if (question != null) showQuestion(question);
    }

    public void stop() {
        stops++;
    }

    public void pause() {
        SoundEffectPlayer.pauseBackgroundMusic();
    }

    public void resume() {
        donePresenter.onResume();
    }

    public void destroy() {
        destroyed = true;
        donePresenter.onDestroy();
    }

    // ---- the result page's requests

    public void onRequestUserInfo() {
        ApiClient.create(this).idiomPage(new Reply<AnswerPageBean>() {
            @Override
            void onData(AnswerPageBean data) {
                donePresenter.updatePageInfo(data);
                if (question != null) showLives(question.getLive());
            }
        });
    }

    public void onNextQuestion() {
        refresh();
    }

    public void setTopVisible(boolean visible) {
        donePresenter.setDoneVisible(visible);
    }

    public void onRedPacketClick() {
        ApiClient.create(this).idiomRedList(new Reply<List<AnswerRedBean>>() {
            @Override
            void onData(List<AnswerRedBean> data) {
                donePresenter.setRedPackets(data);
            }
        });
    }

    /** A reply for this page: dropped once the page is destroyed or stopped after the request; failures show the server's message. */
    private abstract class Reply<T> implements ApiRequester.ResultCallback<T> {
        private final int stop = stops;

        abstract void onData(T data);

        void onFail() {
        }

        @Override
        public void onSuccess(T data, int code, String msg) {
            if (!destroyed && stop == stops) onData(data);
        }

        @Override
        public void onFailed(boolean isServer, int code, String msg) {
            if (destroyed || stop != stops) return;
            ToastHelper.showToast(msg);
            onFail();
        }
    }
}
