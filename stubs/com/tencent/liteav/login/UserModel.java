// Stand-in for the TRTC scenes' UserModel, written from the app's calls, because the real SDK cannot
// run here (native code and Tencent's services).
package com.tencent.liteav.login;

/** A user taking part in a call. */
public class UserModel {
    public String phone;
    public String userId;
    public String userSig;
    public String userName;
    public String userAvatar;
}
