/*
 * Makes a TextView act as a resend button with a countdown. While the timer runs, the view is
 * unclickable and shows the remaining whole seconds with its first two characters grayed. On
 * finish it shows the resend label and becomes clickable again. Callers start it through
 * CountDownTimer.start().
 */
package com.torretro.kaichuncustomer.utils

import android.graphics.Color
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView

/**
 * 描述：计时器
 */
class CountDownTimerUtils(
    //    textView：倒计时显示的控件。
//    time：倒计时的总时间。
//    down_time: 倒计时的间隔时间。

    textView: TextView,
    time: Long,
    down_time: Long
) : CountDownTimer(time, down_time) {
    private val mTextView: TextView = textView

    override fun onTick(millisUntilFinished: Long) {
        mTextView.isClickable = false
        // Integer division truncates, so 59800 ms left shows 59.
        mTextView.text = "重发(" + millisUntilFinished / 1000 + ")"
        val spannableString = SpannableString(mTextView.text.toString())
        val colorSpan = ForegroundColorSpan(Color.GRAY)
        // The span covers indices 0 and 1, the two characters before the parenthesis.
        spannableString.setSpan(colorSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        mTextView.text = spannableString
    }

    override fun onFinish() {
        mTextView.text = "重发"
        mTextView.isClickable = true
    }

}
