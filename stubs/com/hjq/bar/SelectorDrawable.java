// Stands in for TitleBar's selector drawable builder (not served): a state-list drawable for the title bar's
// clickable views (default, pressed and focused looks).
package com.hjq.bar;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public final class SelectorDrawable {

    private SelectorDrawable() {
    }

    public static final class Builder {
        private Drawable defaultDrawable, pressedDrawable, focusedDrawable;

        public Builder setDefault(Drawable drawable) {
            defaultDrawable = drawable;
            return this;
        }

        public Builder setPressed(Drawable drawable) {
            pressedDrawable = drawable;
            return this;
        }

        public Builder setFocused(Drawable drawable) {
            focusedDrawable = drawable;
            return this;
        }

        public StateListDrawable build() {
            StateListDrawable list = new StateListDrawable();
            if (pressedDrawable != null) list.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
            if (focusedDrawable != null) list.addState(new int[]{android.R.attr.state_focused}, focusedDrawable);
            if (defaultDrawable != null) list.addState(new int[]{}, defaultDrawable);
            return list;
        }
    }
}
