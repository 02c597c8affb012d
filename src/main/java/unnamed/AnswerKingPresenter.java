/*
 * Drives a quiz fragment by loading the page, a red reward and answer results through models that
 * are created on first use and then reused. Each model reports back through a DataCallback.
 * Failures from any model go to fragment.showError, with the code first and the message second.
 * Every request carries the uid read once in the constructor, so a uid change after construction
 * is not picked up. cancelAll cancels only the models created so far.
 */
package unnamed;

import android.content.Context;

import com.garrilix.common.bean.walk.AnswerKingAnswerBean;
import com.garrilix.common.bean.walk.AnswerKingPageBean;
import com.garrilix.common.bean.walk.AnswerKingRedBean;
import com.garrilix.walk.plays.fragment.AnswerKingFragment;

public class AnswerKingPresenter {
    private final String token;
    private final AnswerKingFragment fragment;
    private AnswerKingPageModel pageModel;
    private AnswerKingRedModel redModel;
    private AnswerKingAnswerModel answerModel;
    /**
     * Serves the non-double red request. Its callback matches redModel's, so both red paths end in
     * fragment.showRed.
     */
    private AnswerKingRedCallback redRewardModel;

    public AnswerKingPresenter(Context context, AnswerKingFragment fragment) {
        this.fragment = fragment;
        token = UidManager.getInstance().getUid();
    }

    public void loadPage() {
        // Built on the first call only. Later calls reuse the same model and callback and just
        // issue a new load.
        if (pageModel == null) {
            pageModel = new AnswerKingPageModel(new DataCallback<AnswerKingPageBean>() {

                @Override
                public void onFailed(String msg, int code) {
                    // fragment is final, so this check only matters when the presenter was built
                    // with a null fragment.
                    if (fragment != null) {
                        fragment.showError(code, msg);
                    }
                }

                @Override
                public void onSuccess(AnswerKingPageBean data, int code) {
                    if (fragment != null) {
                        fragment.showPage(data);
                    }
                }
            });
        }
        pageModel.load(token);
    }

    /**
     * isShowDouble picks the model: true calls AnswerKingRedModel.load, false calls
     * AnswerKingRedCallback.requestData. Both paths deliver an AnswerKingRedBean to showRed and
     * errors to showError.
     */
    public void loadRed(boolean isShowDouble) {
        if (isShowDouble) {
            if (redModel == null) {
                redModel = new AnswerKingRedModel(new DataCallback<AnswerKingRedBean>() {

                    @Override
                    public void onFailed(String msg, int code) {
                        if (fragment != null) {
                            fragment.showError(code, msg);
                        }
                    }

                    @Override
                    public void onSuccess(AnswerKingRedBean data, int code) {
                        if (fragment != null) {
                            fragment.showRed(data);
                        }
                    }
                });
            }
            redModel.load(token);
        } else {
            if (redRewardModel == null) {
                redRewardModel = new AnswerKingRedCallback(new DataCallback<AnswerKingRedBean>() {

                    @Override
                    public void onFailed(String msg, int code) {
                        if (fragment != null) {
                            fragment.showError(code, msg);
                        }
                    }

                    @Override
                    public void onSuccess(AnswerKingRedBean data, int code) {
                        if (fragment != null) {
                            fragment.showRed(data);
                        }
                    }
                });
            }
            redRewardModel.requestData(token);
        }
    }

    /**
     * Fields for models never created are null and are skipped. The fields are not cleared, so a
     * later load call reuses the same model instances.
     */
    public void cancelAll() {
        if (pageModel != null) {
            pageModel.cancel();
        }
        if (answerModel != null) {
            answerModel.cancel();
        }
        if (redRewardModel != null) {
            redRewardModel.cancel();
        }
        if (redModel != null) {
            redModel.cancel();
        }
    }

    public void loadAnswer(int questionId, String answer) {
        if (answerModel == null) {
            answerModel = new AnswerKingAnswerModel(new DataCallback<AnswerKingAnswerBean>() {

                @Override
                public void onFailed(String msg, int code) {
                    if (fragment != null) {
                        fragment.showError(code, msg);
                    }
                }

                @Override
                public void onSuccess(AnswerKingAnswerBean data, int code) {
                    if (fragment != null) {
                        fragment.showAnswer(data);
                    }
                }
            });
        }
        // The question id is sent as a string built by concatenation; for example 42 becomes "42".
        answerModel.load(token, "" + questionId, answer);
    }

}
