/*
 * Callbacks a home screen provides to its presenter: loading and empty states, header task data,
 * task clicks and status, network errors and cancellation.
 */
package unnamed;

import com.garrilix.common.bean.walk.HomeWithdrawMoneyInfo;
import com.garrilix.common.bean.walk.MainHeaderTaskBean;

public interface HomeView {
    void showLoading();

    void hideLoading();

    void showMainHeader(MainHeaderTaskBean bean);

    void showMessage(String message);

    void refreshTasks();

    void showEmpty();

    void updateStatus(String task, boolean status);

    void onNetworkError();

    void onFloatingWidgetClick();

    void onCancelled();

    void onTaskClick(MainHeaderTaskBean task);

    void hideEmptyDummy();

    /**
     * A no-op default, so implementations that show no withdraw info need not override it.
     */
    default void showWithdrawInfo(HomeWithdrawMoneyInfo userAccountData) {
    }
}
