/*
 * Debounces the beauty panel button.
 */
package app.live

import android.view.View
import com.evdalio.ybds.features.live.presentation.MasterLiveRoomFragment
import kotlin.jvm.internal.Ref

/**
 * 点击防抖：距上次点击不足 1500ms 时忽略本次点击，否则打开美颜弹窗。
 * 每次点击都会刷新上次点击时间。
 */
class ThrottledClickListener(
    private val clickState: Ref.LongRef,
    private val fragment: MasterLiveRoomFragment,
) : View.OnClickListener {
    /**
     * The stored time is refreshed even on ignored clicks. After a tap that opens the panel, taps
     * 1000 ms apart keep being ignored, because each gap of 1000 ms is under 1500.
     */
    override fun onClick(view: View?) {
        val now = System.currentTimeMillis()
        val elapsed = now - clickState.element
        clickState.element = System.currentTimeMillis()
        if (elapsed < 1500L) return
        fragment.beautyDialog?.show()
    }
}
