// Stands in for XPopup's com.lxj.xpopup.enums.PopupAnimation (not served): the show/dismiss animations a popup can use.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter,
    ScaleAlphaFromLeftTop,
    ScaleAlphaFromRightTop,
    ScaleAlphaFromLeftBottom,
    ScaleAlphaFromRightBottom,
    TranslateFromBottom,
    NoAnimation
}
