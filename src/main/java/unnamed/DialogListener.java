package unnamed;

import android.view.View;

/**
 * 弹窗结果回调接口
 * */
public interface DialogListener {
    /**
     * 取消
     */
    void onCancel();

    /**
     * 确定
     */
    void onConfirm(String option, String secretKey,String mode ,View view);

    /**
     * 输入内容
     */
    void onInput(String content,String isRandomSk,String randpmSk);
}
