package app.ui;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class TimeWindowKt {

/**
 * Calculates the minutes until 9:00 today or, once that has passed, until 21:00 today.
 *
 * @return minutes left; negative once 21:00 has passed.
 *
 */
public static final long getMinutesUntilWindow() {
    Calendar now = Calendar.getInstance();
    Calendar startTime = Calendar.getInstance();
    Calendar endTime = Calendar.getInstance();

    // Set start time to 9:00 AM
    startTime.set(Calendar.HOUR_OF_DAY, 9);
    // Milliseconds are not reset and keep the current value, so differences can be off by less
    // than a second.
    startTime.set(Calendar.MINUTE, 0);
    startTime.set(Calendar.SECOND, 0);

    // Set end time to 9:00 PM (21:00)
    endTime.set(Calendar.HOUR_OF_DAY, 21);
    endTime.set(Calendar.MINUTE, 0);
    endTime.set(Calendar.SECOND, 0);

    Date currentTime = now.getTime();
    Date startWindow = startTime.getTime();
    Date endWindow = endTime.getTime();

    // Calculate the difference in milliseconds between now and the start of the window
    long diffFromStart = startWindow.getTime() - currentTime.getTime();

    // If we've already passed the start time for today
    if (diffFromStart <= 0) {
        // Calculate minutes until the end of the current window
        diffFromStart = endWindow.getTime() - currentTime.getTime();
    }

    // toMinutes truncates toward zero: 8:58:30 gives 90 s, which becomes 1 min. Exactly 9:00
    // counts as passed and gives 720, and 21:30 gives -30.
    return TimeUnit.MILLISECONDS.toMinutes(diffFromStart);
}
}
