// Stands in for TextPickerView's me.simple.picker.widget.TextPickerView (not served): a scrolling wheel of text
// entries (built on NumberPicker) that reports the index of the entry the user settles on.
package me.simple.picker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class TextPickerView extends NumberPicker {

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    private final List<String> items = new ArrayList<>();

    public TextPickerView(Context context) {
        this(context, null);
    }

    public TextPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setData(List<String> data) {
        items.clear();
        if (data != null) items.addAll(data);
        setDisplayedValues(null); // must be cleared before the range shrinks
        setMinValue(0);
        setMaxValue(Math.max(0, items.size() - 1));
        setDisplayedValues(items.isEmpty() ? null : items.toArray(new String[0]));
        setWrapSelectorWheel(false);
    }

    /** Selects the first entry equal to {@code item}; unknown entries leave the selection as is. */
    public void setSelectedItem(String item) {
        int index = items.indexOf(item);
        if (index >= 0) setValue(index);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        setOnValueChangedListener(listener == null ? null
                : (picker, oldVal, newVal) -> listener.onItemSelected(newVal));
    }
}
