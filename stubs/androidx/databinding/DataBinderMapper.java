// Stands in for androidx.databinding:databinding-runtime's DataBinderMapper (not served on Maven Central):
// maps a layout (by R.layout id, or by the "layout/<name>_0" tag its root carries) to the binding class made for it.
// Each app package with bindings has a DataBinderMapperImpl of this kind; androidx.databinding.DataBinderMapperImpl merges them.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    /** The binding for a view inflated from layoutId, or null when this mapper does not know the layout. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The binding for a layout whose root is a merge (several root views); the app has none. */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /** The R.layout id for a root tag "layout/<name>_0", or 0 when this mapper does not know it. */
    public abstract int getLayoutId(String tag);

    /** Checks that the root really comes from the layout (its tag is "layout/<name>_0") and returns it. */
    protected static View checkTag(View view, String layoutName) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (!("layout/" + layoutName + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + layoutName + " is invalid. Received: " + tag);
        }
        return view;
    }
}
