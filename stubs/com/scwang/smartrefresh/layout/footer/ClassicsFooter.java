// Stand-in for SmartRefreshLayout's ClassicsFooter, written from the app's layouts and bindings,
// because the library is not served here. It draws nothing; it only has to inflate.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ClassicsFooter extends FrameLayout {

    public ClassicsFooter(Context context) {
        super(context);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
