/*
 * Base bottom-sheet dialog that applies the app's bottom dialog style and animation, closes on an
 * outside touch and leaves the window unchanged when the keyboard appears. When a display height
 * is found, it sets both the sheet's peek height and the window height to three quarters of the
 * real screen height, anchored at the bottom. thisDialog is set only in onCreateDialog.
 */
package com.evdalio.ybds.dialog

import android.app.Dialog
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import com.evdalio.ybds.R

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class BaseBottomDialogFragment: BottomSheetDialogFragment() {
    lateinit var thisDialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BottomDialogStyle)
    }

    @Suppress("DEPRECATION")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        thisDialog = super.onCreateDialog(savedInstanceState)
        thisDialog.setCanceledOnTouchOutside(true)
        val window = thisDialog.window
        val params = window?.attributes
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        window?.setWindowAnimations(R.style.BottomDialogAnimation)
        // sheetHeight is recomputed on every read; it is 0 when no display is available, and then
        // the default sheet sizing is left in place.
        if (sheetHeight > 0) {
            val bottomSheetBehavior = thisDialog.window?.findViewById<View>(R.id.design_bottom_sheet)
                ?.let { BottomSheetBehavior.from(it) }
            bottomSheetBehavior?.peekHeight = sheetHeight
        }
        if (sheetHeight > 0) {
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, sheetHeight)
            window?.setGravity(Gravity.BOTTOM)
        }
        return thisDialog
    }

    /**
     * Integer math multiplies before dividing, so a real height of 2400 pixels gives 2400*3/4 =
     * 1800. The fragment must be attached, since requireContext and requireActivity throw
     * otherwise.
     */
    val sheetHeight: Int get() {
        val display = if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requireContext().display
        } else {
            requireActivity().windowManager.defaultDisplay
        }

        val size = Point()
        display?.getRealSize(size)
        val height = size.y
        return height * 3/4
    }
}
