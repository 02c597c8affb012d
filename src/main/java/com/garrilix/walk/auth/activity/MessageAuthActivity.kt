/*
 * Builds its screen in code, and each click talks to the server through a new ApiRequester. The
 * layout is a vertical column: phone field, send button, code field, confirm button. The send
 * button passes the trimmed phone number to queryDetail and shows a sent notice on success. The
 * confirm button passes the phone number and the code to queryPairSix; on success it posts the
 * event and closes. A server failure only shows the returned message, so the screen stays open for
 * another try.
 */
package com.garrilix.walk.auth.activity

import android.os.Bundle
import android.text.InputType
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.garrilix.common.bean.walk.UserVerityEvent
import com.garrilix.common.helper.ToastHelper
import org.greenrobot.eventbus.EventBus
import unnamed.ApiRequester

/**
 * SMS phone check for withdrawals whose one-tap check failed: the user enters the phone number, gets a code, enters
 * it; once the server accepts it a [UserVerityEvent] carrying the extra "position" tells the opener to go on.
 */
class MessageAuthActivity : AppCompatActivity() {

    /**
     * Both fields are assigned in onCreate before any click listener can read them; touching them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var phoneEt: EditText
    lateinit var codeEt: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives an empty string, so the event never carries a null position; a
        // number extra such as 3 becomes "3".
        val position = intent.extras?.get("position")?.toString() ?: ""
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        phoneEt = EditText(this).apply {
            hint = "请输入手机号"
            inputType = InputType.TYPE_CLASS_PHONE
        }
        codeEt = EditText(this).apply {
            hint = "请输入验证码"
            inputType = InputType.TYPE_CLASS_NUMBER
        }
        val sendBtn = Button(this).apply { text = "获取验证码" }
        val confirmBtn = Button(this).apply { text = "验证" }
        // Views stack in list order, each as wide as the screen and as tall as its content.
        listOf(phoneEt, sendBtn, codeEt, confirmBtn).forEach {
            root.addView(it, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        setContentView(root)

        sendBtn.setOnClickListener {
            ApiRequester().queryDetail(phoneEt.text.toString().trim(), object : ApiRequester.ResultCallback<Any?> {
                override fun onSuccess(data: Any?, code: Int, msg: String?) = ToastHelper.showToast("验证码已发送")
                override fun onFailed(isServer: Boolean, code: Int, msg: String?) = ToastHelper.showToast(msg)
            })
        }
        confirmBtn.setOnClickListener {
            val code = codeEt.text.toString().trim()
            // An empty code is stopped here with a toast, and no request is sent.
            if (code.isEmpty()) {
                ToastHelper.showToast("请输入验证码")
                return@setOnClickListener
            }
            ApiRequester().queryPairSix(phoneEt.text.toString().trim(), code, object : ApiRequester.ResultCallback<Any?> {
                override fun onSuccess(data: Any?, status: Int, msg: String?) {
                    ToastHelper.showToast("手机号认证成功")
                    // The event is posted before finish(), so the opener is told of the result in
                    // the same success callback that closes this screen.
                    EventBus.getDefault().post(UserVerityEvent(true, position))
                    finish()
                }

                override fun onFailed(isServer: Boolean, status: Int, msg: String?) = ToastHelper.showToast(msg)
            })
        }
    }
}
