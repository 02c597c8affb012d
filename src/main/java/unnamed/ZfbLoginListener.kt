package unnamed

/** Answer of [BindZfbListener]: the Alipay account was authorised and bound to the user, or why not. */
interface ZfbLoginListener {
    fun onZfbLoginSuccess()

    fun onZfbLoginFailure(error: String?)
}
