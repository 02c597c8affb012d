/*
 * Opens a page that asks NetworkClient once, in onCreate, for the withdraw data. It writes the
 * money field into a TextView, or writes the error message on failure, and the request is
 * cancelled when the activity is destroyed.
 */
package com.garrilix.walk.plays.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.garrilix.common.network.NetworkClient
import com.garrilix.walk.R
import com.google.gson.JsonElement
import unnamed.UidManager

/**
 * The cash red envelope page opened from the home page: shows the cash the user's gold is worth.
 */
class CashRedEnvelopeActivity : AppCompatActivity() {

    private val client = NetworkClient()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cash_red_envelope)
        findViewById<TextView>(R.id.cash_red_back).setOnClickListener { finish() }
        val moneyTv = findViewById<TextView>(R.id.cash_red_money)
        client.getWithdraw(object : NetworkClient.ResponseCallback<JsonElement> {
            override fun onSuccess(data: JsonElement?, code: Int, msg: String?) {
                // Data that is not a JSON object or lacks money leaves the text as it was; a money
                // of 12.5 shows as 12.5元.
                val money = data?.takeIf { it.isJsonObject }?.asJsonObject?.get("money")?.asString ?: return
                moneyTv.text = "${money}元"
            }

            override fun onFailed(isServer: Boolean, code: Int, msg: String?) {
                moneyTv.text = msg
            }
        })
    }

    override fun onDestroy() {
        client.cancel()
        super.onDestroy()
    }
}
