/*
 * Builds its three NumberPicker wheels in the constructor and listens to all of them itself. When
 * a listener is set, a change on any wheel reports the whole time, read back from all three
 * wheels. The setters go through set(), which calls the same onValueChange path by hand, because
 * NumberPicker.setValue does not notify its listener. The 24-hour flag is only stored and
 * returned; the hour wheel stays 0-23 whatever it holds.
 */
package lanvomex.kundali.appcompany.database;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * Picks a time of day with seconds: hours 0-23, minutes and seconds 0-59, one wheel each. Every
 * change, by hand or by a setter, is reported to the OnTimeChangedListener.
 */
public class TimePicker extends LinearLayout implements NumberPicker.OnValueChangeListener {

    public interface OnTimeChangedListener {
        void onTimeChanged(TimePicker view, int hourOfDay, int minute, int seconds);
    }

    private final NumberPicker mHourPicker;
    private final NumberPicker mMinutePicker;
    private final NumberPicker mSecondPicker;
    private boolean mIs24HourView = true;
    private OnTimeChangedListener mOnTimeChangedListener;

    public TimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mHourPicker = addWheel(context, 23);
        mMinutePicker = addWheel(context, 59);
        mSecondPicker = addWheel(context, 59);
    }

    private NumberPicker addWheel(Context context, int max) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(0);
        picker.setMaxValue(max);
        // Each value is shown zero-padded to two digits, so 7 appears as "07".
        picker.setFormatter(value -> String.format("%02d", value));
        picker.setOnValueChangedListener(this);
        addView(picker);
        return picker;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // The other wheels are read at report time, so one event carries a full hour, minute and
        // second even though only one wheel moved.
        if (mOnTimeChangedListener != null) {
            mOnTimeChangedListener.onTimeChanged(this, getCurrentHour(), getCurrentMinute(), getCurrentSeconds());
        }
    }

    private void set(NumberPicker picker, int value) {
        int old = picker.getValue();
        picker.setValue(value);
        // NumberPicker may wrap or clamp an out-of-range value, so the comparison uses the value
        // it actually kept; a set that changes nothing reports nothing.
        if (old != picker.getValue()) {
            onValueChange(picker, old, picker.getValue());
        }
    }

    public void setCurrentHour(int hour) {
        set(mHourPicker, hour);
    }

    public void setCurrentMinute(int minute) {
        set(mMinutePicker, minute);
    }

    public void setCurrentSecond(int second) {
        set(mSecondPicker, second);
    }

    public int getCurrentHour() {
        return mHourPicker.getValue();
    }

    public int getCurrentMinute() {
        return mMinutePicker.getValue();
    }

    public int getCurrentSeconds() {
        return mSecondPicker.getValue();
    }

    public void setIs24HourView(boolean is24HourView) {
        mIs24HourView = is24HourView;
    }

    public boolean is24HourView() {
        return mIs24HourView;
    }

    public void setOnTimeChangedListener(OnTimeChangedListener onTimeChangedListener) {
        mOnTimeChangedListener = onTimeChangedListener;
    }
}
