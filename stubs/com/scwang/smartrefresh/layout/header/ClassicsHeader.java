// Stand-in for SmartRefreshLayout's ClassicsHeader, written from the app's layouts and bindings,
// because the library is not served here. It draws nothing; it only has to inflate.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ClassicsHeader extends FrameLayout {

    public ClassicsHeader(Context context) {
        super(context);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
