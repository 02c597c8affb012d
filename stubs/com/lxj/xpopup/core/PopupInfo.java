// Stands in for XPopup's popup options (not served): what XPopup.Builder collects and asCustom hands to the popup.
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupAnimation;

public class PopupInfo {
    public PopupAnimation popupAnimation;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean hasShadowBg = true;
    public int shadowBgColor = 0x7f000000;
    public int maxWidth;
    public int maxHeight;
    public boolean isDestroyOnDismiss;
    public boolean hasStatusBarShadow;
    public boolean hasStatusBar = true;
    public boolean hasNavigationBar = true;
    public int animationDuration = 300;
    public boolean autoOpenSoftInput;
    public boolean moveUpToKeyboard = true;
}
