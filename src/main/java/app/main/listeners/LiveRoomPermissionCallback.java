/*
 * Handles the live-room permission response. A room with a positive closure time gets a ban notice
 * built from the response remark. Otherwise the live activity opens with the user's room id and
 * the response's cover and title as extras.
 */
package app.main.listeners;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.evdalio.ybds.features.live.data.dto.LivePermissionDto;
import com.evdalio.ybds.features.live.presentation.LiveActivity;
import com.evdalio.ybds.main.MainActivity;
import com.evdalio.ybds.view.AppleStyleAlertDialog;

import app.user.UserManager;
import callback.ResponseCallback;

public class LiveRoomPermissionCallback extends ResponseCallback {
    public final MainActivity activity;

    public LiveRoomPermissionCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@NonNull Object obj) {
        LivePermissionDto livePermissionDto = (LivePermissionDto) obj;
        // Any closure time above zero counts as banned; zero or a negative value lets the user
        // through to the live screen.
        if (livePermissionDto.getClosure_time() > 0) {
            // The no-op listener means neither dialog button triggers any further action from this
            // callback.
            new AppleStyleAlertDialog(this.activity, "您的直播间已被封禁", livePermissionDto.getRemark(), "知道了", "联系客服", true, true, false, new NoopAlertListener(this)).show();
            return;
        }
        Intent intent = new Intent(this.activity, LiveActivity.class);
        // The room id comes from the signed-in user's data, not from the permission response.
        intent.putExtra("group_id", UserManager.SingletonHolder.instance.getMasterData().getRoom_id());
        intent.putExtra("cover", livePermissionDto.getCover());
        intent.putExtra("title", livePermissionDto.getTitle());
        this.activity.startActivity(intent);
    }
}
