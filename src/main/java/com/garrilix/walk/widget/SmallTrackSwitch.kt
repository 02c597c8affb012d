/*
 * A Switch whose width is forced to its minimum width after normal measurement. Reflection writes
 * switchMinWidth into the platform's private mSwitchWidth field and into the measured width,
 * keeping the measured height.
 */
package com.garrilix.walk.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.Switch

@SuppressLint("UseSwitchCompatOrMaterialCode")
class SmallTrackSwitch(context: Context, attributeSet: AttributeSet) : Switch(context, attributeSet) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // If the field cannot be found or written, the stack trace is printed and the normal
        // measurement stays.
        try { val mSwitchWidthField =
            Class.forName(Switch::class.java.name).getDeclaredField("mSwitchWidth")

            if (mSwitchWidthField != null) {
                mSwitchWidthField.isAccessible = true
                val minWidth: Int = this.switchMinWidth
                mSwitchWidthField.set(this, minWidth)
                setMeasuredDimension(minWidth, measuredHeight)
            }
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        }
    }
}
