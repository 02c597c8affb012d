/*
 * Requests a gold reward for a did, using the uid from UidManager, and turns the reply into a
 * GoldBean for the GoldRewardCallback. The model passes itself as the response callback, so
 * results come back through onSuccess or onFailed. onSuccess writes the untyped data back to JSON
 * with Gson and reads it as a JSONObject. Each missing or null field falls back to zero or an
 * empty string, and the bean goes to onGoldReward together with the did. Server failures and
 * parsing exceptions both end in onError2.
 */
package com.garrilix.walk.home.model

import android.text.TextUtils
import com.google.gson.Gson
import com.garrilix.common.bean.GoldBean
import com.garrilix.common.network.NetworkClient
import com.garrilix.common.network.NetworkClient.ResponseCallback
import org.json.JSONObject
import unnamed.GoldRewardCallback
import unnamed.LogUtil
import unnamed.UidManager

class GoldRewardModel(private var listener: GoldRewardCallback)
    : ResponseCallback<Any> {

    private var requestHelper: NetworkClient = NetworkClient()
    private val tag = GoldRewardModel::class.java.simpleName


    fun requestGold(did: String) {

        val uid = UidManager.getInstance().getUid()

        requestHelper.getGold(uid, did, this)
    }

    /**
     * Only the message reaches the listener. isServerError and errCode are just logged.
     */
    override fun onFailed(isServerError: Boolean, errCode: Int, errMsg: String) {
        listener.onError2(errMsg)
        LogUtil.error(tag, "serverError = " + isServerError + " errCode = " + errCode + " errMsg = " + errMsg)
    }

    override fun onSuccess(data: Any?, code: Int, msg: String?) {

        // A null payload returns without calling the listener, so neither onGoldReward nor
        // onError2 fires.
        data?:return
        try {

            // data arrives untyped, so it is turned back into JSON text before being read field by
            // field.
            val json = Gson().toJson(data)
            LogUtil.error(tag, "json = $json")

            if (TextUtils.isEmpty(json)) {
                return
            }
            val jsonResult = JSONObject(json)
            // isNull is true for both an absent key and a JSON null, so either gives the default.
            // A value that cannot be read as a number makes getInt or getDouble throw, which lands
            // in the catch.
            val gold: Int = if (!jsonResult.isNull("gold")) {
                jsonResult.getInt("gold")
            } else {
                0
            }

            // The did read from the reply, not the one passed to requestGold, is stored in the
            // bean and passed as onGoldReward's second argument.
            val did: String = if (!jsonResult.isNull("did")) {
                jsonResult.getString("did")
            } else {
                ""
            }

            val hongbao = if (!jsonResult.isNull("hongbao")) {
                jsonResult.getInt("hongbao")
            } else {
                0
            }

            val money = if (!jsonResult.isNull("money")) {
                jsonResult.getDouble("money")
            } else {
                0.0
            }

            val userHongbao = if (!jsonResult.isNull("user_hongbao")) {
                jsonResult.getInt("user_hongbao")
            } else {
                0
            }
            val userMoney = if (!jsonResult.isNull("user_money")) {
                jsonResult.getDouble("user_money")
            } else {
                0.0
            }
            val fanbeiText= if (!jsonResult.isNull("fanbei_text")) {
                jsonResult.getString("fanbei_text")
            } else {
                ""
            }

            LogUtil.error(tag, "gold = $gold did = $did")
            if (listener != null) {

                val goldBean = GoldBean()
                goldBean.gold = gold
                goldBean.hongbao = hongbao
                goldBean.money = money
                goldBean.did = did
                goldBean.user_money = userMoney
                goldBean.user_hongbao = userHongbao
                goldBean.fanbei_text = fanbeiText

                listener.onGoldReward(goldBean, did)
            }

        } catch (e: Exception) {
            // Any parsing exception reports a fixed user-facing message instead of the exception
            // text.
            listener.onError2("出现错误，稍后重试")
            e.printStackTrace()
        }
    }



}
