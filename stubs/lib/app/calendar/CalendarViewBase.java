// Stand-in for app.calendar.CalendarViewBase, the base of a calendar library's paged calendar view,
// which is not served here (app.calendar.DefaultCalendarView extends it without an import, so it
// sits in the same package). It keeps the members its callers override or call: createDelegate,
// getDistance and shiftDate, overridden by DefaultCalendarView, and getFirstDate,
// getDistanceFromTop and getPivotDistanceFromTop, called by app.calendar.CalendarTransitionView.
package app.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import delegate.CalendarDelegate;

import time.CalendarDate;

import utils.DateUtils;

/**
 * A calendar page laid out in rows of seven days from its first date. The stand-in shows the page
 * that starts today and has no selected date.
 */
public abstract class CalendarViewBase extends FrameLayout {

  /** Rows on a month page. */
  private static final int ROWS = 6;

  protected final CalendarDelegate delegate;
  private final CalendarDate firstDate = CalendarDate.today();

  public CalendarViewBase(Context context, AttributeSet attrs) {
    super(context, attrs);
    delegate = createDelegate(context, this);
  }

  /** Makes the delegate that supplies this calendar's pages. */
  public abstract CalendarDelegate createDelegate(Context context, CalendarViewBase parent);

  /** The number of pages from startDate to endDate. */
  public abstract int getDistance(CalendarDate startDate, CalendarDate endDate, int weeks);

  /** The date the given number of pages after date. */
  public abstract CalendarDate shiftDate(CalendarDate date, int weeks);

  /** The first date on the page shown. */
  public CalendarDate getFirstDate() {
    return firstDate;
  }

  /** Distance in pixels from the top of this view to the top of the row holding date. */
  public int getDistanceFromTop(CalendarDate date) {
    int row = DateUtils.getInterval(firstDate, date) / 7;
    return row * getHeight() / ROWS;
  }

  /**
   * Distance in pixels from the top of this view to the pivot row, the row that stays in place
   * while the calendar folds. With no selected date, the pivot is the first row.
   */
  public int getPivotDistanceFromTop() {
    return getDistanceFromTop(firstDate);
  }
}
