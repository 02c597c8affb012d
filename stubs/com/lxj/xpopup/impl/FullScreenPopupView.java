// Stands in for XPopup's com.lxj.xpopup.impl.FullScreenPopupView (not served): a popup whose layout fills the
// screen; contentView is the inflated layout and `dialog` its window.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;

public class FullScreenPopupView extends BasePopupView {

    /** The inflated impl layout. */
    protected View contentView;

    public FullScreenPopupView(Context context) {
        super(context);
    }

    @Override
    protected PopupAnimation getDefaultAnimation() {
        return PopupAnimation.TranslateFromBottom;
    }

    @Override
    protected LayoutParams getDefaultContainerParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onImplViewAdded(View implView) {
        contentView = implView;
    }
}
