/*
 * Translates a check change in the fragment's identity radio group into its selectedIdentity
 * field: the first, second and third identity radios give 1, 2 and 3, and any other id gives 0.
 */
package app.profile;

import android.widget.RadioGroup;

import com.evdalio.ybds.features.authentication.info_fragments.PersonalInfoFragment;

public final class CardTypeCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final PersonalInfoFragment fragment;

    public CardTypeCheckListener(PersonalInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == fragment.getBinding().identityRadio1.getId()) {
            fragment.selectedIdentity = 1;
        } else if (checkedId == fragment.getBinding().identityRadio2.getId()) {
            fragment.selectedIdentity = 2;
        } else if (checkedId == fragment.getBinding().identityRadio3.getId()) {
            fragment.selectedIdentity = 3;
        } else {
            // Also reached when the group is cleared, since RadioGroup then reports -1.
            fragment.selectedIdentity = 0;
        }
    }
}
