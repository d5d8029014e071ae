package app.auth;

/**
 * Receives the time picked in TimePickerFragment (hour of day 0-23, minute).
 */
public interface OnTimeSetListener {
    void onTimeSet(int hour, int minute);
}
