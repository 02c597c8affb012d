/*
 * Supplies the default light title bar look as fixed values: a white background, a pale grey
 * divider, dark title text, grey side texts, and transparent side backgrounds that tint slightly
 * when pressed or focused. Every method ignores its Context except leftDrawable, which uses it to
 * load the arrow resource.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.hjq.bar.R;

public class DefaultTitleBarStyle extends BaseTitleBarStyle {

    @Override
    public ColorStateList leftTextColor(Context context) {
        // Colors are ARGB ints, and the 0xff alpha byte makes each one fully opaque.
        return ColorStateList.valueOf(0xff666666);
    }

    @Override
    public Drawable backgroundDrawable(Context context) {
        return new ColorDrawable(0xffffffff);
    }

    @Override
    public Drawable dividerDrawable(Context context) {
        return new ColorDrawable(0xffececec);
    }

    @Override
    public Drawable leftBackground(Context context) {
        com.hjq.bar.SelectorDrawable.Builder generator = new com.hjq.bar.SelectorDrawable.Builder();
        generator.setDefault(new ColorDrawable(Color.TRANSPARENT));
        // 0x0c000000 is black at alpha 12 of 255, about 5 percent, a light highlight over the
        // transparent default for both pressed and focused.
        generator.setPressed(new ColorDrawable(0x0c000000));
        generator.setFocused(new ColorDrawable(0x0c000000));
        return generator.build();
    }

    @Override
    public Drawable leftDrawable(Context context) {
        return com.hjq.bar.TitleBarSupport.getDrawable(context, R.drawable.bar_arrows_left_black);
    }

    @Override
    public Drawable rightBackground(Context context) {
        // Each call makes a fresh builder with the same settings as leftBackground, so the two
        // sides get separately built drawables.
        com.hjq.bar.SelectorDrawable.Builder generator = new com.hjq.bar.SelectorDrawable.Builder();
        generator.setDefault(new ColorDrawable(Color.TRANSPARENT));
        generator.setPressed(new ColorDrawable(0x0c000000));
        generator.setFocused(new ColorDrawable(0x0c000000));
        return generator.build();
    }

    @Override
    public ColorStateList rightTextColor(Context context) {
        return ColorStateList.valueOf(0xffa4a4a4);
    }

    @Override
    public ColorStateList titleTextColor(Context context) {
        return ColorStateList.valueOf(0xff222222);
    }

}
