/*
 * Returns ad type 111 with the configured percentage as its probability, otherwise 112. For
 * example, a ratio of 30 gives 0.3, so about 30% of calls return 111.
 */
package unnamed;

public class AdRandomizer {

    public static double wrongClickRate;

    public static int pickAdType() {
        wrongClickRate = AppConfigLoader.appConfig.getXxlWrongClickRatio() / 100.0;
        double randomNumber = Math.random();
        LogUtil.error("FeedAdSinglePresenter", "AdRandom randomNumber = " + randomNumber+" rate = "+wrongClickRate);
        if (randomNumber >= 0 && randomNumber <= wrongClickRate) {
            return 111;
        }
        return 112;
    }

}
