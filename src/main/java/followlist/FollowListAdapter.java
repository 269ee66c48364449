/*
 * Binds the tip notices passed in at construction into rows. Each row loads the related user's
 * avatar through ImageUtils, then sets the name, the message and the time text built by
 * BannerUtils.getStandardDate.
 */
package followlist;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdalio.ybds.R;
import com.evdalio.ybds.main.message.bean.MasterInfo;
import com.evdalio.ybds.main.message.bean.TipBean;

import java.util.List;

import app.util2.ImageUtils;
import util.BannerUtils;

/**
 * One notice a row: the user it is about (avatar and name), the message and how long ago it came.
 */
public class FollowListAdapter extends BaseQuickAdapter<TipBean, BaseViewHolder> {
    public final Activity activity;

    public FollowListAdapter(Activity activity, int layoutResId, List<TipBean> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder holder, TipBean bean) {
        // about_user may be null. The row then passes a null url with R.mipmap.defult_zhubo as the
        // placeholder and sets an empty name, which also clears a name left in a recycled row.
        MasterInfo user = bean.getAbout_user();
        ImageUtils.loadImageWithPlaceholder(getContext(), holder.getView(R.id.iv_media_img),
                user == null ? null : user.getAvatar(), R.mipmap.defult_zhubo);
        // Multiplying by 1000L turns seconds into milliseconds as a long, so large timestamps
        // don't overflow int.
        holder.setText(R.id.tv_media_name, user == null ? "" : user.getName())
                .setText(R.id.msg_item_one_channer, bean.getMessage())
                // add_time is in seconds.
                .setText(R.id.msg_item_time, BannerUtils.getStandardDate(bean.getAdd_time() * 1000L));
    }
}
