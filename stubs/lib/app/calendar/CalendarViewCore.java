// Stand-in for app.calendar.CalendarViewCore, the base of a calendar library's view that holds a
// month calendar and a week calendar, which is not served here (app.calendar.CalendarTransitionView
// extends it without an import, so it sits in the same package). It keeps the members
// CalendarTransitionView uses: calendarState, monthCalendar, weekCalendar, isWeekState() and the
// three methods it overrides. Both calendars are app.calendar.DefaultCalendarView, the one concrete
// calendar there is.
package app.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import mode.CalendarMode;

import time.CalendarDate;

/** A month calendar and a week calendar stacked in one view, one of them shown at a time. */
public abstract class CalendarViewCore extends FrameLayout {

  protected CalendarMode calendarState = CalendarMode.MONTH;
  protected final CalendarViewBase monthCalendar;
  protected final CalendarViewBase weekCalendar;

  public CalendarViewCore(Context context, AttributeSet attrs) {
    super(context, attrs);
    monthCalendar = new DefaultCalendarView(context, null);
    weekCalendar = new DefaultCalendarView(context, null);
    addView(monthCalendar);
    addView(weekCalendar);
  }

  /** True when the week calendar is the one shown. */
  public boolean isWeekState() {
    return calendarState == CalendarMode.WEEK;
  }

  /** The y offset the month calendar moves to when folding into the week calendar. */
  public abstract float getMonthCalendarAutoWeekEndY();

  /** Shows the week calendar or the month calendar. */
  public abstract void setWeekVisible(boolean isWeekVisible);

  /** The y offset that brings the row holding date to the top. */
  public abstract float getWeekYOffset(CalendarDate date);
}
