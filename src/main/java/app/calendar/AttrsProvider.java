package app.calendar;

import utils.CalendarAttrs;

/**
 * Supplies the CalendarAttrs used by calendar views.
 */
public interface AttrsProvider {
  /**
   * Returns the set of attributes for the calendar.
   *
   * @return Instance of CalendarAttrs.
   */
  CalendarAttrs getAttrs();
}
