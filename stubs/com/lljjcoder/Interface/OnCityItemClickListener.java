// Stand-in for the city picker's com.lljjcoder.Interface.OnCityItemClickListener, written from the
// app's calls, because the library is not served here. The app subclasses it.
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

public abstract class OnCityItemClickListener {

    public abstract void onSelected(ProvinceBean province, CityBean city, DistrictBean district);

    public void onCancel() {
    }
}
