/*
 * Launcher screen that, on each resume, either shows the protocol dialog or, once the user has
 * agreed, starts the launch work on a separate thread. Agreement is read from the private "ybds"
 * preferences.
 */
package com.evdalio.ybds.features.launcher

import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.evdalio.ybds.R

import launch.LaunchRunnable
import launch.LaunchThread

class LauncherActivity : AppCompatActivity() {

    val dialog: ConcealDialog by lazy {
        ConcealDialog(this).apply {
            listener = ProtocolDialogListener(this@LauncherActivity)
        }
    }

    val sharedPreferences by lazy {
        getSharedPreferences("ybds", Context.MODE_PRIVATE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launcher)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (dialog.isShowing) dialog.dismiss()
    }

    override fun onResume() {
        super.onResume()
        //未同意则弹窗
        if (!sharedPreferences.getBoolean("hasAgreedProtocol", false)) {
            dialog.show()
        } else {
            LaunchThread(LaunchRunnable(this)).start()
        }
    }
}
