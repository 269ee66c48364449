/*
 * Declares a callback that is given a live room fragment.
 */
package app.live;

import com.evdalio.ybds.features.live.presentation.MasterLiveRoomFragment;

public interface FragmentAction {
    void onFragmentReady(MasterLiveRoomFragment fragment);
}
