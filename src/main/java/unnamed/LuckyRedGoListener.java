/*
 * Receives the outcome of a lucky-red step: an error message, a close, or a bean to proceed with.
 */
package unnamed;

import com.garrilix.common.bean.walk.LuckyRedGoBean;

public interface LuckyRedGoListener {
    void onError(String msg);

    void onClose();

    void onGoRed(LuckyRedGoBean luckyRedGoBean);
}
