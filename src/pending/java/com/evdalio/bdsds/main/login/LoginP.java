/*
 * Sends two requests, both keyed on the phone number stored in the shared UserManager rather than
 * on a value passed in. sendSmsCode asks for a code and, on success, starts a 60-tick countdown on
 * the LoginA behind the callback. loginWithCode sends the code and maps the token through
 * TokenMapper. On success it closes the login screen, routes to the main screen and clears
 * needLogin. showLoading is paired with hideLoading on both the success and the error path.
 */
package com.evdalio.bdsds.main.login;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cq.lib.network.parsers.LeleApiResultParser;
import com.cq.ybds.lib.mvp.XPresenter;
import com.umeng.message.PushAgent;
import com.evdalio.bdsds.callback.ResultCallback;
import com.evdalio.bdsds.config.Api;
import com.evdalio.bdsds.main.login.account.TokenMapper;
import com.evdalio.bdsds.main.login.account.UserManager;
import com.evdalio.bdsds.main.login.bean.TokenBean;
import com.evdalio.bdsds.main.login.bean.UserBean;
import com.evdalio.bdsds.net.ApiCallback;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class LoginP extends XPresenter<LoginC$View> implements LoginPresenter {

    public LoginP(@NonNull LoginC$View mView) {
        super(mView);
        // touches the shared user manager so it is initialised early
        UserManager userManager = UserManager.Holder.INSTANCE;
    }

    @Override
    public void sendSmsCode(final ResultCallback callback) {
        UserManager userManager = UserManager.Holder.INSTANCE;
        HashMap<String, Object> map = new HashMap<>();
        // The phone number comes from userInfo, so it must already be stored there when this runs.
        map.put("tel", userManager.userInfo.getUserPhone());
        f.a.q.a.g0(Api.SEND_SMS_CODE, map).asParser(LeleApiResultParser.create(String.class)).as(f.a.q.a.e(view))
                .b(new ApiCallback() {
            @Override
            public void onSuccess(Object o) {
                if (callback != null) {
                    // 60 second countdown before a new code may be requested
                    LoginA activity = ((SendCodeCallback) callback).activity;
                    // Emits 0 to 59, the first at once and then one per second, on the main
                    // thread; CountdownTickConsumer runs 60 times and CountdownCompleteAction
                    // about 59 seconds after the start.
                    activity.disposable = Flowable.intervalRange(0L, 60L, 0L, 1L, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext(new CountdownTickConsumer(activity))
                            .doOnComplete(new CountdownCompleteAction(activity))
                            .subscribe();
                }
            }
        });
    }

    @Override
    public void loginWithCode(String code) {
        // Shown before the request so that hideLoading in either callback closes it.
        view.showLoading();
        UserManager userManager = UserManager.Holder.INSTANCE;
        String userPhone = userManager.userInfo.getUserPhone();
        HashMap<String, Object> map = new HashMap<>();
        map.put("logn_type", "sms");
        map.put("type", "1");
        map.put("tel", userPhone);
        map.put("code", code);
        f.a.q.a.g0(Api.LOGIN, map).asParser(LeleApiResultParser.create(TokenBean.class))
                .flatMap(new TokenMapper(userManager)).as(f.a.q.a.e(view)).b(new ApiCallback() {
            @Override
            public void onError(int errorCode, String message) {
                // Runs the base error handling first, then closes the loading dialog.
                super.onError(errorCode, message);
                LoginP.this.view.hideLoading();
            }

            @Override
            public void onSuccess(Object o) {
                UserBean bean = (UserBean) o;
                LoginP.this.view.hideLoading();
                // Finishes the login activity, then routes to /_main/MainActivity with enter and
                // exit animations set to 0.
                LoginP.this.view.getActivity().finish();
                ARouter.getInstance().build("/_main/MainActivity").withTransition(0, 0).navigation();
                // needLogin is cleared only on a successful login.
                UserManager.Holder.INSTANCE.needLogin = false;
                // Uses the finishing activity as context and deletes the tag equal to the master
                // uid, with a DeleteTagsCallback holding the bean.
                PushAgent.getInstance(LoginP.this.view.getActivity()).getTagManager()
                        .deleteTags(new DeleteTagsCallback(this, bean), bean.getMaster_info().getUid());
            }
        });
    }
}
