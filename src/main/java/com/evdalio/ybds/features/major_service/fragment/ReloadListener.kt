/*
 * Reloads the given fragment's list on every state change, whatever the new state.
 */
package com.evdalio.ybds.features.major_service.fragment

import listener.ServiceState
import listener.StateListener

class ReloadListener(private val fragment: ServiceListFragment) : StateListener {
    override fun onStateChanged(state: ServiceState) {
        fragment.reload()
    }
}
