/*
 * Holds the counters for filling a layout from a SparseArray of cached views. fillFromPosition
 * resets offset and consumed, takes cachedCount from the cache size, and logs the start through
 * DebugLog under position 3.
 */
package app.layout;

import android.util.SparseArray;
import android.view.View;

public class ViewRecycleState {

    public SparseArray<View> cachedViews;

    public int offset;
    public int extra;

    // 剩余缓存的 view 数量
    public int cachedCount;

    public int consumed;


    public ViewRecycleState(SparseArray<View> cachedViews) {
        this.cachedViews = cachedViews;
    }

    public void fillFromPosition(int position) {
        offset = 0;
        consumed = 0;
        cachedCount = cachedViews.size();
        DebugLog.logIfEnabled("fillWithLayouter", "start position = " + position, 3);
        DebugLog.logIfEnabled("fillWithLayouter", "cached items = " + cachedCount, 3);
    }


}
