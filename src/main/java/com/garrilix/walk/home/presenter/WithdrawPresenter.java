/*
 * Coordinates the withdraw screen, AtmWithDrawFragment, with request models for withdrawal, user
 * info, SMS account checks, phone sign-up, verification, unlocking, tasks and a sign-up activity.
 * The presenter is itself the DataCallback of WithdrawModel, so its onSuccess and onFailed carry
 * withdrawal results. Other public methods pass outcomes into the fragment, mostly after a null
 * check. Several flows end in refreshInfo, which reloads user info for the same user id read once
 * at construction.
 */
package com.garrilix.walk.home.presenter;

import android.app.Activity;

import com.garrilix.common.bean.BaseRequestModel;
import com.garrilix.common.bean.YiDunVerifyBean;
import com.garrilix.common.bean.YiDunVerifyErrorBean;
import com.garrilix.common.bean.qcjb.SignupActivityBean;
import com.garrilix.common.bean.walk.UserInfo;
import com.garrilix.common.bean.walk.WithdrawResult;
import com.garrilix.common.helper.ToastHelper;
import com.garrilix.walk.home.fragment.AtmWithDrawFragment;
import com.garrilix.walk.home.model.BaseRequestModelLoader;
import com.garrilix.walk.home.model.SignupActivityModel;
import com.garrilix.walk.home.model.TaskLoader;
import com.garrilix.walk.home.model.UserInfoModel;
import com.garrilix.walk.home.model.WithdrawModel;
import com.garrilix.walk.home.model.YiDunVerifyModel;

import unnamed.DataCallback;
import unnamed.ResultCallback;
import unnamed.MessageAuthModel;
import unnamed.UidManager;
import unnamed.UnlockModel;

public class WithdrawPresenter implements DataCallback<WithdrawResult> {
    private AtmWithDrawFragment fragment;
    private UserInfoModel infoModel;
    private TaskLoader taskLoader;
    private final WithdrawModel withdrawModel;
    /**
     * Read once at construction, so a later change of uid is not seen by this presenter.
     */
    private final String userId;
    private MessageAuthModel captchaModel;
    private BaseRequestModelLoader verifyModel;
    private YiDunVerifyModel signupModel;

    public WithdrawPresenter(Activity activity, AtmWithDrawFragment fragment) {
        this.fragment = fragment;
        infoModel = new UserInfoModel(this);
        withdrawModel = new WithdrawModel(this);
        captchaModel = new MessageAuthModel(this);
        signupModel = new YiDunVerifyModel(this);
        userId = UidManager.getInstance().getUid();
    }

    public void loadSignupActivity() {
        // A new model is built on every call, unlike verifyModel and taskLoader, which are created
        // once and reused.
        SignupActivityModel activityModel = new SignupActivityModel(new DataCallback<SignupActivityBean.Result>() {
            @Override
            public void onSuccess(SignupActivityBean.Result signupActivity, int code) {
                if (fragment != null) {
                    fragment.showSignupActivity(signupActivity);
                }
            }

            @Override
            public void onFailed(String msg, int code) {
                ToastHelper.showToast(msg);
            }
        });
        activityModel.requestSignupActivity();
    }

    public void showError(String message, int status) {
        if (fragment != null) {
            fragment.displayError(message, status);
        }
    }

    public void submitWithdraw(String cashType, String cashPrice, String cashAccount, String cashDate, String accountName) {
        if (null != withdrawModel) {
            withdrawModel.requestWithdraw(userId, cashType, cashPrice, cashAccount, cashDate, accountName);
        }
    }

    public void onCheckResult(Object data, int code) {
        // Only code 211 counts as a passed check; any other code is ignored.
        if (code == 211) {
            if (fragment != null) {
                fragment.onCheckPassed();
            }
        }
    }

    public void loadSignup(String phoneNumber) {
        // Created on first use. Success and failure of the sign-up request both end in a user-info
        // reload.
        if (verifyModel == null) {
            verifyModel = new BaseRequestModelLoader(new DataCallback<BaseRequestModel>() {
                @Override
                public void onSuccess(BaseRequestModel model, int statusCode) {
                    refreshInfo();
                }

                @Override
                public void onFailed(String errMsg, int statusCode) {
                    refreshInfo();
                }
            });
        }
        verifyModel.requestData(phoneNumber);
    }

    public void onVerifyError(YiDunVerifyErrorBean data) {
        if (fragment != null) {
            fragment.onVerifyFailed(data);
        }
    }

    public void cancelSignup() {
        if (signupModel != null) {
            signupModel.queryVerifyStatus();
        }
    }

    public void checkAccount(String phoneNumber, String code) {
        if (captchaModel != null) {
            captchaModel.verifyAccount(userId, phoneNumber, code);
        }
    }

    public void onVerifyResult(YiDunVerifyBean data) {
        // data must be non-null. Any negative outcome shows a fixed retry message with status 101.
        if (fragment != null && data.isResult()) {
            fragment.onVerifySuccess();
        } else {
            if (fragment != null) {
                fragment.showVerifyMessage("验证失败，请重新验证!", 101);
            }
        }
    }

    public void submitVerify(String modelPrivateToken, String certifyId) {
        if (signupModel != null) {
            signupModel.submitVerify(modelPrivateToken, certifyId);
        }
    }

    public void handleError(String errMsg, int statusCode) {
        if (fragment != null) {
            fragment.onRequestError(statusCode, errMsg);
        }
    }

    public void loadCaptchaSign(String phoneNumber) {
        UnlockModel unlockModel = new UnlockModel(new ResultCallback() {
            @Override
            public void onSuccess(Object obj, int code) {
                // User info is reloaded before the fragment hears of the unlock.
                refreshInfo();
                if (fragment != null) {
                    fragment.onUnlockSuccess();
                }
            }

            @Override
            public void onFailed(String errMsg, int code) {
                if (fragment != null) {
                    fragment.onRequestError(code, errMsg);
                }
            }
        });
        unlockModel.unlock(userId, phoneNumber);
    }

    public void refreshInfo() {
        if (infoModel != null) {
            infoModel.loadUserInfo(userId, "1");
        }
    }

    @Override
    public void onSuccess(WithdrawResult obj, int code) {
        if (fragment != null) {
            fragment.onWithdrawSuccess(code, obj);
        }
    }

    @Override
    public void onFailed(String msg, int status) {
        if (fragment != null) {
            fragment.onRequestError(status, msg);
        }
    }

    public void showVerifyError(String msg, int status) {
        if (fragment != null) {
            fragment.showVerifyMessage(msg, status);
        }
    }

    public void loadTask() {
        // Created once, so later calls reuse the same callback and loader.
        if (taskLoader == null) {
            taskLoader = new TaskLoader(new DataCallback<Object>() {
                @Override
                public void onSuccess(Object obj, int status) {
                    if (fragment != null) {
                        fragment.onTaskLoaded();
                    }
                }

                @Override
                public void onFailed(String message, int status) {
                    // A failure shows the message as a toast and ends the fragment's loading
                    // state.
                    ToastHelper.showToast(message);
                    fragment.setLoading(false);
                }
            });
        }
        taskLoader.load();
    }

    public void onInfoLoaded(Object obj, int code) {
        // Only code 111 with a UserInfo payload updates the fragment; anything else is dropped.
        if (code == 111) {
            if (obj instanceof UserInfo) {
                if (fragment != null) {
                    fragment.showUserInfo((UserInfo) obj);
                }
            }
        }
    }
}
