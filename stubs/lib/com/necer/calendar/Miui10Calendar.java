// Stand-in for com.necer.calendar.Miui10Calendar, a library that is not served here. The app's
// code calls none of its members; the layout only needs a view of this class.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** An empty placeholder where the calendar would be. */
public class Miui10Calendar extends FrameLayout {

  public Miui10Calendar(Context context) {
    super(context);
  }

  public Miui10Calendar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public Miui10Calendar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
