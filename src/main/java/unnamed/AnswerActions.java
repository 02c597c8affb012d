package unnamed;

import com.garrilix.common.bean.ccy.LiveBean;
import com.garrilix.common.bean.ccy.RedPackageBean;

/**
 * What the classic idiom quiz's page does for its presenter (AnswerListener) and result page (AnswerPresenter):
 * the dialogs and ads around a round. AnswerIdiomNewFragment implements it.
 */
public interface AnswerActions {
    void showRandomRedPack(int count, boolean isIdiom, boolean shouldShow);

    void showTxTaskDialog();

    void showIdiomGuide();

    void showRulesDialog(String url);

    void showAddLifeDialog(LiveBean liveBean);

    void showRedPack(RedPackageBean redPackageBean);

    void showInterstitialAd();

    void setPendingPrize(String id);
}
