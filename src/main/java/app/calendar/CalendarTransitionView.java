/*
 * Handles transition offsets and visibility switching between the month calendar and the week
 * calendar, reading the current mode from calendarState and isWeekState().
 */
package app.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import time.CalendarDate;

import mode.CalendarMode;

public abstract class CalendarTransitionView extends CalendarViewCore {
  public CalendarTransitionView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Returns a negative distance from the top: in month mode to the month calendar's pivot row,
   * otherwise to the row holding the week calendar's first date.
   */
  @Override public float getMonthCalendarAutoWeekEndY() {
    return -(calendarState == CalendarMode.MONTH
        ? monthCalendar.getPivotDistanceFromTop()
        : monthCalendar.getDistanceFromTop(weekCalendar.getFirstDate()));
  }

  @Override public void setWeekVisible(boolean isWeekVisible) {
    // Exactly one calendar is VISIBLE and the other INVISIBLE, so it keeps its layout space;
    // setVisibility is called only on an actual change.
    if (isWeekState()) {
      if (weekCalendar.getVisibility() != View.VISIBLE) {
        weekCalendar.setVisibility(View.VISIBLE);
      }
      if (monthCalendar.getVisibility() != View.INVISIBLE) {
        monthCalendar.setVisibility(View.INVISIBLE);
      }
    } else {
      if (weekCalendar.getVisibility() != View.INVISIBLE) {
        weekCalendar.setVisibility(View.INVISIBLE);
      }
      if (monthCalendar.getVisibility() != View.VISIBLE) {
        monthCalendar.setVisibility(View.VISIBLE);
      }
    }
  }

  @Override public float getWeekYOffset(CalendarDate date) {
    return -monthCalendar.getDistanceFromTop(date);
  }
}
