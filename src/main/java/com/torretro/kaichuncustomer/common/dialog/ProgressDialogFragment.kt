/*
 * Shows a spinner next to a message while a request runs. show stores the message's string
 * resource id in the arguments and then shows the fragment. onCreateView reads that id back to
 * build the row in code. Callers must use this three-argument show rather than the inherited
 * two-argument one, because otherwise there are no arguments and requireArguments throws.
 */
package com.torretro.kaichuncustomer.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A spinner with a message, shown while a request runs.
 */
class ProgressDialogFragment : DialogFragment() {
    companion object {
        private const val MESSAGE = "message"

        fun newInstance() = ProgressDialogFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This is 16dp converted to pixels. For example, at density 2.0 it gives 32 px, used as
        // the row's padding and as the gap between the spinner and the text.
        val padding = (16 * resources.displayMetrics.density).toInt()
        return LinearLayout(requireContext()).apply {
            gravity = Gravity.CENTER_VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(ProgressBar(context))
            addView(TextView(context).apply {
                setPadding(padding, 0, 0, 0)
                setText(requireArguments().getInt(MESSAGE))
            })
        }
    }

    fun show(fragmentManager: FragmentManager, @StringRes message: Int, isCancelable: Boolean = false) {
        arguments = Bundle().apply { putInt(MESSAGE, message) }
        this.isCancelable = isCancelable
        show(fragmentManager, "progressDialog")
    }
}
