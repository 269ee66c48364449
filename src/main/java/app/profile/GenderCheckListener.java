/*
 * Stores the gender choice on the fragment: 1 when the male radio is checked, and 2 for any other
 * id, including -1 when the group is cleared.
 */
package app.profile;

import android.widget.RadioGroup;

import com.evdalio.ybds.features.authentication.info_fragments.PersonalInfoFragment;

public final class GenderCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final PersonalInfoFragment fragment;

    public GenderCheckListener(PersonalInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        fragment.selectedGender = (checkedId == fragment.getBinding().maleRadio.getId()) ? 1 : 2;
    }
}
