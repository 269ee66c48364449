/*
 * Shows an authentication step indicator by inflating a layout into this LinearLayout and setting
 * its starting index from an XML attribute.
 */
package com.evdalio.ybds.features.authentication.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.evdalio.ybds.R
import com.evdalio.ybds.databinding.LayoutAuthIndicatorBinding

import indicator.SetIndexRunnable

/**
 * 认证步骤指示器
 * */
@SuppressLint("CustomViewStyleable")
class IndicatorLayout(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0) {

    val binding: LayoutAuthIndicatorBinding

    init {
        // Inflating with attachToRoot false makes inflate return the layout's own root, which the
        // binding needs; addView then attaches it.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_auth_indicator, this, false)
        binding = LayoutAuthIndicatorBinding.bind(view)
        addView(view)
        val a = context.obtainStyledAttributes(attrs, R.styleable.AuthIndicator)
        // Reads the first attribute of the AuthIndicator styleable and falls back to 0 when it is
        // absent.
        setCurrentIndex(a.getInteger(0, DEFAULT_INDEX))
        a.recycle()
    }

    fun setCurrentIndex(index: Int) {
        // Posting defers the update to the view's message queue, so it runs after construction and
        // on the UI thread.
        post(SetIndexRunnable(this, index))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
