package com.garrilix.walk.home.fragment

import com.garrilix.cddn.signin.SignInHelper

/** Supplies the shared SignInHelper instance. */
internal object SignInHelperProvider : () -> SignInHelper {
    /**
     * Calls getInstance on every invoke instead of keeping its own reference.
     */
    override fun invoke(): SignInHelper = SignInHelper.Value
}
