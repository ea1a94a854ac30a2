// Stand-in for time.CalendarDate, the date type of a calendar library that is not served here. It
// keeps plus(int), which app.calendar.DefaultCalendarView calls, and what the other stand-ins need
// to make and compare dates: today() and toEpochDay().
package time;

import java.util.Calendar;

/** A calendar day, held as the number of days since 1970-01-01. */
public final class CalendarDate {

  private static final long MILLIS_PER_DAY = 24L * 60 * 60 * 1000;

  private final long epochDay;

  private CalendarDate(long epochDay) {
    this.epochDay = epochDay;
  }

  /** Today in the default time zone. */
  public static CalendarDate today() {
    Calendar now = Calendar.getInstance();
    long localMillis =
        now.getTimeInMillis() + now.get(Calendar.ZONE_OFFSET) + now.get(Calendar.DST_OFFSET);
    return new CalendarDate(localMillis / MILLIS_PER_DAY);
  }

  public long toEpochDay() {
    return epochDay;
  }

  /** The date the given number of days later (earlier when negative). */
  public CalendarDate plus(int days) {
    return new CalendarDate(epochDay + days);
  }
}
