/*
 * Presenter for phone-and-code login. It validates input and shows a toast for the first check
 * that fails. Otherwise it shows a loading state and hands the request to MessageAuthModel with
 * the current uid. The model is built with this presenter. The public display methods forward to
 * the fragment only when the fragment is non-null.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.garrilix.walk.auth.fragment.MessageAuthFragment;

public class MessageAuthPresenter {
    private MessageAuthModel model;
    private MessageAuthFragment fragment;

    public MessageAuthPresenter(Activity activity, MessageAuthFragment fragment) {
        this.fragment = fragment;
        model = new MessageAuthModel(this);
    }

    /**
     * Checks only that the phone is non-empty and exactly 11 characters long.
     */
    private boolean checkPhone(String phone) {
        if (phone == null || TextUtils.isEmpty(phone)) {
            this.fragment.showToast("请输入电话号码");
            return false;
        }
        if (phone.length() != 11) {
            this.fragment.showToast("请输入11位电话号码");
            return false;
        }
        return true;
    }

    private boolean checkCode(String code) {
        if (code == null || TextUtils.isEmpty(code)) {
            this.fragment.showToast("请输入验证码");
            return false;
        }
        return true;
    }

    public void login(String phone, String code) {
        // && short-circuits, so a bad phone shows only its own toast and the code is not checked.
        if (checkPhone(phone) && checkCode(code)) {
            fragment.showLoading("正在认证...", true);
            model.verifyAccount(UidManager.getInstance().getUid(), phone, code);
        }
    }

    public void sendCode(String phone) {
        if (checkPhone(phone)) {
            fragment.showLoading("正在获取验证码", true);
            model.sendCode(UidManager.getInstance().getUid(), phone);
        }
    }

    public void hideLoading() {
        if (this.fragment != null) {
            this.fragment.hideLoading();
        }
    }

    public void showError(String errorMsg) {
        if (this.fragment != null) {
            this.fragment.showMessage(errorMsg);
        }
    }

    public void onAuthSuccess() {
        if (this.fragment != null) {
            this.fragment.onAuthSuccess();
        }
    }

    public void showMessage(String message) {
        if (this.fragment != null) {
            this.fragment.showMessage(message);
        }
    }
}
