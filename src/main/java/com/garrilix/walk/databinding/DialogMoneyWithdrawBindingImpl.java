/*
 * Concrete withdraw-dialog binding whose rebind cycle is empty. It keeps no dirty flags, so
 * nothing is ever pending and executeBindings has no work.
 */
package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** No variables: it only marks the root as bound. */
public class DialogMoneyWithdrawBindingImpl extends DialogMoneyWithdrawBinding {

    /**
     * Skips mapBindings, so no child views are captured; the root's layout tag is cleared and this
     * binding is stored on it.
     */
    public DialogMoneyWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false reports every variable as unknown to this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
