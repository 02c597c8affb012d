/*
 * Relays ad presenter events for a RewardVideoTaskHandler: closing posts the host's position as a
 * PositionEvent on the default EventBus, and an error passes the host's type, position, taskId and
 * message to dispatchCallback.
 */
package unnamed

import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.common.event.PositionEvent
import org.greenrobot.eventbus.EventBus

open class InterstitialRewardListener(private var adHost: RewardVideoTaskHandler) : BestInterFullRewardAdPresenter.AdPresenterListener {
    override fun onAdClose(code: Int) {
        super.onAdClose(code)
        EventBus.getDefault().post(PositionEvent(adHost.position))
    }

    override fun onAdShow(code: Int) {
        super.onAdShow(code)
    }

    override fun onAdError(code: Int, message: String?) {
        super.onAdError(code, message)
        adHost.dispatchCallback(
            adHost.type,
            adHost.position,
            adHost.taskId,
            message
        )
    }
}
