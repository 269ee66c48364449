/*
 * Builds a horizontal row of seven equal-width white text buttons entirely in code and exposes
 * each one as a property. Callers set most click listeners on those properties directly. The chart
 * and share buttons also accept plain Kotlin lambdas.
 */
package com.evdalio.ybds.features.live.presentation.components

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.evdalio.ybds.R

/**
 * 直播中主播的底部操作栏：消息、美颜、翻转、PK、连麦、服务、分享，按钮在代码中创建。
 */
class BottomToolBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * Property initializers run in declaration order, so this list is the on-screen order from the
     * start edge onward.
     */
    val messageButton = addButton(R.string.live_message)
    val beautyButton = addButton(R.string.live_beauty)
    val switchCameraButton = addButton(R.string.live_switch_camera)
    val pkButton = addButton(R.string.live_pk)
    val linkMicButton = addButton(R.string.live_link_mic)
    val chartButton = addButton(R.string.live_service)
    val shareButton = addButton(R.string.live_share)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    fun setOnChartClickListener(listener: () -> Unit) {
        chartButton.setOnClickListener { listener() }
    }

    fun setOnShareClickListener(listener: () -> Unit) {
        shareButton.setOnClickListener { listener() }
    }

    private fun addButton(textRes: Int): TextView {
        val button = TextView(context)
        button.setText(textRes)
        button.setTextColor(Color.WHITE)
        button.gravity = Gravity.CENTER
        // Width 0 with weight 1 splits the row evenly, giving each of the seven buttons one
        // seventh of the width.
        addView(button, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        return button
    }
}
