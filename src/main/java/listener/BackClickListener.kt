package listener

import android.app.Activity
import com.evdalio.ybds.view.CustomTitleLayout

/**
 * Title bar whose back button closes the given screen.
 */
class BackClickListener(private val activity: Activity) : CustomTitleLayout.TitleClickListener() {
    override fun onBackClick() {
        activity.finish()
    }
}
