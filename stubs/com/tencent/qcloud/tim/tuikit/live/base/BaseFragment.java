// Stand-in for TUIKit Live's BaseFragment, written from the app's calls, because the real kit
// cannot run here (native TRTC/IM SDKs and Tencent's services).
package com.tencent.qcloud.tim.tuikit.live.base;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tim.tuikit.live.utils.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

/** Fragment that asks for runtime permissions and reports when all of them are granted. */
public class BaseFragment extends Fragment {
    private static final int REQUEST_PERMISSIONS = 0x4C49;

    public interface OnPermissionGrandCallback {
        void onAllPermissionsGrand();
    }

    private OnPermissionGrandCallback permissionCallback;

    /**
     * Calls back at once when everything is already granted; otherwise asks for the missing ones
     * and calls back only if all of them are granted.
     */
    public void requestPermissions(String[] permissions, OnPermissionGrandCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission)
                    != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onAllPermissionsGrand();
            return;
        }
        permissionCallback = callback;
        requestPermissions(missing.toArray(new String[0]), REQUEST_PERMISSIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSIONS || permissionCallback == null) {
            return;
        }
        OnPermissionGrandCallback callback = permissionCallback;
        permissionCallback = null;
        if (PermissionUtils.isPermissionRequestSuccess(grantResults)) {
            callback.onAllPermissionsGrand();
        }
    }
}
