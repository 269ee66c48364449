package listener

import android.app.Activity
import com.evdalio.ybds.features.major_service.view.ServiceItemLayout
import com.luck.picture.lib.adapter.b
import com.luck.picture.lib.camera.a_2
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Actions of a service card. The first two ask for confirmation and then change the service on
 * the server, reporting the new status through [onStateChanged]; the third opens the service for
 * editing.
 */
interface StateListener {

    /**
     * The "下架" label of a listed service: takes it off the shelf.
     */
    fun onStatusViewClickedFirst(layout: ServiceItemLayout) {
        b(layout, 10).onClick(layout)
    }

    /**
     * The "预上架" label: applies for the service to be listed.
     */
    fun onStatusViewClickedSecond(layout: ServiceItemLayout) {
        a_2(layout, 12).onClick(layout)
    }

    /**
     * A rejected service's card: opens it in the edit screen with request code 1.
     */
    fun onStatusViewClickedThird(layout: ServiceItemLayout) {
        ARouter.getInstance().build("/major_service/add")
            .withParcelable("serviceItem", layout.data)
            .navigation(layout.context as Activity, 1)
    }

    fun onStateChanged(state: ServiceState)
}
