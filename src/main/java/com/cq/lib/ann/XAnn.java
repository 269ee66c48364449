/*
 * Reports Umeng analytics through MobclickAgent and passes page-visit events to PermissionGate.
 * onEvent forwards a custom event, while AnnPro, kept once per view in a view tag by getAnnPro,
 * reacts to activity or fragment pause and resume and to view attach and detach. Each handler
 * reads a page code and session id from tags on the page's view. It reports a page start or end,
 * or an activity resume or pause, only while AnnHolder says analytics is enabled. It then always
 * hands code and session to PermissionGate, with one fixed string for start-type events and
 * another for end-type events.
 */
package com.cq.lib.ann;

import com.evdalio.ybds.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.callbacks.PermissionGate;

import com.umeng.analytics.MobclickAgent;

import java.util.Map;
import java.util.UUID;

public class XAnn {

    public static void onEvent(String pageCode, Map<String, Object> params) {
        // Events are dropped silently when analytics is off or the host has no Context.
        if (AnnHolder.isAnalyticsEnabled()) {
                AnnHost callback = AnnHolder.instance.callback;
                Context context = callback == null ? null : callback.getContext();
                if (context != null) {
                    MobclickAgent.onEventObject(context, pageCode, params);
                }
        }
    }


    /**
     * 获取AnnPro
     */
    @NonNull
    public static AnnPro getAnnPro(View obj) {
        // Caches one AnnPro per view under a tag, so repeated calls on the same view return the
        // same instance; a different object stored under that id would make this cast throw
        // ClassCastException.
        AnnPro annPro = (AnnPro) obj.getTag(R.id.ann_view_ann_pro_id);
        if (annPro == null) {
            annPro = new AnnPro();
            obj.setTag(R.id.ann_view_ann_pro_id, annPro);
        }
        return annPro;
    }

    /**
     * 类的短名称
     *
     * @param shortName 短名称
     * @param target    目标
     */
    public static String shortName(String shortName, Class<?> target) {
        // Falls back to the canonical name, or to getName when the class has none (anonymous or
        // local classes), then keeps only the last three dot-separated parts:
        // "com.cq.lib.ann.XAnn" splits into 5 parts, i = 2, giving "lib.ann.XAnn".
        String canonicalName = target.getCanonicalName();
        if (TextUtils.isEmpty(shortName)) {
            if (canonicalName == null) {
                shortName = target.getName();
            } else {
                shortName = canonicalName;
            }
        }
        String[] split = shortName.split("\\.");
        int i = split.length - 3;
        // Names with fewer than three parts, such as "a.b" (i = -1), are returned unchanged.
        if (i < 0) {
            return shortName;
        }
        return String.format("%s.%s.%s", split[i], split[i + 1], split[i + 2]);
    }

    public static class AnnPro implements View.OnAttachStateChangeListener, LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public void onPause(LifecycleOwner owner) {
            View target = null;
            boolean isFragment;
            // Activities are tracked through their decor view and fragments through their own
            // view, which is null before the view exists or after it is destroyed; any other owner
            // type is ignored.
            if (owner instanceof ComponentActivity) {
                ComponentActivity activity = (ComponentActivity) owner;
                target = activity.getWindow().getDecorView();
                isFragment = false;
            } else if (owner instanceof Fragment) {
                Fragment fragment = (Fragment) owner;
                target = fragment.getView();
                isFragment = true;
            } else {
                return;
            }
            if (target == null) {
                return;
            }
            // Missing tags yield null, and a null page code is still passed on to the analytics
            // and gate calls.
            String pageCode = (String) target.getTag(R.id.ann_view_page_code_id);
            String pageSession = (String) target.getTag(R.id.ann_view_page_session_id);
            if (isFragment) {
                if (AnnHolder.isAnalyticsEnabled()) {
                    MobclickAgent.onPageEnd(pageCode);
                }
            } else {
                ComponentActivity activity = (ComponentActivity) owner;
                if (AnnHolder.isAnalyticsEnabled()) {
                    MobclickAgent.onPause(activity);
                }
            }
            // Runs even when analytics is disabled, so the gate sees every pause.
            PermissionGate.emitIfPermitted(pageCode, pageSession, "08852e7ca93341aa8649bd4b0df8b026");
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onResume(LifecycleOwner owner) {
            View target = null;
            boolean isFragment;
            if (owner instanceof ComponentActivity) {
                ComponentActivity activity = (ComponentActivity) owner;
                target = activity.getWindow().getDecorView();
                isFragment = false;
            } else if (owner instanceof Fragment) {
                Fragment fragment = (Fragment) owner;
                target = fragment.getView();
                isFragment = true;
            } else {
                return;
            }
            if (target == null) {
                return;
            }
            String pageCode = (String) target.getTag(R.id.ann_view_page_code_id);
            String pageSession = (String) target.getTag(R.id.ann_view_page_session_id);
            // Only pages without a code get a fresh session here; pages with a code keep whatever
            // session tag is already set, which may be null.
            if (TextUtils.isEmpty(pageCode)) {
                //匿名页面获取sessionid
                pageSession = UUID.randomUUID().toString();
                target.setTag(R.id.ann_view_page_session_id, pageSession);
            }
            if (isFragment) {
                if (AnnHolder.isAnalyticsEnabled()) {
                    MobclickAgent.onPageStart(pageCode);
                }
            } else {
                ComponentActivity activity = (ComponentActivity) owner;
                if (AnnHolder.isAnalyticsEnabled()) {
                    MobclickAgent.onResume(activity);
                }
            }
            PermissionGate.emitIfPermitted(pageCode, pageSession, "5f260d49ad1c4f8395d030cee73dbfc0");
        }

        @Override
        public void onViewAttachedToWindow(View v) {
            if (v == null) {
                return;
            }
            String pageCode = (String) v.getTag(R.id.ann_view_page_code_id);
            // Unlike onResume, attaching always starts a new session, and the matching detach
            // reads this same id back from the tag.
            String pageSession = UUID.randomUUID().toString();
            v.setTag(R.id.ann_view_page_session_id, pageSession);
            if (AnnHolder.isAnalyticsEnabled()) {
                MobclickAgent.onPageStart(pageCode);
            }
            PermissionGate.emitIfPermitted(pageCode, pageSession, "5f260d49ad1c4f8395d030cee73dbfc0");
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            if (v == null) {
                return;
            }
            String pageCode = (String) v.getTag(R.id.ann_view_page_code_id);
            String pageSession = (String) v.getTag(R.id.ann_view_page_session_id);
            if (AnnHolder.isAnalyticsEnabled()) {
                MobclickAgent.onPageEnd(pageCode);
            }
            PermissionGate.emitIfPermitted(pageCode, pageSession, "08852e7ca93341aa8649bd4b0df8b026");
        }
    }
}
