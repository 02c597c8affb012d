package unnamed

import android.app.Activity
import android.content.Context
import android.telephony.TelephonyManager

/** Whether the one-tap phone check can run: 1 when a ready SIM card is in the phone, 0 otherwise (SMS check then). */
object PhoneStateChecker {
    fun check(activity: Activity): Int {
        val tm = activity.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        return if (tm?.simState == TelephonyManager.SIM_STATE_READY) 1 else 0
    }
}
