// Stands in for XPopup's com.lxj.xpopup.core.CenterPopupView (not served): a popup whose layout sits in the
// middle of the screen; contentView is the inflated layout.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

public class CenterPopupView extends BasePopupView {

    /** The inflated impl layout. */
    protected View contentView;

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected void onImplViewAdded(View implView) {
        contentView = implView;
    }
}
