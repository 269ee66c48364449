/*
 * Placeholder view inflated from layout_empty that reads an icon and a tip text from the EmptyView
 * XML attributes. When they are absent it falls back to ic_empty and the text "Loading". Only the
 * two-argument constructor exists, which is the one used when the view is inflated from XML.
 */
package com.evdalio.ybds.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.evdalio.ybds.R

class EmptyView : FrameLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        // Any exception raised while reading attributes or inflating is printed and swallowed, so
        // construction still succeeds.
        try {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EmptyView)
            val iconDrawable = typedArray.getDrawable(R.styleable.EmptyView_imgSrc)
            val tipText = typedArray.getString(R.styleable.EmptyView_tip)

            inflate(context, R.layout.layout_empty, this)
            findViewById<ImageView>(R.id.iv_icon).also {
                if (iconDrawable != null)
                    it.setImageDrawable(iconDrawable)
                else
                    it.setImageDrawable(
                        ContextCompat.getDrawable(
                            it.context,
                            R.drawable.ic_empty
                        )
                    )
            }

            findViewById<TextView>(R.id.tv_tip).also {
                // TextUtils.isEmpty treats both a missing attribute (null) and an empty string as
                // absent.
                if (TextUtils.isEmpty(tipText)) {
                    it.text = "Loading"
                } else {
                    it.text = tipText
                }
            }
            typedArray.recycle()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun setText(str: String?) {
        // 不做任何处理
    }
}
