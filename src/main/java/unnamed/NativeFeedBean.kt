package unnamed

/**
 * @param module_type 模块
 */
data class NativeFeedBean(
    val isDialog: Boolean = true,  //是否是弹框  默认是
    val module_type: String,
    val did: String = "",
    val isRemoveView: Boolean? = true //是否需要移除广告 默认需要
)
