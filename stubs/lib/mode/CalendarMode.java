// Stand-in for mode.CalendarMode, the display modes of a calendar library that is not served here.
// app.calendar.CalendarTransitionView reads MONTH; app.calendar.CalendarViewCore needs WEEK for
// isWeekState().
package mode;

/** Whether a calendar shows a whole month or a single week. */
public enum CalendarMode {
  MONTH,
  WEEK
}
