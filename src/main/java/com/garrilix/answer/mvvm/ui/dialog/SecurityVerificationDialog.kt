/*
 * A centre popup that takes a phone number and a code and hands them to the view model: the send
 * button asks for a code for the number, and the submit button passes both to requestBindMobile.
 * Each tap reads the fields again and checks only their shape here.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.garrilix.answer.R
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopupView
import com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel
import com.garrilix.common.helper.ToastHelper

/** Binds a phone before the first withdraw: sends a code to the number, then binds it with the code. */
@SuppressLint("ViewConstructor")
class SecurityVerificationDialog(activity: FragmentActivity, private val vm: AnswerHomeViewModel) : BaseCenterPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.dialog_security_verification

    override fun onCreate() {
        super.onCreate()
        val phone = findViewById<EditText>(R.id.phoneEt)
        val code = findViewById<EditText>(R.id.codeEt)
        findViewById<View>(R.id.sendCodeTv)?.setOnClickListener {
            val number = phone.text.toString().trim()
            // Only the length is checked, after trimming. So "138 0000 0000" fails at 13
            // characters, while any 11 characters pass, digits or not.
            if (number.length != 11) {
                ToastHelper.showToast("请输入正确的手机号")
                return@setOnClickListener
            }
            vm.requestSendVerifyCode(number)
        }
        findViewById<View>(R.id.submitTv)?.setOnClickListener {
            val number = phone.text.toString().trim()
            val yzm = code.text.toString().trim()
            if (number.length != 11 || yzm.isEmpty()) {
                ToastHelper.showToast("请输入手机号和验证码")
                return@setOnClickListener
            }
            vm.requestBindMobile(number, yzm)
        }
    }
}
