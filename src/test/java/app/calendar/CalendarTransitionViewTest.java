/*
 * Lays out a CalendarTransitionView at 700 by 600 pixels with a one-row week calendar. It then
 * checks which calendar setWeekVisible shows in each mode, that the auto week end offset stays 0,
 * the vertical offset of a week within the month grid, and that shiftDate undoes getDistance.
 */
package app.calendar;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import mode.CalendarMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import time.CalendarDate;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CalendarTransitionViewTest {

  @Test
  public void showsOneCalendarByItsModeWithOffsetsFromTheMonthCalendar() {
    // The empty body makes an anonymous subclass, built here with a null attribute set.
    CalendarTransitionView view =
        new CalendarTransitionView(RuntimeEnvironment.getApplication(), null) {};
    // A week calendar of one row beside a month calendar of six 100-pixel rows.
    view.weekCalendar.setLayoutParams(new FrameLayout.LayoutParams(700, 100));
    view.measure(
        View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
    view.layout(0, 0, 700, 600);

    // In month mode, asking for the week leaves the month calendar shown; only after calendarState
    // is WEEK does setWeekVisible(false) swap to the week calendar.
    view.setWeekVisible(true);
    assertEquals(View.VISIBLE, view.monthCalendar.getVisibility());
    assertEquals(View.INVISIBLE, view.weekCalendar.getVisibility());
    assertEquals(0f, view.getMonthCalendarAutoWeekEndY(), 0f);
    view.calendarState = CalendarMode.WEEK;
    view.setWeekVisible(false);
    assertEquals(View.INVISIBLE, view.monthCalendar.getVisibility());
    assertEquals(View.VISIBLE, view.weekCalendar.getVisibility());
    assertEquals(0f, view.getMonthCalendarAutoWeekEndY(), 0f);

    CalendarDate today = view.monthCalendar.getFirstDate();
    // Fourteen days after the first date is two 7-day rows down, and 2 times 100 pixels gives an
    // offset of -200.
    assertEquals(-200f, view.getWeekYOffset(today.plus(14)), 0f);

    DefaultCalendarView month = (DefaultCalendarView) view.monthCalendar;
    CalendarDate earlier = today.plus(-40);
    // Shifting today by the distance to a date 40 days earlier must land on that same day.
    assertEquals(
        earlier.toEpochDay(), month.shiftDate(today, month.getDistance(today, earlier, 6)).toEpochDay());
  }
}
