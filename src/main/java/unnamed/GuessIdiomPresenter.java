/*
 * Drives the guess-the-idiom screen. It owns a GuessIdiomView for display and a ResultLoader for
 * server calls, routes page, question and answer beans from bindData to the view, and forwards
 * lifecycle events to both. The refreshQuestion flag records whether a question bean has arrived
 * since the last submit or error. A finished countdown uses that flag to decide whether to reuse
 * the question or ask the server again.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.garrilix.common.bean.walk.GIAnswerBean;
import com.garrilix.common.bean.walk.GIPageBean;
import com.garrilix.common.bean.walk.GIQuestionBean;
import com.garrilix.walk.plays.view.GuessIdiomView;

/**
 * 描述：猜成语presenter
 */
public class GuessIdiomPresenter {

    private GuessIdiomView view;
    private ResultLoader resultLoader;
    /**
     * Set to true once a question bean is shown; cleared by submitAnswer and onError.
     */
    private boolean refreshQuestion = false;
    private Activity activity;

    public GuessIdiomPresenter(Activity activity, GuessIdiomCallback guessIdiomCallback, boolean isCashVideo) {
        this.activity = activity;
        this.view = new GuessIdiomView(activity, this, guessIdiomCallback, isCashVideo);
        resultLoader = new ResultLoader(this);
    }

    public void onCreate(Bundle savedInstanceState) {
        view.onCreate(savedInstanceState);
    }

    public void bindData(Object o) {
        if (view == null) {
            return;
        }
        if (o instanceof GIPageBean) {
            view.showPage((GIPageBean) o);
        } else if (o instanceof GIQuestionBean) {
            // Marks a new question as ready, so the next loadNextQuestion refreshes the view
            // instead of sending a query.
            refreshQuestion = true;
            view.showQuestion((GIQuestionBean) o);
        } else if (o instanceof GIAnswerBean) {
            view.showAnswer((GIAnswerBean) o);
        }
    }

    /**
     * 提交答案
     */
    public void submitAnswer(String sessionId, String answerStr) {
        // Without an activity, nothing is submitted and the flag stays as it was.
        if (activity == null) {
            return;
        }
        String uid = UidManager.getInstance().getUid();
        refreshQuestion = false;
        resultLoader.submit(uid, sessionId, answerStr);
    }

    public void onPause() {
        if (view != null) {
            view.onPause();
        }
    }

    public void onDestroy() {
        if (view != null) {
            view.onDestroy();
        }

        if (resultLoader != null) {
            resultLoader.cancel();
        }
    }

    public void onResume() {
        if (view != null) {
            view.onResume();
        }
    }

    public void onStop() {
        if (view != null) {
            view.onStop();
        }
    }

    public void onCountdownFinished(boolean isLastCount) {
        if (activity == null) {
            return;
        }
        LogUtil.error("GuessIdiomPresenter","isLastCount = "+isLastCount+" isRefreshQuestion = "+refreshQuestion);
        String uid = UidManager.getInstance().getUid();
        // The last countdown moves on to the next question. An earlier one calls remove only when
        // no fresh question is waiting.
        if (isLastCount) {
            loadNextQuestion();
        } else {
            if (!refreshQuestion) {
                resultLoader.remove(uid);
            }
        }
    }

    public void onDetach() {
        if (view != null) {
            view.onDetach();
        }
    }

    public void onError(int errCode, String errMsg) {
        refreshQuestion = false;
        if (view == null) {
            return;
        }
        view.showError(errCode, errMsg);
    }

    public void loadNextQuestion() {
        if (activity == null) {
            return;
        }
        // If a question was already received, the view just shows it; otherwise a query for the
        // user id is sent.
        if (refreshQuestion) {
            if (view != null) {
                view.refreshQuestion();
            }
        } else {
            String uid = UidManager.getInstance().getUid();
            resultLoader.query(uid);
        }
    }

    public View getView() {
        return view != null ? view.getContentView() : null;
    }
}
