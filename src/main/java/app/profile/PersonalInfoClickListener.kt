/*
 * One click listener serves two controls of PersonalInfoFragment, and the action code given at
 * construction chooses the behaviour. Action 0 hides the soft keyboard and opens a
 * province/city/district picker. CityPickListener then writes the choice into tvAddress. Any other
 * action opens the gallery for a single image, cropped to a fixed ratio. That result comes back
 * through the activity-result path under request code 102.
 */
package app.profile

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.lljjcoder.style.cityjd.JDCityConfig
import com.lljjcoder.style.cityjd.JDCityPicker
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import imageloader.GlideEngine
import com.evdalio.ybds.features.authentication.info_fragments.PersonalInfoFragment

class PersonalInfoClickListener(
    private val fragment: PersonalInfoFragment, private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Only 0 selects the city picker; every other value, such as 1 or 5, falls to the gallery
        // branch.
        when (action) {
            // Hides the soft keyboard tied to tvAddress before showing the picker.
            0 -> {
                (fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(fragment.binding.tvAddress.windowToken, 0)
                val cityPicker = JDCityPicker()
                val cfg = JDCityConfig.Builder().build()
                // PRO_CITY_DIS shows three levels, which matches the province, city and district
                // beans that CityPickListener.onSelected receives.
                cfg.showType = JDCityConfig.ShowType.PRO_CITY_DIS
                cityPicker.init(fragment.requireActivity())
                cityPicker.setConfig(cfg)
                // A new CityPickListener is attached on each click, together with a new picker.
                cityPicker.setOnCityItemClickListener(CityPickListener(fragment))
                cityPicker.showCityPicker()
            }

            else -> {
                // The crop box is fixed at 158 wide by 100 high, about 1.58:1, and the result is
                // read back under request code 102.
                PictureSelector.create(fragment.requireActivity())
                    .openGallery(PictureMimeType.ofImage())
                    .selectionMode(PictureConfig.SINGLE)
                    .isEnableCrop(true)
                    .withAspectRatio(158, 100)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .forResult(102)
            }
        }
    }
}
