/*
 * Builds a prompt with up to two buttons by chaining calls on the dialog itself. Each with* or
 * showAtCenter call writes one view of the binding and returns the same dialog through apply, so a
 * caller can chain the setup and then call show().
 */
package com.torretro.kaichuncustomer.common.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import com.torretro.kaichuncustomer.databinding.MyDialogViewBinding

/**
 * A prompt on the my_dialog_view layout: a title, a message and up to two buttons.
 */
class MyDialogBuilder(context: Context) : Dialog(context) {
    /**
     * This is inflated from the dialog's own inflater while the object is built, and it must run
     * before the init block that sets it as content.
     */
    private val binding = MyDialogViewBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
    }

    fun withDividerLineShow(show: Boolean) = apply {
        binding.dialogDiliverLine.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun withTitle(title: CharSequence) = apply { binding.dialogTitle.text = title }

    fun withContent(content: CharSequence) = apply { binding.dialogContent.text = content }

    fun showAtCenter(center: Boolean) = apply {
        binding.dialogContent.gravity = if (center) Gravity.CENTER else Gravity.START
    }

    /**
     * Nothing here dismisses the dialog after a click, so the onClick lambda has to do that
     * itself.
     */
    fun withOppotion(text: CharSequence, onClick: (View) -> Unit) = apply {
        binding.dialogOppotion.text = text
        binding.dialogOppotion.setOnClickListener(onClick)
    }

    fun withNegativetion(text: CharSequence, onClick: (View) -> Unit) = apply {
        binding.dialogNagetivebutton.text = text
        binding.dialogNagetivebutton.setOnClickListener(onClick)
    }
}
