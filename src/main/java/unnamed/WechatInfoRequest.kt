package unnamed

import android.os.Handler
import android.os.Looper
import com.garrilix.common.CommonConfig
import com.garrilix.common.bean.tx.WechatBean
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * WeChat user info from a sign-in code: the code is exchanged for an access token, then the user's
 * info is read; the listener hears the user or the failure on the main thread.
 */
class WechatInfoRequest(private val listener: WechatListener) {

    fun request(code: String?) {
        Thread {
            val result = try {
                val token = Gson().fromJson(get("/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET&code=$code&grant_type=authorization_code"), JsonObject::class.java)
                val user = get("/sns/userinfo?lang=zh_CN&access_token=${token.get("access_token").asString}&openid=${token.get("openid").asString}")
                Gson().fromJson(user, WechatBean::class.java)
            } catch (e: Exception) {
                null
            }
            Handler(Looper.getMainLooper()).post {
                if (result?.openid.isNullOrEmpty()) listener.onWechatFailure("网络连接失败，请重试...") else listener.onWechatSuccess(result)
            }
        }.start()
    }

    private fun get(path: String): String =
        OkHttpClient().newCall(Request.Builder().url(CommonConfig.wechatApiHost + path).get().build()).execute().body()!!.string()
}
