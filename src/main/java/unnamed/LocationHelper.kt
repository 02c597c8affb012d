package unnamed

import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.garrilix.common.app.AppConfig

/** The device's last known location (latitude, longitude), or two empty strings when there is none or it may not be read. */
class LocationHelper private constructor() {

    fun getLocation(callback: (String, String) -> Unit) {
        val manager = AppConfig.instance.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var best: Location? = null
        try {
            for (provider in manager.getProviders(true)) {
                val location = manager.getLastKnownLocation(provider) ?: continue
                if (best == null || location.time > best.time) best = location
            }
        } catch (e: SecurityException) {
            best = null
        }
        if (best == null) callback("", "") else callback(best.latitude.toString(), best.longitude.toString())
    }

    companion object {
        private val instance = LocationHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}
