// Stands in for MagicIndicator's net.lucode.hackware.magicindicator.MagicIndicator (not served): the code only
// holds it as a layout view (a binding field), so it is the indicator's container, a FrameLayout.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MagicIndicator extends FrameLayout {

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
