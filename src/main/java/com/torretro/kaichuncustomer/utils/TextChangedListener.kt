/*
 * Ties a clear icon's visibility to an EditText's content. After each change, the icon is hidden
 * when the field is empty and shown otherwise. The icon keeps its initial visibility until the
 * first edit.
 */
package com.torretro.kaichuncustomer.utils

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.text.TextUtils

/**
 * Description:判断输入框是否有文字,有：显示删除图标，没有，隐藏图标。
 */
fun textListener(edt:EditText,view:ImageView){



    edt.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {


            // Reads the field itself, not s, and gets the same current content.
            if (TextUtils.isEmpty(edt.text.toString())) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE

            }

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    })
}
