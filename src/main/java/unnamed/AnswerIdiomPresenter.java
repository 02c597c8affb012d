/*
 * Issues the picture-idiom quiz requests for an AnswerIdiomFragment and routes each result back to
 * it. The user token is read from UidManager once, at construction, and sent with every request.
 * Each request object is created on first use with its own ResultCallback and reused afterwards.
 * Every failure goes to fragment.showError, and each success goes to the matching show method;
 * both are skipped when fragment is null.
 */
package unnamed;

import android.content.Context;

import com.garrilix.common.bean.walk.AnswerIdiomAnswerBean;
import com.garrilix.common.bean.walk.AnswerIdiomPageBean;
import com.garrilix.common.bean.walk.AnswerKingRedBean;
import com.garrilix.walk.plays.fragment.AnswerIdiomFragment;

public class AnswerIdiomPresenter {

    //fragment
    private AnswerIdiomFragment fragment;
    //用户token
    private final String token;

    /**
     * Lazily built request helpers; each stays null until its method first runs.
     */
    private AnswerIdiomCallback idiomPageRequest;
    private ApiRequestCallback commitRequest;
    private IdiomAnswerRequest idiomAnswerRequest;
    private KingRedTrueRequest kingRedTrueRequest;
    private KingRedFalseRequest kingRedFalseRequest;

    public AnswerIdiomPresenter(Context context, AnswerIdiomFragment fragment) {
        this.fragment = fragment;
        // The token is fixed here, so a uid change after construction is not picked up by this
        // presenter.
        this.token = UidManager.getInstance().getUid();
    }

    /**
     * 获取图片成语题
     */
    public void requestIdiomPage() {
        // Lazy creation keeps one AnswerIdiomCallback and its listener for all later calls; the
        // other request methods follow the same pattern.
        if (idiomPageRequest == null) {
            idiomPageRequest = new AnswerIdiomCallback(new ResultCallback<AnswerIdiomPageBean>() {
                @Override
                public void onFailed(String message, int code) {
                    if (fragment != null) {
                        fragment.showError(code, message);
                    }
                }

                @Override
                public void onSuccess(AnswerIdiomPageBean data, int code) {
                    if (fragment != null) {
                        fragment.showIdiomPage(data);
                    }
                }
            });
        }

        // Runs on every call, not only the first; only the helper object is reused.
        idiomPageRequest.requestIdiomPage(token);
    }

    /**
     * 获取红包
     */
    public void requestKingRed(boolean isTrue) {
        // isTrue picks between two separate request objects; both report to showKingRed and
        // showError, and each is created independently on its first use.
        if (isTrue) {
            if (kingRedTrueRequest == null) {
                kingRedTrueRequest = new KingRedTrueRequest(new ResultCallback<AnswerKingRedBean>() {
                    @Override
                    public void onFailed(String message, int code) {
                        if (fragment != null) {
                            fragment.showError(code, message);
                        }
                    }

                    @Override
                    public void onSuccess(AnswerKingRedBean data, int code) {
                        if (fragment != null) {
                            fragment.showKingRed(data);
                        }
                    }
                });
            }
            kingRedTrueRequest.request(token);
        } else {
            if (kingRedFalseRequest == null) {
                kingRedFalseRequest = new KingRedFalseRequest(new ResultCallback<AnswerKingRedBean>() {
                    @Override
                    public void onFailed(String message, int code) {
                        if (fragment != null) {
                            fragment.showError(code, message);
                        }
                    }

                    @Override
                    public void onSuccess(AnswerKingRedBean data, int code) {
                        if (fragment != null) {
                            fragment.showKingRed(data);
                        }
                    }
                });
            }
            kingRedFalseRequest.request(token);
        }
    }

    /**
     * 提交结果
     */
    public void requestCommit() {
        // A commit success passes no data to the fragment; only showCommitResult is called.
        if (commitRequest == null) {
            commitRequest = new ApiRequestCallback(new ResultCallback<Object>() {
                @Override
                public void onFailed(String message, int code) {
                    if (fragment != null) {
                        fragment.showError(code, message);
                    }
                }

                @Override
                public void onSuccess(Object data, int code) {
                    if (fragment != null) {
                        fragment.showCommitResult();
                    }
                }
            });
        }
        commitRequest.request(token);
    }

    /**
     * 提交图片成语题答案
     */
    public void requestAnswer(int id, String answerStr) {
        if (idiomAnswerRequest == null) {
            idiomAnswerRequest = new IdiomAnswerRequest(new ResultCallback<AnswerIdiomAnswerBean>() {
                @Override
                public void onFailed(String message, int code) {
                    if (fragment != null) {
                        fragment.showError(code, message);
                    }
                }

                @Override
                public void onSuccess(AnswerIdiomAnswerBean data, int code) {
                    if (fragment != null) {
                        fragment.showAnswer(data);
                    }
                }
            });
        }
        // The id is turned into a string by concatenation, so 12 is sent as "12", with an empty
        // string as the third argument.
        idiomAnswerRequest.request(token, id + "", "");
    }
}
