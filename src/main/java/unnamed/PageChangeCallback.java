/*
 * Callback contract that combines pager scroll, selection and scroll-state events with
 * value-change and reset notifications.
 */
package unnamed;

public interface PageChangeCallback {

    public void onPageScrolled(int position,float positionOffset,int  positionOffsetPixels);

    public void onPageSelected(int position);

    public void onPageScrollStateChanged(int state);

    public void onValueChanged();

    public void onReset();
}
