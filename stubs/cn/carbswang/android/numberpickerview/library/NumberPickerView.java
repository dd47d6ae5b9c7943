/*
 * Stand-in for cn.carbswang.android:NumberPickerView (not served by any registry): a wheel of
 * display values on top of the framework NumberPicker. Only the members the app calls.
 */
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class NumberPickerView extends NumberPicker {

    /** The values as handed in: the library takes an array whose entries are filled only later. */
    private String[] labels;

    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        super.setOnValueChangedListener(listener == null ? null
                : (picker, oldVal, newVal) -> listener.onValueChange(this, oldVal, newVal));
    }

    @Override
    public void setDisplayedValues(String[] values) {
        labels = values;
        super.setDisplayedValues(filled() ? values : null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getDisplayedValues() == null && labels != null && filled()) {
            super.setDisplayedValues(labels);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private boolean filled() {
        return labels == null || !java.util.Arrays.asList(labels).contains(null);
    }

    /** Shows the given values, index 0 to length - 1, keeping the current index where it fits. */
    public void refreshByNewDisplayedValues(String[] values) {
        int value = getValue();
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, values.length - 1));
        setDisplayedValues(values.length == 0 ? null : values);
        setValue(Math.min(value, getMaxValue()));
    }
}
