/*
 * Lists report option strings for a ReportActivity. Each bind writes the string into tv_content
 * and attaches a click listener built from this adapter and that string.
 */
package app.report;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdalio.ybds.R;
import com.evdalio.ybds.report.ReportActivity;

public class ReportOptionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public static final int itemType = 0;

    public final ReportActivity activity;

    public ReportOptionAdapter( ReportActivity activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, String str) {
        baseViewHolder.setText(R.id.tv_content, str);
        // A new listener is made on every bind, so a recycled row always carries the string it
        // currently shows.
        baseViewHolder.itemView.setOnClickListener(new com.luck.picture.lib.b(this, str, 7));
    }
}
