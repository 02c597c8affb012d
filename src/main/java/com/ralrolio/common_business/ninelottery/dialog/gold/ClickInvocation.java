/*
 * Closure passed to the click aspect: its state holds the fragment, the clicked view and the join
 * point, and run unpacks them into handleClick.
 */
package com.ralrolio.common_business.ninelottery.dialog.gold;

import android.view.View;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class ClickInvocation extends AroundClosure {
    public ClickInvocation(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] trackArgs = this.state;
        NineLotteryGoldDialogFragment.handleClick((NineLotteryGoldDialogFragment) trackArgs[0],(View)trackArgs[1],(JoinPoint)trackArgs[2]);
        return null;
    }
}
