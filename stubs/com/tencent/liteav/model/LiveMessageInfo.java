// Stand-in for the TRTC scenes' LiveMessageInfo, written from the app's calls, because the real SDK
// cannot run here (native code and Tencent's services).
package com.tencent.liteav.model;

/** Body of the group message announcing a live room; the app turns it into JSON with Gson. */
public class LiveMessageInfo {
    public int version;
    public int roomId;
    public String roomName;
    public String roomType;
    public String roomCover;
    public int roomStatus;
    public String anchorId;
    public String anchorName;
}
