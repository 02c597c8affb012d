/*
 * Binds a log-out screen layout to a LogOutViewModel and a ProxyClick handler, keeping its views
 * in step with two LiveData<Boolean> values. Setters and LiveData change callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, re-reads
 * only the values whose bits are set, and applies visibility, backgrounds and enabled state.
 * Clicks on two views reach onItemClick through DataBindingClickListener instances with ids 1 and
 * 2, which forward to the current ProxyClick. The included title bar binding is invalidated,
 * rebound and given the lifecycle owner along with this one.
 */
package com.common.setting.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.common.setting.BindingVariables;
import com.common.setting.ui.fragment.ToolLogOutFragment;
import com.common.setting.ui.viewmodel.LogOutViewModel;
import com.example.library_mvvm.R;

import unnamed.DataBindingClickListener;

public class FragmentLogOutBindingImpl extends FragmentLogOutBinding implements DataBindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    static {
        // Six binding slots in all: the title_bar layout is included under the root (slot 0), and
        // its binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{4}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        // The web view has no binding expression, so it is found by id and placed in slot 5.
        sViewsWithIds.put(com.common.setting.R.id.webview_id, 5);
    }

    public FragmentLogOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 6-element array, indexed by the slot
        // numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentLogOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: 0 for viewModel.loading, 1 for the title
        // bar and 2 for viewModel.logOutSuccess, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (com.example.library_mvvm.databinding.TitleBarBinding) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (com.garrilix.common.webview.JLWebView) bindings[5]
        );
        // Clearing the tags that mapBindings used to find these views frees them; the root instead
        // gets the binding's own tag via setRootTag.
        this.contentLayout.setTag(null);
        this.logOutButton.setTag(null);
        setContainedBinding(this.titleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[3];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new DataBindingClickListener(this, 2);
        mCallback3 = new DataBindingClickListener(this, 1);
        // Sets bit 0x20 so the first executeBindings reads everything and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces, rather than ORs, the flags with 0x20. Every section mask in
            // executeBindings includes that bit, so a full pass follows.
            mDirtyFlags = 0x20L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts, because its bindings run inside
        // executeBindingsOn.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than viewModel and proxyClick. A value of the wrong type
        // for a known id fails the cast.
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((LogOutViewModel) variable);
        } else if (BindingVariables.proxyClick == variableId) {
            setProxyClick((ToolLogOutFragment.ProxyClick) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LogOutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in both the 0x29 and 0x2c masks, so a new view model makes the next pass
            // re-read and re-register both LiveData values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Observer callbacks arrive with the slot number given to
                // updateLiveDataRegistration. Returning true tells the base class that a rebind is
                // needed.
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeTitleBar((com.example.library_mvvm.databinding.TitleBarBinding) object, fieldId);
            case 2:
                return onChangeViewModelLogOutSuccess((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only the whole-object change id sets the bit. Any other field id is ignored and returns
        // false; the two handlers below follow the same rule.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleBar(com.example.library_mvvm.databinding.TitleBarBinding TitleBar, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLogOutSuccess(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLogOutSuccess, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and clear happen under the lock. A change that arrives while views are
            // being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoading = false;
        java.lang.Boolean viewModelLogOutSuccess = false;
        LiveData<java.lang.Boolean> viewModelLoading1 = null;
        LiveData<java.lang.Boolean> viewModelLogOutSuccess1 = null;
        LogOutViewModel viewModel = mViewModel;
        Drawable logOutButtonBackground = null;
        Drawable mboundView1Background = null;
        boolean viewModelLogOutSuccess2 = false;
        int viewModelLoadingNoneToVisiable = 0;
        boolean viewModelLoading2 = false;

        // 0x2d is the union of both section masks: 0x20 full, 0x8 view model, 0x1 loading and 0x4
        // logOutSuccess. A title bar bit (0x2) or proxyClick bit (0x10) on its own skips all
        // reads.
        if ((dirtyFlags & 0x2dL) != 0) {

            // Example: if only loading changed, the flags are 0x1. Since 0x1 & 0x29 is nonzero,
            // this block runs. Since 0x1 & 0x2c is zero, the drawables are neither reloaded nor
            // reassigned.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading1 = viewModel.getLoading();
                    }
                    // Called even when the view model is null, so the observation in slot 0 always
                    // follows the LiveData read this pass.
                    updateLiveDataRegistration(0, viewModelLoading1);

                    // A missing view model, a missing LiveData or a null value all leave loading
                    // false through safeUnbox, so the content and button become GONE; only true
                    // gives VISIBLE.
                    if (viewModelLoading1 != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoading = viewModelLoading1.getValue();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                viewModelLoading2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading);
                if((dirtyFlags & 0x29L) != 0) {
                    if(viewModelLoading2) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
                viewModelLoadingNoneToVisiable = ((viewModelLoading2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logOutSuccess
                        viewModelLogOutSuccess1 = viewModel.getLogOutSuccess();
                    }
                    // Slot 2 mirrors slot 0 above and routes changes to
                    // onChangeViewModelLogOutSuccess.
                    updateLiveDataRegistration(2, viewModelLogOutSuccess1);

                    // With no value, logOutSuccess counts as false, which gives the grey and
                    // normal drawables and a disabled button.
                    if (viewModelLogOutSuccess1 != null) {
                        // read viewModel.logOutSuccess.getValue()
                        viewModelLogOutSuccess = viewModelLogOutSuccess1.getValue();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.logOutSuccess.getValue())
                viewModelLogOutSuccess2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLogOutSuccess);
                if((dirtyFlags & 0x2cL) != 0) {
                    if(viewModelLogOutSuccess2) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                        if(viewModelLogOutSuccess2) {
                            dirtyFlags |= 0x2000L;
                         }
                        else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read viewModel.logOutSuccess ? R.drawable.shape_log_out_bg_btn : R.drawable.shape_bg_btn_e0e0e0
                logOutButtonBackground = AppCompatResources.getDrawable(logOutButton.getContext(),
                        viewModelLogOutSuccess2 ? com.common.setting.R.drawable.shape_log_out_bg_btn
                        : com.common.setting.R.drawable.shape_bg_btn_e0e0e0);
                    // read viewModel.logOutSuccess ? R.drawable.ic_log_out_select : R.drawable.ic_log_out_normal
                mboundView1Background = AppCompatResources.getDrawable(mboundView1.getContext(),
                        viewModelLogOutSuccess2 ? com.common.setting.R.drawable.ic_log_out_select
                        : com.common.setting.R.drawable.ic_log_out_normal);
            }
        }

        if ((dirtyFlags & 0x29L) != 0) {
            // Both views share one visibility and are shown only while loading is true.
            this.contentLayout.setVisibility(viewModelLoadingNoneToVisiable);
            this.logOutButton.setVisibility(viewModelLoadingNoneToVisiable);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, mboundView1Background);
            ViewBindingAdapter.setBackground(this.logOutButton, logOutButtonBackground);
            // The button is enabled only once logOutSuccess is true.
            this.logOutButton.setEnabled(viewModelLogOutSuccess2);
        }
        // Listeners are attached only on a full invalidate (0x20). A new ProxyClick needs no
        // reattachment because onItemClick reads mProxyClick when the click happens.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView1.setOnClickListener(mCallback2);
            this.logOutButton.setOnClickListener(mCallback3);
        }
        // Runs the included title bar's pending bindings after this layout's own view updates.
        executeBindingsOn(titleBar);
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.common.setting.ui.fragment.ToolLogOutFragment.ProxyClick proxyClick = mProxyClick;
                // With no handler set, the click does nothing; the same holds for id 2 below.
                if (proxyClick != null) {
                    proxyClick.onLogOutClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.common.setting.ui.fragment.ToolLogOutFragment.ProxyClick proxyClick = mProxyClick;
                if (proxyClick != null) {
                    proxyClick.onSelectClick();
                }
                break;
            }
        }
    }

    // Bindable data
    @Override
    public void setProxyClick(@Nullable com.common.setting.ui.fragment.ToolLogOutFragment.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized (this) {
            // 0x10 is in none of the masks in executeBindings, so the rebind this triggers changes
            // no view. The new handler takes effect on the next click.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.proxyClick);
        super.requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
