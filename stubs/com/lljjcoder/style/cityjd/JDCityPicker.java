// Stand-in for the city picker's com.lljjcoder.style.cityjd.JDCityPicker, written from the app's
// calls, because the library is not served here. It shows a dialog with three wheels (province,
// city, district) over a small built-in list and reports the choice to the listener.
package com.lljjcoder.style.cityjd;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

public class JDCityPicker {

    private static final String[] PROVINCES = {"北京市", "上海市", "广东省", "浙江省"};
    private static final String[][] CITIES = {
            {"北京市"},
            {"上海市"},
            {"广州市", "深圳市", "珠海市"},
            {"杭州市", "宁波市"},
    };
    private static final String[][][] DISTRICTS = {
            {{"东城区", "朝阳区", "海淀区"}},
            {{"黄浦区", "浦东新区", "徐汇区"}},
            {{"天河区", "越秀区"}, {"福田区", "南山区"}, {"香洲区", "斗门区"}},
            {{"西湖区", "上城区"}, {"海曙区", "鄞州区"}},
    };

    private Context context;
    private JDCityConfig config;
    private OnCityItemClickListener listener;

    public void init(Context context) {
        this.context = context;
    }

    /**
     * The config is stored here but never read, so its show type changes nothing in this stub; in
     * the library it decides whether the district level is offered.
     */
    public void setConfig(JDCityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        if (context == null) {
            throw new IllegalStateException("JDCityPicker.init() must be called first");
        }
        final NumberPicker province = newWheel();
        final NumberPicker city = newWheel();
        final NumberPicker district = newWheel();
        setValues(province, PROVINCES);
        setValues(city, CITIES[0]);
        setValues(district, DISTRICTS[0][0]);
        province.setOnValueChangedListener((picker, oldVal, newVal) -> {
            setValues(city, CITIES[newVal]);
            setValues(district, DISTRICTS[newVal][0]);
        });
        city.setOnValueChangedListener((picker, oldVal, newVal) ->
                setValues(district, DISTRICTS[province.getValue()][newVal]));

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (NumberPicker wheel : new NumberPicker[]{province, city, district}) {
            row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }

        new AlertDialog.Builder(context)
                .setTitle("选择地区")
                .setView(row)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (listener != null) {
                        int p = province.getValue();
                        int c = city.getValue();
                        listener.onSelected(new ProvinceBean(PROVINCES[p]), new CityBean(CITIES[p][c]),
                                new DistrictBean(DISTRICTS[p][c][district.getValue()]));
                    }
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .setOnCancelListener(dialog -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .show();
    }

    private NumberPicker newWheel() {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        return wheel;
    }

    /** Replaces a wheel's entries and selects the first one. */
    private static void setValues(NumberPicker wheel, String[] values) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(values.length - 1);
        wheel.setDisplayedValues(values);
        wheel.setValue(0);
    }
}
