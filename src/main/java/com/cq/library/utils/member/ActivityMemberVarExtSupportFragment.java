/*
 * Fragment that keeps named values in memberVars and routes activity results to the callback
 * registered in resultCallbacks under the matching request code; results with no registered code
 * are ignored.
 */
package com.cq.library.utils.member;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import activityresult.ActivityResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 基于{@link androidx.fragment.app.Fragment}的成员变量支持扩展
 *
 */
public class ActivityMemberVarExtSupportFragment extends Fragment {
    /**
     * 成员变量集合
     */
    public final Map<String, Object> memberVars = new HashMap<>(8);
    /**
     * 返回通知回调集合
     */
    public final SparseArray<ActivityResultCallback> resultCallbacks = new SparseArray<>(8);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityResultCallback callback = resultCallbacks.get(requestCode);
        if (null != callback) {
            // The callback is removed before it runs, so each registration fires at most once. A
            // new callback that the handler registers under the same code is not erased
            // afterwards.
            resultCallbacks.remove(requestCode);
            callback.onResult(resultCode, data);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
