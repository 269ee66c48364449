package sharedialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.evdalio.ybds.share.ShareDialog;

/**
 * The "确定" button of the storage permission prompt: opens this app's settings page, where the
 * permission can be granted. kind is the caller's tag and changes nothing.
 */
public final class PermissionSettingsListener implements DialogInterface.OnClickListener {
    public final ShareDialog shareDialog;
    public final int kind;

    public PermissionSettingsListener(ShareDialog shareDialog, int kind) {
        this.shareDialog = shareDialog;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", shareDialog.getContext().getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareDialog.getContext().startActivity(intent);
    }
}
