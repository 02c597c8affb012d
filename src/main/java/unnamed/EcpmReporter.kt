package unnamed

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.garrilix.common.app.AppConfig

/**
 * 上报广告 ecpm 信息: one analytics event per ad event ("1" show, "2" click, "3" watched to the
 * end), keyed by the ad kind, labelled with the serving network, slot, ecpm and module.
 */
class EcpmReporter {
    fun report(info: MediationAdEcpmInfo?, adName: String, event: String, moduleType: String?) {
        if (info == null) return
        val label = "${info.sdkName}|${info.slotId}|${info.ecpm}|${moduleType ?: ""}"
        LogUtil.debug("EcpmReporter", "report $adName event = $event $label")
        UmengUtil.onEventWithValue(AppConfig.instance, "ad_ecpm_$event", adName, label)
    }
}
