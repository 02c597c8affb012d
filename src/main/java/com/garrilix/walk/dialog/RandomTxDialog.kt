/*
 * Random withdraw popup: onCreate requests the amount through its own NetworkClient and writes it
 * into the money text. Both buttons go through finish, which cancels the client, dismisses the
 * popup and reports the choice.
 */
package com.garrilix.walk.dialog

import android.app.Activity
import android.widget.TextView
import com.garrilix.common.network.NetworkClient
import com.garrilix.walk.R
import com.google.gson.JsonElement
import com.lxj.xpopup.core.CenterPopupView

/**
 * The home page's random withdraw offer: shows today's amount; "withdraw" answers 1, closing answers 0.
 */
class RandomTxDialog(activity: Activity, private val onResult: (Int) -> Unit) : CenterPopupView(activity) {

    private val client = NetworkClient()

    override fun getImplLayoutId(): Int = R.layout.walkhome_dialog_random_tx

    override fun onCreate() {
        super.onCreate()
        val moneyTv = popupImplView.findViewById<TextView>(R.id.random_tx_money)
        client.getRandomTx(object : NetworkClient.ResponseCallback<JsonElement> {
            override fun onSuccess(data: JsonElement?, code: Int, msg: String?) {
                // Only a JSON object with a money field fills the text; for {"money":"0.5"} it
                // reads "0.5元". Anything else sets null, which leaves the text empty.
                moneyTv.text = data?.takeIf { it.isJsonObject }?.asJsonObject?.get("money")?.asString?.let { "${it}元" }
            }

            // A failed request keeps whatever text the layout starts with.
            override fun onFailed(isServer: Boolean, code: Int, msg: String?) {
            }
        })
        popupImplView.findViewById<TextView>(R.id.random_tx_confirm).setOnClickListener { finish(1) }
        popupImplView.findViewById<TextView>(R.id.random_tx_close).setOnClickListener { finish(0) }
    }

    private fun finish(value: Int) {
        client.cancel()
        dismiss()
        onResult(value)
    }
}
