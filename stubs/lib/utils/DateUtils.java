// Stand-in for utils.DateUtils, the date helpers of a calendar library that is not served here. It
// keeps only getInterval, which app.calendar.DefaultCalendarView calls.
package utils;

import time.CalendarDate;

/** Date arithmetic for the calendar views. */
public final class DateUtils {

  private DateUtils() {}

  /**
   * Days from startDate to endDate, negative when endDate comes first;
   * startDate.plus(getInterval(startDate, endDate)) is endDate.
   */
  public static int getInterval(CalendarDate startDate, CalendarDate endDate) {
    return (int) (endDate.toEpochDay() - startDate.toEpochDay());
  }
}
