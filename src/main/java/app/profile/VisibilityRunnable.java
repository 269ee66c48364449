/*
 * Changes view visibility in the personal info fragment: type 0 swaps the card face image for its
 * placeholder, and any other type shows the avatar container. It touches views directly, so it
 * must run on the UI thread.
 */
package app.profile;

import android.view.View;

import com.evdalio.ybds.features.authentication.info_fragments.PersonalInfoFragment;

public final class VisibilityRunnable implements Runnable {

    public final int type;
    public final PersonalInfoFragment fragment;

    public VisibilityRunnable(PersonalInfoFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        switch (this.type) {
            case 0:{
                fragment.getBinding().cardFacePlaceholder.setVisibility(View.VISIBLE);
                fragment.getBinding().ivCardFace.setVisibility(View.GONE);
                break;
            }

            default:{
                fragment.getBinding().avatarContainer.setVisibility(View.VISIBLE);
                break;
            }
        }
    }
}
