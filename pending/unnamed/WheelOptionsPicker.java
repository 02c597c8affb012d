/*
 * Drives three wheel views as a cascading picker over a three-level tree: a first-level list,
 * second-level lists chosen by the first position, and third-level lists chosen by the first two.
 * setItems stores the lists, fills each wheel starting from branch 0, hides wheels for null levels
 * and wires the selection listeners. A wheel1 change makes firstListener rebuild wheel2 for the
 * new branch and, when a third level exists, call secondListener, which rebuilds wheel3; the
 * chosen positions then go to the ThreeIntCallback. The style setters pass one value to all three
 * wheels.
 */
package unnamed;

import android.view.View;

import com.contrarywind.view.WheelView;
import com.lxj.xpopupext.R;

import java.util.List;

public class WheelOptionsPicker<T> {
    private WheelView wheel1;
    private WheelView wheel2;
    private WheelView wheel3;
    private List<T> firstItems;
    /**
     * Second level: get(i) is the option list shown in wheel2 while wheel1 is at position i.
     */
    private List<List<T>> secondLevelItems;
    /**
     * Third level: get(i).get(j) is the list shown in wheel3 for wheel1 at i and wheel2 at j.
     */
    private List<List<List<T>>> thirdLevelItems;
    /**
     * Built in setItems; firstListener calls secondListener directly, so a change on wheel1
     * cascades down to wheel3.
     */
    private ProgressListener firstListener;
    private ProgressListener secondListener;
    private ThreeIntCallback callback;
    /**
     * Set true and never reassigned in this class; it selects the adapter-rebuilding path in
     * setCurrentItems and gates listener registration in setItems.
     */
    private boolean linkage = true;
    /**
     * When true, a parent change resets the child wheel to position 0 instead of keeping its
     * current position clamped to the new list.
     */
    private boolean noLinkage;

    /**
     * The view must contain options1, options2 and options3; a missing id leaves a null wheel that
     * every later call dereferences.
     */
    public WheelOptionsPicker(View view, boolean isNoLinkage) {
        noLinkage = isNoLinkage;
        wheel1 = view.findViewById(R.id.options1);
        wheel2 = view.findViewById(R.id.options2);
        wheel3 = view.findViewById(R.id.options3);
    }

    /**
     * Sets adapters before positions, so second must be a valid index in
     * secondLevelItems.get(first), and first and second must be valid in thirdLevelItems;
     * otherwise get throws IndexOutOfBoundsException.
     */
    private void applyItems(int first, int second, int third) {
        if (firstItems != null) {
            wheel1.setCurrentItem(first);
        }
        if (secondLevelItems != null) {
            wheel2.setAdapter(new WheelAdapter<>(secondLevelItems.get(first)));
            wheel2.setCurrentItem(second);
        }
        if (thirdLevelItems != null) {
            wheel3.setAdapter(new WheelAdapter<>(thirdLevelItems.get(first).get(second)));
            wheel3.setCurrentItem(third);
        }
    }

    /**
     * 设置中间文字颜色
     */
    public void setCenterTextColor(int centerTextColor) {
        wheel1.setTextColorCenter(centerTextColor);
        wheel2.setTextColorCenter(centerTextColor);
        wheel3.setTextColorCenter(centerTextColor);
    }

    public void setVisibleItemCount(int count) {
        wheel1.setItemsVisibleCount(count);
        wheel2.setItemsVisibleCount(count);
        wheel3.setItemsVisibleCount(count);
    }

    public void setTextSize2(int textSize) {
        wheel1.setTextSize(textSize);
        wheel2.setTextSize(textSize);
        wheel3.setTextSize(textSize);
    }

    public void setOptionFlag(boolean linkage) {
        // The parameter shadows the linkage field, which this call leaves unchanged.
        wheel1.ᕖ(linkage);
        wheel2.ᕖ(linkage);
        wheel3.ᕖ(linkage);
    }

    public void setLineSpacing(float v) {
        wheel1.setLineSpacingMultiplier(v);
        wheel2.setLineSpacingMultiplier(v);
        wheel3.setLineSpacingMultiplier(v);
    }

    public void setOutTextColor(int outTextColor) {
        wheel1.setTextColorOut(outTextColor);
        wheel2.setTextColorOut(outTextColor);
        wheel3.setTextColorOut(outTextColor);
    }

    public void setDividerType2(WheelView.DividerType dividerType) {
        wheel1.setDividerType(dividerType);
        wheel2.setDividerType(dividerType);
        wheel3.setDividerType(dividerType);
    }

    public void setAlphaGradient2(boolean alpha){
        wheel1.setAlphaGradient(alpha);
        wheel2.setAlphaGradient(alpha);
        wheel3.setAlphaGradient(alpha);
    }

    public void setDividerColor2(int dividerColor) {
        wheel1.setDividerColor(dividerColor);
        wheel2.setDividerColor(dividerColor);
        wheel3.setDividerColor(dividerColor);
    }

    public void setCyclic2(boolean cyclic) {
        wheel1.setCyclic(cyclic);
        wheel2.setCyclic(cyclic);
        wheel3.setCyclic(cyclic);
    }

    public void setCurrentItems(int option1, int option2, int option3) {
        // Positions for wheel2 and wheel3 only refer to the right items once their adapters show
        // the chosen branch, which applyItems sets up first.
        if (linkage) {
            applyItems(option1, option2, option3);
        } else {
            wheel1.setCurrentItem(option1);
            wheel2.setCurrentItem(option2);
            wheel3.setCurrentItem(option3);
        }
    }

    public int[] getCurrentPositions() {
        int[] currentItems = new int[3];
        currentItems[0] = wheel1.getCurrentItem();
        // wheel2 may still hold a position from a longer list; a position past the current
        // branch's last index is reported as 0, e.g. position 4 in a 3-item branch becomes 0.
        if (secondLevelItems != null && secondLevelItems.size() > 0) {
            // 非空判断
            currentItems[1] = wheel2.getCurrentItem() > (secondLevelItems.get(currentItems[0]).size() - 1) ? 0 : wheel2.getCurrentItem();
        } else {
            currentItems[1] = wheel2.getCurrentItem();
        }
        if (thirdLevelItems != null && thirdLevelItems.size() > 0) {
            // Indexes by the already corrected second position, so the third check uses the same
            // branch the caller receives.
            currentItems[2] = wheel3.getCurrentItem() > (thirdLevelItems.get(currentItems[0]).get(currentItems[1]).size() - 1) ? 0 : wheel3.getCurrentItem();
        } else {
            currentItems[2] = wheel3.getCurrentItem();
        }

        return currentItems;
    }

    public void setCallback(ThreeIntCallback callback) {
        this.callback = callback;
    }

    public void setItems(List<T> firstLevelItems, List<List<T>> secondLevelItems, List<List<List<T>>> thirdLevelItems) {
        this.firstItems = firstLevelItems;
        this.secondLevelItems = secondLevelItems;
        this.thirdLevelItems = thirdLevelItems;
        wheel1.setAdapter(new WheelAdapter<>(firstItems));
        wheel1.setCurrentItem(0);

        // Both dependent wheels start on branch 0, so secondLevelItems and thirdLevelItems.get(0)
        // must be non-empty when present.
        if (this.secondLevelItems != null) {
            wheel2.setAdapter(new WheelAdapter<>(this.secondLevelItems.get(0)));
        }
        // Re-applies the wheel's existing position to the adapter just set.
        wheel2.setCurrentItem(wheel2.getCurrentItem());

        if (this.thirdLevelItems != null) {
            wheel3.setAdapter(new WheelAdapter<>(this.thirdLevelItems.get(0).get(0)));
        }
        wheel3.setCurrentItem(wheel3.getCurrentItem());

        wheel1.setIsOptions(true);
        wheel2.setIsOptions(true);
        wheel3.setIsOptions(true);

        // A null level hides its wheel, so two-level data shows only two wheels.
        if (this.secondLevelItems == null) {
            wheel2.setVisibility(View.GONE);
        } else {
            wheel2.setVisibility(View.VISIBLE);
        }

        if (this.thirdLevelItems == null) {
            wheel3.setVisibility(View.GONE);
        } else {
            wheel3.setVisibility(View.VISIBLE);
        }

        firstListener = new ProgressListener() {
            @Override
            public void onProgress(int index) {
                // Stays 0 when there is no second level or noLinkage is set.
                int option2 = 0;
                if (WheelOptionsPicker.this.secondLevelItems == null) {
                    if (callback != null) {
                        callback.onValues(wheel1.getCurrentItem(), option2, 0);
                    }
                } else {
                    if (!noLinkage) {
                        option2 = wheel2.getCurrentItem();
                        // Clamps to the new branch's last index: wheel2 at 5 with a 3-item branch
                        // gives 2, and an empty branch gives -1.
                        if (option2 >= WheelOptionsPicker.this.secondLevelItems.get(index).size() - 1) {
                            option2 = WheelOptionsPicker.this.secondLevelItems.get(index).size() - 1;
                        }
                    }
                    wheel2.setAdapter(new WheelAdapter<>(WheelOptionsPicker.this.secondLevelItems.get(index)));
                    wheel2.setCurrentItem(option2);
                    if (WheelOptionsPicker.this.thirdLevelItems != null) {
                        // Hands off so wheel3 is rebuilt for the new pair and the callback fires
                        // once, from secondListener.
                        secondListener.onProgress(option2);
                    } else {
                        if (callback != null) {
                            callback.onValues(index, option2, 0);
                        }
                    }
                }

            }
        };

        secondListener = new ProgressListener() {
            @Override
            public void onProgress(int index) {
                if (WheelOptionsPicker.this.thirdLevelItems == null) {
                    if (callback != null) {
                        // Without a third level the callback gets the raw wheel1 position and the
                        // new wheel2 index.
                        callback.onValues(wheel1.getCurrentItem(), index, 0);
                        return;
                    }

                } else {
                    int option3 = 0;
                    int option1 = wheel1.getCurrentItem();
                    // Clamps wheel1's position to the third level's last branch before indexing.
                    if (option1 >= WheelOptionsPicker.this.thirdLevelItems.size() - 1) {
                        option1 = WheelOptionsPicker.this.thirdLevelItems.size() - 1;
                    }
                    // Clamps index to the second-level branch of option1 so the third-level
                    // lookups below stay in range.
                    if (index >= WheelOptionsPicker.this.secondLevelItems.get(option1).size() - 1) {
                        index = WheelOptionsPicker.this.secondLevelItems.get(option1).size() - 1;
                    }
                    if (!noLinkage) {
                        option3 = wheel3.getCurrentItem();
                        if (option3 >= WheelOptionsPicker.this.thirdLevelItems.get(option1).get(index).size() - 1) {
                            option3 = WheelOptionsPicker.this.thirdLevelItems.get(option1).get(index).size() - 1;
                        }
                    }
                    wheel3.setAdapter(new WheelAdapter<>(WheelOptionsPicker.this.thirdLevelItems.get(option1).get(index)));
                    wheel3.setCurrentItem(option3);
                    if (callback != null) {
                        // Reports the unclamped wheel1 position with the clamped index and
                        // option3.
                        callback.onValues(wheel1.getCurrentItem(), index, option3);
                    }
                }
            }
        };

        // Listeners are attached only for levels that exist.
        if (firstLevelItems != null && linkage) {
            wheel1.setOnItemSelectedListener(firstListener);
        }

        if (secondLevelItems != null && linkage) {
            wheel2.setOnItemSelectedListener(secondListener);
        }

        // wheel3's listener is attached only if setCallback ran before setItems, whereas the other
        // two read callback when they fire.
        if (thirdLevelItems != null && linkage && callback != null) {
            wheel3.setOnItemSelectedListener(new ProgressListener() {
                @Override
                public void onProgress(int index) {
                    callback.onValues(wheel1.getCurrentItem(), wheel2.getCurrentItem(), index);
                }
            });
        }
    }
}
