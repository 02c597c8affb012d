/*
 * PopupListener whose methods all do nothing, so a subclass can override only the popup events it
 * needs.
 */
package unnamed;

import com.lxj.xpopup.core.BasePopupView;

public class EmptyPopupListener implements PopupListener {
    @Override
    public void onCreated(BasePopupView casePopupView) {

    }

    @Override
    public void onShow(BasePopupView casePopupView) {

    }

    @Override
    public void onDismiss(BasePopupView casePopupView) {

    }

    @Override
    public void onBeforeDismiss(BasePopupView casePopupView, int currentPager) {

    }

    @Override
    public void onBeforeShow(BasePopupView casePopupView) {

    }

    @Override
    public void onShowing(BasePopupView casePopupView) {

    }

    /**
     * The one callback with a return value; it reports false for every popup, so a subclass that
     * acts on back presses must override it.
     */
    @Override
    public boolean onBackPressed(BasePopupView casePopupView) {
        return false;
    }

    @Override
    public void onDrag(BasePopupView casePopupView, int value, float percent, boolean upOrLeft) {

    }
}
