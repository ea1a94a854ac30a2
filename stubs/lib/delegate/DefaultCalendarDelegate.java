// Stand-in for delegate.DefaultCalendarDelegate, the default page delegate of a calendar library
// that is not served here. app.calendar.DefaultCalendarView only calls its constructor.
package delegate;

import android.content.Context;

import app.calendar.CalendarViewBase;

/** The default pages of a calendar. The stand-in draws none, so it keeps neither argument. */
public class DefaultCalendarDelegate extends CalendarDelegate {

  public DefaultCalendarDelegate(Context context, CalendarViewBase calendar) {}
}
