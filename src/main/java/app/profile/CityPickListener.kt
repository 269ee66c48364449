/*
 * Receives the choice from the city picker and writes it into the fragment's address view. For
 * example, names A, B and C become "A-B-C". Cancelling leaves the field unchanged.
 */
package app.profile

import android.annotation.SuppressLint
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.evdalio.ybds.features.authentication.info_fragments.PersonalInfoFragment

class CityPickListener(private val fragment: PersonalInfoFragment) : OnCityItemClickListener() {
    /**
     * Suppresses the lint warning about text built by string concatenation in setText.
     */
    @SuppressLint("SetTextI18n")
    override fun onSelected(province: ProvinceBean, city: CityBean, district: DistrictBean) {
        fragment.binding.tvAddress.setText("${province.name}-${city.name}-${district.name}")
    }

    override fun onCancel() {
    }
}
