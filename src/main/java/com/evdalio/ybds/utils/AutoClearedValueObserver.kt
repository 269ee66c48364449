/*
 * Throws a NullPointerException from its handler when an observed lifecycle reaches ON_DESTROY.
 */
package com.evdalio.ybds.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class AutoClearedValueObserver : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        throw NullPointerException()
    }

}
