/*
 * Shows an alert dialog that holds a TimePicker with hours, minutes and seconds, and hands the
 * chosen time to an OnTimeSetListener when OK is pressed. The constructor inflates the layout,
 * seeds the picker with the initial values and registers the dialog as the picker's change
 * listener. Each later change rewrites the title. Saved state stores the picker's current values,
 * and restoring writes them back and registers the listener again.
 */
package lanvomex.kundali.appcompany.database;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import java.text.DateFormat;
import java.util.Calendar;

import lanvomex.kundali.appcompany.R;

/**
 * A dialog that prompts the user for the time of day using a {@link TimePicker}.
 */
public class MyTimePickerDialog extends AlertDialog
        implements DialogInterface.OnClickListener, TimePicker.OnTimeChangedListener {

    private static final String HOUR = "hour";
    private static final String MINUTE = "minute";
    private static final String IS_24_HOUR = "is24hour";
    private static final String SECONDS = "seconds";
    private final TimePicker mTimePicker;
    private final OnTimeSetListener mCallback;
    private final DateFormat mDateFormat;
    private final Calendar mCalendar;
    int mInitialHourOfDay;
    int mInitialMinute;
    int mInitialSeconds;
    boolean mIs24HourView;

    /**
     * @param context         Parent.
     * @param callBack        How parent is notified.
     * @param hourOfDay       The initial hour.
     * @param minute          The initial minute.
     * @param seconds         The initial second.
     * @param is24HourView    Whether this is a 24 hour view or AM/PM.
     */
    public MyTimePickerDialog(Context context,
                            OnTimeSetListener callBack, int hourOfDay, int minute, int seconds, boolean is24HourView) {
        // Passing 0 as the theme makes AlertDialog fall back to its default dialog theme.
        this(context, 0, callBack, hourOfDay, minute, seconds, is24HourView);
    }

    /**
     * @param context           Parent.
     * @param theme             the theme to apply to this dialog
     * @param callBack          How parent is notified.
     * @param hourOfDay         The initial hour.
     * @param minute            The initial minute.
     * @param seconds            The initial seconds.
     * @param is24HourView      Whether this is a 24 hour view or AM/PM.
     */
    public MyTimePickerDialog(Context context, int theme, OnTimeSetListener callBack,
                            int hourOfDay, int minute, int seconds, boolean is24HourView) {
        super(context, theme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mCallback = callBack;
        mInitialHourOfDay = hourOfDay;
        mInitialMinute = minute;
        mInitialSeconds = seconds;
        mIs24HourView = is24HourView;

        mDateFormat = android.text.format.DateFormat.getTimeFormat(context);
        mCalendar = Calendar.getInstance();
        // The title is set from the initial values before the picker exists, so it shows the start
        // time before any change event arrives.
        updateTitle(mInitialHourOfDay, mInitialMinute, mInitialSeconds);

        setButton(context.getText(R.string.ok), this);
        // The cancel button gets no listener, so it only dismisses the dialog, and onClick below
        // runs for the OK button alone.
        setButton2(context.getText(R.string.cancel), (OnClickListener) null);

        LayoutInflater inflater1 =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View time_picker_dialog = inflater1.inflate(R.layout.time_picker_dialog, null);
        setView(time_picker_dialog);

        // The picker must be inside time_picker_dialog. If the id is absent, findViewById yields
        // null and the next line fails.
        mTimePicker = (TimePicker) time_picker_dialog.findViewById(R.id.timePicker);

        // initialize state
        mTimePicker.setCurrentHour(mInitialHourOfDay);
        mTimePicker.setCurrentMinute(mInitialMinute);
        mTimePicker.setCurrentSecond(mInitialSeconds);
        mTimePicker.setIs24HourView(mIs24HourView);
        mTimePicker.setOnTimeChangedListener(this);

    }

    /**
     * Ignores which. Reads the picker's current hour, minute and second after clearing its focus,
     * and passes them on. With no callback nothing is reported, though the button still dismisses
     * the dialog.
     */
    public void onClick(DialogInterface dialog, int which) {
        if (mCallback != null) {
            mTimePicker.clearFocus();

            mCallback.onTimeSet(mTimePicker, mTimePicker.getCurrentHour(),
                    mTimePicker.getCurrentMinute(), mTimePicker.getCurrentSeconds());
        }
    }

    public void onTimeChanged(TimePicker view, int hourOfDay, int minute, int seconds) {
        updateTitle(hourOfDay, minute, seconds);
    }

    /**
     * Moves the picker to a new time after construction. The title follows only if the picker
     * reports the change through onTimeChanged.
     */
    public void updateTime(int hourOfDay, int minutOfHour,int seconds) {
        mTimePicker.setCurrentHour(hourOfDay);
        mTimePicker.setCurrentMinute(minutOfHour);
        mTimePicker.setCurrentSecond(seconds);
    }

    private void updateTitle(int hour, int minute, int seconds) {
        // Each part is zero-padded to two digits whatever is24HourView says, so 9, 5 and 7 give
        // "09:05:07", and 14 stays "14".
        setTitle(String.format("%02d", hour) + ":" + String.format("%02d", minute) + ":" + String.format("%02d", seconds));
    }

    @Override
    public Bundle onSaveInstanceState() {
        Bundle state = super.onSaveInstanceState();
        // Values come from the picker, not from the mInitial fields, so a time the user picked
        // survives the dialog being recreated.
        state.putInt(HOUR, mTimePicker.getCurrentHour());
        state.putInt(MINUTE, mTimePicker.getCurrentMinute());
        state.putInt(SECONDS, mTimePicker.getCurrentSeconds());
        state.putBoolean(IS_24_HOUR, mTimePicker.is24HourView());
        return state;
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // getInt yields 0 for a missing key, so a bundle without these entries resets the picker
        // to 00:00:00.
        int hour = savedInstanceState.getInt(HOUR);
        int minute = savedInstanceState.getInt(MINUTE);
        int seconds = savedInstanceState.getInt(SECONDS);
        mTimePicker.setCurrentHour(hour);
        mTimePicker.setCurrentMinute(minute);
        mTimePicker.setCurrentSecond(seconds);
        mTimePicker.setIs24HourView(savedInstanceState.getBoolean(IS_24_HOUR));
        // The listener is set again and the title rebuilt from the restored values, so the title
        // and the picker agree.
        mTimePicker.setOnTimeChangedListener(this);
        updateTitle(hour, minute, seconds);
    }

    public interface OnTimeSetListener {

        void onTimeSet(TimePicker view, int hourOfDay, int minute, int seconds);
    }

}
