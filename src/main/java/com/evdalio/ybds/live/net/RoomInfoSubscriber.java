/*
 * Passes only the notice field of a fetched RoomInfo to a RoomNoticeCallback, skipping the call
 * when the callback is null; errors produce no callback, and the RoomManager argument is not kept.
 */
package com.evdalio.ybds.live.net;

import com.cq.lib.network.parsers.LeleObserver;

public class RoomInfoSubscriber extends LeleObserver<RoomManager.RoomInfo> {

    public final RoomManager.RoomNoticeCallback noticeCallback;

    public RoomInfoSubscriber(RoomManager outer, RoomManager.RoomNoticeCallback noticeCallback) {
        this.noticeCallback = noticeCallback;
    }

    @Override
    public void onSuccess(RoomManager.RoomInfo roomInfo) {
        if (this.noticeCallback != null) {
            this.noticeCallback.onSuccess(roomInfo.notice);
        }
    }

    @Override
    public void onError(int i, String s) {

    }
}
