/*
 * Shows a bottom sheet with no frame and a custom theme, sized to three quarters of the real
 * screen height and pinned to the bottom. onCreateDialog closes the sheet on an outside touch and
 * stops the soft keyboard from resizing it. It sets the window size and gravity right away, and
 * sets the sheet's peek height only once the dialog is shown. getSheetHeight supplies both values,
 * and when it returns 0 the sizing is skipped.
 */
package com.evdalio.ybds.features.live.presentation.dialog

import android.app.Dialog
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.Display
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evdalio.ybds.R

class GiftDialog : BottomSheetDialogFragment() {

    private lateinit var thisDialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it has to run in onCreate,
        // ahead of onCreateDialog.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.PromptTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        thisDialog = super.onCreateDialog(savedInstanceState)
        thisDialog.setCanceledOnTouchOutside(true)
        val window = thisDialog.window
        val _win = window?.attributes
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        // 设置窗口动画样式
        window?.setWindowAnimations(R.style.GiftAnimationStyle)

        val sheetHeight = getSheetHeight()
        if (sheetHeight > 0) {
            // The design_bottom_sheet view is looked up when the dialog is shown; if it is not
            // found, behavior is null and the peek height stays at its default.
            thisDialog.setOnShowListener {
                val bottomSheet = thisDialog.window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                val behavior = bottomSheet?.let { BottomSheetBehavior.from(it) }
                behavior?.peekHeight = sheetHeight
            }
        }

        // 动态设置 Dialog 窗口高度
        val winHeightAdjusted = getSheetHeight()
        // A result of 0 means no display was available, and the default window layout is kept.
        if (winHeightAdjusted > 0) {
            thisDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, winHeightAdjusted)
            thisDialog.window?.setGravity(Gravity.BOTTOM)
        }

        return thisDialog
    }

    /**
     * Uses Context.display on API 30 and up, and the deprecated defaultDisplay below that. Integer
     * math truncates: a 2341 px screen gives 7023 / 4 = 1755.
     */
    private fun getSheetHeight(): Int {
        // 获取屏幕高度
        val display: Display?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            display = requireContext().display
        } else {
            @Suppress("DEPRECATION")
            val wm = requireActivity().windowManager
            @Suppress("DEPRECATION")
            display = wm.defaultDisplay
        }
        val point = Point()
        // When display is null, point stays (0, 0) and the method returns 0.
        display?.getRealSize(point)

        val screenHeight = point.y

        val maxHeight = screenHeight * 3/4
        return maxHeight
    }
}
