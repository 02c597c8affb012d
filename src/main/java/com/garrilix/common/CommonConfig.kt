package com.garrilix.common

/** Settings shared by the network layer and the H5 pages. */
object CommonConfig {
    /** Base URL of the app's backend; points at the server on this machine. */
    @JvmField
    var baseUrl: String = "http://127.0.0.1:8080/"

    /** Host of WeChat's web API (sign-in: sns/oauth2/access_token, sns/userinfo); runs point it at the replacement server. */
    @JvmField
    var wechatApiHost: String = "https://api.weixin.qq.com"

    /** NetEase one-tap phone login business id; the app config sets it (yiDunOneClickBusinessId). */
    @JvmField
    var yiDunBusinessId: String = ""
}
