package com.garrilix.common.base;

import androidx.fragment.app.Fragment;

/**
 * Fragment base: tells the page when it becomes visible to the user (resumed, not hidden and
 * selected) and when it stops being visible; on becoming visible it applies its status bar look.
 */
public abstract class BaseFragment extends Fragment {

    private boolean visibleToUser;

    /** Sets the status bar look of this page; called each time the page becomes visible. */
    public void initImmersionBar() {
    }

    public void onVisible() {
    }

    public void onInvisible() {
    }

    /** True once the page can no longer show anything: not attached, or its view is gone. */
    public boolean isFragmentInvalid() {
        return !isAdded() || getView() == null;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisible();
    }

    @SuppressWarnings("deprecation")
    private void updateVisible() {
        boolean visible = isResumed() && !isHidden() && getUserVisibleHint();
        if (visible == visibleToUser) return;
        visibleToUser = visible;
        if (visible) {
            initImmersionBar();
            onVisible();
        } else {
            onInvisible();
        }
    }
}
