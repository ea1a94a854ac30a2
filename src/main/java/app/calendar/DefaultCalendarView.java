/*
 * Supplies CalendarViewBase with a DefaultCalendarDelegate and with date arithmetic built on
 * DateUtils.getInterval and CalendarDate.plus.
 */
package app.calendar;

import android.content.Context;
import android.util.AttributeSet;

import utils.DateUtils;

import delegate.CalendarDelegate;
import delegate.DefaultCalendarDelegate;

import time.CalendarDate;

public class DefaultCalendarView extends CalendarViewBase {
    public DefaultCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override public CalendarDelegate createDelegate(
            Context context, CalendarViewBase parent) {
        return new DefaultCalendarDelegate(context, parent);
    }

    /**
     * The distance depends only on the two dates, as computed by DateUtils.getInterval.
     */
    @Override public int getDistance(CalendarDate startDate, CalendarDate endDate, int weeks) {
        return DateUtils.getInterval(startDate, endDate);
    }

    @Override public CalendarDate shiftDate(CalendarDate date, int weeks) {
        return date.plus(weeks);
    }
}
