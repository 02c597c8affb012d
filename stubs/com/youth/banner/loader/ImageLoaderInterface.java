// Stands in for Banner 1.4's com.youth.banner.loader.ImageLoaderInterface (not served in that API): makes a
// banner page's view and loads an image into it.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
