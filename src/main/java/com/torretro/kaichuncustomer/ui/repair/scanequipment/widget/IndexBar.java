/*
 * A vertical letter index bar that draws each letter of a static array in equal-height slots
 * spanning its full width. A touch's y position picks a slot; when the slot changes, the listener
 * gets that letter and the TextView passed to setLetterView shows it. Lifting or cancelling the
 * touch hides that TextView again. onSizeChanged and setLetterView both recompute the slot height,
 * and every touch handler writes to the TextView given to setLetterView.
 */
package com.torretro.kaichuncustomer.ui.repair.scanequipment.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.List;

/**
 * 自定义列表字母索引的滑动条
 */


public class IndexBar extends View {

    /**
     * One paint draws every letter, and the constructor sets its colour and size.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private TextView mLetterView;  //滑动字母显示Tv
    private float mLetterHeight;    //字母索引的高度
    private float mLetterWidth;     //字母索引的宽度
    /**
     * -1 means no slot is active, so the first press on any valid slot always fires the listener.
     */
    private int mOldIndex = -1;

    /**
     * The array is static, so every IndexBar shares it, and setLetterView on one bar changes what
     * all of them draw.
     */
    private static String[] LETTERS = new String[]{};
    private OnLetterChangeListener mLetterChangeListener;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mPaint.setColor(Color.parseColor("#8C9CBB"));
        // The 12 sp size is turned into pixels through the display metrics, so letters follow the
        // user's font scale.
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        mPaint.setTypeface(Typeface.DEFAULT);
    }
    /**
     * These hold the previous touch position, from which the next event's movement deltas are
     * measured.
     */
    private int lastX;
    private int lastY;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        int x = (int) event.getX();
        int y = (int) event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over the drag until the finger lifts.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int deltaX = x - lastX;
                int deltaY = y - lastY;
                if (Math.abs(deltaX) > Math.abs(deltaY)) {

                } else {

                }
                break;
        }
        lastX = x;
        lastY = y;
        // The event still goes on through the normal dispatch, so onTouchEvent receives it.
        return super.dispatchTouchEvent(event);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < LETTERS.length; i++) {
            String letter = LETTERS[i];
            //确定居中，先计算单个显示字母的左下角起始位置
            int x = (int) (mLetterWidth / 2 - mPaint.measureText(letter) / 2);  //float类型可以不强转
            // For example, with 20 px slots, a 9 px glyph and i = 3, y = 10 + 4.5 + 60 = 74.5,
            // truncated to 74, which centres the glyph in its slot.
            Rect rect = new Rect();
            mPaint.getTextBounds(letter, 0, letter.length(), rect);     //获取字母边界，以计算最后的基线显示位置
            int y = (int) (mLetterHeight / 2 + rect.height() / 2.0f + mLetterHeight * i);      //此为baseLine的y值
            canvas.drawText(letter, x, y, mPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int mHeight = getMeasuredHeight();
        int mWidth = getMeasuredWidth();
        // With an empty list this divides by zero and gives Infinity, so every touch maps to index
        // 0 until setLetterView fits the slots to the letters.
        mLetterHeight = 1.0f * mHeight / LETTERS.length;
        // There is one column, so each slot spans the whole width.
        mLetterWidth = 1.0f * mWidth / 1;
    }


    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // For example, with 20 px slots a touch at y = 47 gives index 2, while a touch
                // below the last slot gives an index past the end, which the range check drops.
                int index = (int) (event.getY() / mLetterHeight);
                // Moving within the same slot does not repeat the callback.
                if (index != mOldIndex) {
                    if (0 <= index && index < LETTERS.length) {   //边际判断，不添判断会发生越界异常
                        // The TextView is only updated when a listener is set.
                        if (mLetterChangeListener != null) {
                            mLetterChangeListener.OnLetterChange(LETTERS[index]);
                            mLetterView.setText(LETTERS[index]);
                            mLetterView.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // The index is stored even when it is out of range, so dragging back onto a valid
                // slot fires again.
                mOldIndex = index;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                mLetterView.setVisibility(View.INVISIBLE);
                // Resetting to -1 lets the next press on the same letter fire again.
                mOldIndex = -1;
                invalidate();
                break;
            default:
                // Other actions, such as a cancel, hide the letter but keep mOldIndex.
                mLetterView.setVisibility(View.INVISIBLE);
                invalidate();
                break;
        }
        // Consuming every event keeps the rest of the gesture coming to this view after
        // ACTION_DOWN.
        return true;
    }


    public void setLetterChangeListener(OnLetterChangeListener onLetterChangeListener) {
        mLetterChangeListener = onLetterChangeListener;
    }


    public void setLetterView(TextView whichLetterView, List<String> letterList) {
        mLetterView = whichLetterView;
        // Replaces the static letters and fits the slots to them, as a size change does.
        LETTERS = letterList.toArray(new String[0]);
        mLetterHeight = 1.0f * getMeasuredHeight() / LETTERS.length;
        invalidate();
    }

    public interface OnLetterChangeListener {
        void OnLetterChange(String letter);
    }


}
