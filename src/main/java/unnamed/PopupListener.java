package unnamed;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Callbacks over a popup's life: created, before show, showing, shown, back press, drag, before
 * dismiss and dismissed.
 */
public interface PopupListener {

    void onCreated(BasePopupView popupView);

    void onBeforeShow(BasePopupView popupView);

    void onShowing(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    /**
     * Returns true when the back press was handled.
     */
    boolean onBackPressed(BasePopupView popupView);

    void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft);

    void onBeforeDismiss(BasePopupView popupView, int currentPager);

    void onDismiss(BasePopupView popupView);
}
