/*
 * Binds ImageBean items into report image cells for a ReportCommitActivity. A footer bean renders
 * as the add-image tile: it shows a count out of 4, the default image, no delete icon and its own
 * click handler. Any other bean loads its path into the image view, with the default image as
 * placeholder, and gets delete and item click handlers.
 */
package app.report;

import com.evdalio.ybds.R;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdalio.ybds.report.ImageBean;
import com.evdalio.ybds.report.ReportCommitActivity;

import java.util.List;

import app.util2.ImageUtils;

public class ReportImageAdapter extends BaseQuickAdapter<ImageBean, BaseViewHolder> {
    public final ReportCommitActivity activity;
    public ReportImageAdapter(ReportCommitActivity content, int layoutResId, List<ImageBean> data) {
        super(layoutResId, data);
        this.activity = content;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ImageBean imageBean) {
        ImageView imageView;
        // A null bean binds nothing, so the reused holder keeps whatever it showed before.
        if (!(imageBean == null)) {
            // The counter is visible only on the footer tile and hidden on image items.
            baseViewHolder.setGone(R.id.tv_num, !imageBean.isFooter());
            if (imageBean.isFooter()) {
                // For example, a footer whose num is 2 shows "2/4".
                baseViewHolder.setText(R.id.tv_num, String.format("%d/4", new Object[]{Integer.valueOf(imageBean.getNum())}));
                baseViewHolder.setImageResource(R.id.iv_image, R.drawable.img_report_image_def);
                baseViewHolder.setGone(R.id.iv_delete, true);
                baseViewHolder.getView(R.id.iv_delete).setOnClickListener(null);
                baseViewHolder.itemView.setOnClickListener(new com.luck.picture.lib.camera.view.e_2(this, 21));
                // Returning here keeps the footer out of the image-loading path below.
                return;
            }
            imageView = (ImageView) baseViewHolder.getView(R.id.iv_image);
            ImageUtils.loadImageWithPlaceholder(getContext(), imageView, imageBean.getPath(), R.drawable.img_report_image_def);
            // The delete icon is hidden when the bean's path is null or empty, per
            // TextUtils.isEmpty.
            baseViewHolder.setGone(R.id.iv_delete, TextUtils.isEmpty(imageBean.getPath()));
            baseViewHolder.getView(R.id.iv_delete).setOnClickListener(new com.luck.picture.lib.b(this, imageBean, 8));
            baseViewHolder.itemView.setOnClickListener(new com.luck.picture.lib.adapter.b(this, 16));
        }
    }
}
