/*
 * Requests the sign-remind subsidy figures for a user and turns the raw response into a GoldBean
 * for a PresenterCallback. The response arrives untyped, so onSuccess serializes it back to JSON
 * with Gson and reads gold, user_gold and user_money from a JSONObject. Each missing or null field
 * defaults to zero. Every callback carries the SIGN_REMIND_SUBSIDY_MODEL ordinal as its type.
 */
package com.garrilix.walk.home.model

import android.text.TextUtils

import com.google.gson.Gson
import com.garrilix.common.bean.GoldBean
import com.garrilix.common.network.NetworkClient
import com.garrilix.walk.consdef.ModelRequestType

import java.util.ArrayList

import org.json.JSONObject

import unnamed.LogUtil
import unnamed.PresenterCallback

class GoldModel(private val mListener: PresenterCallback<Any>) :
    NetworkClient.ResponseCallback<Any> {
    private val goldType: Int
    private val logTag = GoldModel::class.java.simpleName
    private val networkClient: NetworkClient

    /**
     * A null response is reported as a success with an empty list rather than as a failure.
     */
    private fun notifyEmpty() {
        mListener.onSuccess(ArrayList<Any>(), goldType)
    }

    override fun onFailed(serverError: Boolean, errCode: Int, errMsg: String) {
        LogUtil.error(logTag, "errMsg = $errMsg")
        mListener.onFailed(errMsg, goldType)
    }

    override fun onSuccess(result: Any?, status: Int, msg: String) {
        if (result == null) {
            notifyEmpty()
            return
        }
        try {
            val gson = Gson()
            val json = gson.toJson(result)
            LogUtil.error("HomeYunDongModel", "json = $json")
            if (TextUtils.isEmpty(json)) return
            // A parse error lands in the catch and becomes onFailed with a fixed message. Examples
            // are JSON that is not an object or a field that is not numeric.
            val jsonObject = JSONObject(json)
            var gold = 0
            var userGold = 0
            var userMoney = 0.00
            // Example: {"gold":5,"user_money":1.5} gives gold 5, userGold 0 and userMoney 1.5.
            if (!jsonObject.isNull("gold")) {
                gold = jsonObject.getInt("gold")
            }
            if (!jsonObject.isNull("user_gold")) {
                userGold = jsonObject.getInt("user_gold")
            }
            if (!jsonObject.isNull("user_money")) {
                userMoney = jsonObject.getDouble("user_money")
            }
            LogUtil.error(
                logTag,
                "gold = $gold userGold = $userGold userMoney = $userMoney"
            )
            val bean = GoldBean()
            bean.gold = gold
            bean.user_gold = userGold
            bean.user_money = userMoney
            mListener.onSuccess(bean, goldType)
        } catch (e: Exception) {
            mListener.onFailed("出现错误，稍后重试", goldType)
            e.printStackTrace()
        }
    }

    fun getGoldType(): Int {
        return goldType
    }

    fun requestGold(uid: String) {
        // An empty uid sends no request and triggers no callback.
        if (!TextUtils.isEmpty(uid)) {
            networkClient.requestSignRemindSubsidy(uid, this)
        }
    }

    init {
        goldType = ModelRequestType.SIGN_REMIND_SUBSIDY_MODEL.ordinal
        networkClient = NetworkClient()
    }
}
