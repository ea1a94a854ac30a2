package com.torretro.kaichuncustomer.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText

/**
 * Watches a group of fields and tells the listener, on every change, whether all of them have
 * content; the button starts disabled until they do.
 */
class CheckEditForButton(private val button: Button) : TextWatcher {
    private val editTexts = ArrayList<EditText>()
    private var listener: EditTextChangeListener? = null

    fun addEditText(vararg edits: EditText) {
        for (edit in edits) {
            edit.addTextChangedListener(this)
            editTexts.add(edit)
        }
        // The check runs right away, so the button matches the fields just added before any edit.
        afterTextChanged(null)
    }

    fun setListener(listener: EditTextChangeListener) {
        this.listener = listener
        // The new listener is told the current state at once.
        afterTextChanged(null)
    }

    /**
     * s is ignored, since every change checks all fields again; that is why null can be passed to
     * force a check.
     */
    override fun afterTextChanged(s: Editable?) {
        // With no fields added, all() is true, so the button is enabled.
        val allHasContent = editTexts.all { it.text.toString().isNotEmpty() }
        button.isEnabled = allHasContent
        listener?.allHasContent(allHasContent)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
