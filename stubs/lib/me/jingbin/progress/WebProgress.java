// Stand-in for me.jingbin.progress.WebProgress, a library that is not served here. It keeps only
// the members the app calls: show(), hide() and setWebProgress(int).
package me.jingbin.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A thin bar across the top of a web page that fills from left to right as the page loads. */
public class WebProgress extends View {

  private final Paint paint = new Paint();
  private int progress;

  public WebProgress(Context context) {
    this(context, null);
  }

  public WebProgress(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public WebProgress(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    paint.setColor(Color.parseColor("#3700B3"));
  }

  /** Shows the bar from zero. */
  public void show() {
    progress = 0;
    setVisibility(VISIBLE);
    invalidate();
  }

  /** Hides the bar. */
  public void hide() {
    setVisibility(GONE);
  }

  /** Sets the load progress, 0 to 100; values outside are clamped. The bar goes once the page has loaded. */
  public void setWebProgress(int newProgress) {
    progress = Math.max(0, Math.min(100, newProgress));
    setVisibility(progress < 100 ? VISIBLE : GONE);
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
  }
}
