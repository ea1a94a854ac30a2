// Stand-in for utils.DateUtils, the date helpers of a calendar library that is not served here. It
// keeps only getInterval, which app.calendar.DefaultCalendarView calls.
package utils;

import time.CalendarDate;

/** Date arithmetic for the calendar views. */
public final class DateUtils {

  private DateUtils() {}

  /** Days from d1 to d2, negative when d2 comes first; d1.plus(getInterval(d1, d2)) is d2. */
  public static int getInterval(CalendarDate d1, CalendarDate d2) {
    return (int) (d2.toEpochDay() - d1.toEpochDay());
  }
}
