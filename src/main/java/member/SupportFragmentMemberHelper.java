package member;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentManager;

import com.cq.library.utils.member.ActivityMemberVarExtSupportFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Member-variable fragments being added to support fragment managers. Message 1 with a fragment
 * manager, posted right after the add, drops its entry once the add has committed, as
 * findFragmentByTag sees the fragment from then on.
 */
public final class SupportFragmentMemberHelper {
    public final Map<FragmentManager, ActivityMemberVarExtSupportFragment> pendingFragments = new HashMap<>();

    public final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == 1) {
            pendingFragments.remove((FragmentManager) msg.obj);
            return true;
        }
        return false;
    });
}
