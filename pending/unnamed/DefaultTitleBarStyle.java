package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.hjq.bar.R;

/**
 * Every colour is an ARGB int, so the leading 0xff byte keeps text, background and divider fully
 * opaque.
 */
public class DefaultTitleBarStyle extends BaseTitleBarStyle {

    @Override
    public ColorStateList leftTextColor(Context context) {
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
        // Built with a fresh generator on each call. rightBackground repeats the same steps, so
        // edit both together.
        com.hjq.bar.ua5a.u1216 generator = new com.hjq.bar.ua5a.u1216();
        generator.ᱟ(new ColorDrawable(Color.TRANSPARENT));
        generator.ਗ਼(new ColorDrawable(0x0c000000));
        generator.ᮼ(new ColorDrawable(0x0c000000));
        return generator.ሖ();
    }

    @Override
    public Drawable leftDrawable(Context context) {
        return com.hjq.bar.u1bbc.ᱟ(context, R.drawable.bar_arrows_left_black);
    }

    @Override
    public Drawable rightBackground(Context context) {
        com.hjq.bar.ua5a.u1216 generator = new com.hjq.bar.ua5a.u1216();
        generator.ᱟ(new ColorDrawable(Color.TRANSPARENT));
        generator.ਗ਼(new ColorDrawable(0x0c000000));
        generator.ᮼ(new ColorDrawable(0x0c000000));
        return generator.ሖ();
    }

    /**
     * The right text colour differs from leftTextColor, and each side is set on its own.
     */
    @Override
    public ColorStateList rightTextColor(Context context) {
        return ColorStateList.valueOf(0xffa4a4a4);
    }

    @Override
    public ColorStateList titleTextColor(Context context) {
        return ColorStateList.valueOf(0xff222222);
    }

}
