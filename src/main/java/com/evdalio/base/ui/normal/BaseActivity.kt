/*
 * Activity whose onCreate sets a transparent status bar colour through ImmersionBar, calling
 * init() only after that setting so it takes effect.
 */
package com.evdalio.base.ui.normal

import android.os.Bundle
import androidx.activity.ComponentActivity
import com.gyf.immersionbar.ImmersionBar

class BaseActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).apply {
            statusBarColor(android.R.color.transparent)
            init()
        }
    }
}
