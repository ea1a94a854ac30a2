// Stand-in for utils.CalendarAttrs, the styled attributes of a calendar library that is not served
// here. app.calendar.AttrsProvider only returns it and nothing reads its members, so it has none.
package utils;

/** The attributes a calendar view is drawn with. */
public class CalendarAttrs {}
