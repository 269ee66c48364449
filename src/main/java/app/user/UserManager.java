/*
 * Session manager that links the app's stored login with the Tencent IM kit. login checks the
 * stored token and auth status, sends the user to the login screen when they are missing, and
 * fetches master data when no IM user id is cached. It then signs in to TUIKit with the user id
 * and signature and, on success, registers IM events and the live room profile. The loggedIn flag,
 * set by that success callback and cleared by logout, stops repeat login calls from signing in
 * twice.
 */
package app.user;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.params.ApiPaths;
import app.cache.MmkvStore;
import app.di.ImEventHandler;
import app.log.Log2;
import http.ApiRequests;
import observer.ResultObserver;
import com.alibaba.android.arouter.launcher.ARouter;
import io.reactivex.Observable;
import com.cq.lib.network.parsers.LeleApiResultParser;
import com.cq.ybds.lib.base.BaseActivity;
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.impl.room.impl.TXRoomService;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.evdalio.ybds.main.home.bean.MasterData;

public class UserManager {

    public boolean loggedOut = false;

    public boolean loggedIn = false;

    public MasterData masterData;

    /**
     * loggedIn is cleared at once, before the IM result; loggedOut becomes true only in the
     * success callback, while an error is only logged.
     */
    public void logout(){
        loggedIn = false;
        TUIKit.logout(new IUIKitCallBack() {
            @Override
            public void onError(String module, final int errCode, final String errInfo) {
                Log2.info("xxx %s", "login out  error");
            }

            @Override
            public void onSuccess(final Object data) {
                Log2.info("TUI %s", "login out suc");
                loggedOut = true;
            }
        });
    }




    /**
     * Lazily creates an empty MasterData so callers never get null, though its fields stay unset
     * until fetchMasterData or login stores real data.
     */
    public MasterData getMasterData() {
        if (masterData == null) {
            masterData = new MasterData();
        }
        return masterData;
    }

    /**
     * True only when a non-empty token is stored and the stored auth_status equals exactly 1; any
     * other status, such as 0 or 2, counts as logged out.
     */
    public boolean isLoggedIn(){
        String t = MmkvStore.getInstance().kv.decodeString("token");
        int state = MmkvStore.getInstance().kv.decodeInt("auth_status");
        if (TextUtils.isEmpty(t)){
            return false;
        }else if(state != 1){
            return false;
        }
        return true;
    }

    public static UserManager instance() {
        return SingletonHolder.instance;
    }

    public static final class SingletonHolder {
        public static UserManager instance = new UserManager();
    }

    public MutableLiveData<Long> timeLiveData = new MutableLiveData<>();









    /**
     * Caches each parsed result through doOnNext as it passes, so subscribers and later
     * getMasterData calls see the same object.
     */
    public Observable<MasterData> fetchMasterData() {
        return ApiRequests.request(ApiPaths.MASTER_DATA)
                .asParser(LeleApiResultParser.create(MasterData.class))
                .doOnNext(data -> masterData = data);
    }

    public void login(final BaseActivity activity) {
        boolean logined = isLoggedIn();
        if (!logined){
            ARouter.getInstance().build("/login/LoginActivity")
                    .withTransition(0,0)
                    .navigation();
            return;
        }

        if(SingletonHolder.instance.loggedIn) {
            return;
        }

        final String userId = getMasterData().getUser_id();

        if (TextUtils.isEmpty(userId)){
            // After fetching, login calls itself again so the token, flag and user id checks all
            // rerun against the new data.
            fetchMasterData().subscribe(new ResultObserver() {
                @Override
                public void onSuccess(Object result) {
                    MasterData data = (MasterData) result;
                    masterData = data;
                    login(activity);
                }
            });
            return;
        }

        TUIKit.login(getMasterData().getUser_id(), getMasterData().getUser_sig(), new IUIKitCallBack() {
            @Override
            public void onError(String module, final int errCode, String errInfo) {
                Log.e("xxx","login error");
                // The error toast is posted with runOnUiThread so it shows on the main thread,
                // whatever thread delivers the callback.
                activity.runOnUiThread(new ErrorRunnable(activity, errCode, errInfo, 0));
            }

            @Override
            public void onSuccess(final Object data) {
                Log.e("xxx","login success: id = " + userId + " uid = " + getMasterData().getUser_id());
                SingletonHolder.instance.loggedIn = true;
                TUIKit.addIMEventListener(ImEventHandler.instance);
                TXRoomService.getInstance().setSelfProfile(getMasterData().getName(),getMasterData().getMaster_avatar(),null);
            }

        });
    }

}
