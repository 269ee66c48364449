/*
 * Posts a share info request for the current room with inviter_type 2. It parses the reply into a
 * ShareModel, binds the request to the fragment's lifecycle and passes the result to
 * ShareInfoCallback.
 */
package app.live

import app.params.ApiPaths
import http.ApiRequests
import rx.AutoDisposeHelper
import com.cq.lib.network.parsers.LeleApiResultParser
import com.evdalio.ybds.features.live.presentation.MasterLiveRoomFragment
import com.evdalio.ybds.share.ShareModel

class ShareInfoRequest(private val fragment: MasterLiveRoomFragment) : () -> Unit {
    override fun invoke() {
        val body = hashMapOf<String, Any>(
            "inviter_type" to 2,
            "id" to fragment.getRoomId(),
        )
        ApiRequests.post(ApiPaths.SHARE_INFO, body)
            .asParser(LeleApiResultParser.create(ShareModel::class.java))
            .`as`(AutoDisposeHelper.bindLifecycle(fragment))
            .subscribe(ShareInfoCallback(fragment))
    }
}
