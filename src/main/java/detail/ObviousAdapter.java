/*
 * Binds earnings records into rows of the layout resource given at construction. The adapter
 * starts with no data, and each row is filled in convert as the list is shown.
 */
package detail;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdalio.ybds.R;
import com.evdalio.ybds.main.mine.detailed.GBDetailedA;
import com.evdalio.ybds.main.mine.detailed.bean.ObviousBean;

import http.ApiRequests;

/**
 * One earnings record a row: remark, time, and the amount signed by isMinus (e.g. "-10" or "+10").
 */
public class ObviousAdapter extends BaseQuickAdapter<ObviousBean, BaseViewHolder> {
    public final GBDetailedA activity;

    public ObviousAdapter(GBDetailedA activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
    }

    /**
     * Multiplying by the long 1000L keeps the millisecond value from overflowing int: 1600000000
     * seconds becomes 1600000000000 ms before it is formatted as yyyy-MM-dd HH:mm. The sign and
     * the text colour both come from isMinus, so they always agree.
     */
    @Override
    public void convert(BaseViewHolder holder, ObviousBean bean) {
        // add_time is in seconds.
        holder.setText(R.id.tv_remark, bean.getRemark())
                .setText(R.id.tv_time, ApiRequests.formatTime(bean.getAdd_time() * 1000L))
                .setText(R.id.tv_money, (bean.isMinus() ? "-" : "+") + bean.getMoney())
                .setTextColor(R.id.tv_money, Color.parseColor(bean.isMinus() ? "#333333" : "#FF3B30"));
    }
}
