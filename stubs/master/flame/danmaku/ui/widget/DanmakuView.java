// Stand-in for master.flame.danmaku.ui.widget.DanmakuView, written from the app's calls, because
// the library is not served here. The app only holds it in a view binding; it draws nothing.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DanmakuView extends View {

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
