/*
 * Top-level helper that builds a Router navigation to path, with the optional bundle attached.
 */
@file:JvmName("RouterNavigator")

package com.garrilix.common.utils

import android.os.Bundle
import unnamed.Router

/**
 * 统一导航工具
 */

/**
 * 普通导航
 */
fun navigate(path: String, bundle: Bundle? = null) {
    Router.getInstance()
        .build(path)
        .with(bundle)
        .navigation()
}
