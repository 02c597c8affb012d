package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import com.garrilix.common.app.AppConfig

 /**
  * Loads through AppConfig.instance. The receiver Context is not used.
  */
 fun Context.getDrawable(@DrawableRes id: Int): Drawable? {
    return AppCompatResources.getDrawable(AppConfig.instance, id)
}
