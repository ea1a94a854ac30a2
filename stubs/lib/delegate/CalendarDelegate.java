// Stand-in for delegate.CalendarDelegate, the page delegate of a calendar library that is not served
// here. app.calendar.DefaultCalendarView only creates one and calls none of its members.
package delegate;

/** Supplies a calendar's pages. */
public abstract class CalendarDelegate {}
