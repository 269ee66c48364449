package indicator;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.evdalio.ybds.R;
import com.evdalio.ybds.databinding.LayoutAuthIndicatorBinding;
import com.evdalio.ybds.features.authentication.views.IndicatorLayout;

/**
 * Shows the steps up to index (0 personal, 1 career, 2 submitted) as reached: their dots and
 * labels, and the line leading out of each reached dot up to the current step's half-way mark.
 */
public final class SetIndexRunnable implements Runnable {
    public final IndicatorLayout layout;
    public final int index;

    public SetIndexRunnable(IndicatorLayout layout, int index) {
        this.layout = layout;
        this.index = index;
    }

    @Override
    public void run() {
        LayoutAuthIndicatorBinding binding = layout.getBinding();
        int on = ContextCompat.getColor(layout.getContext(), R.color.auth_step_on);
        int off = ContextCompat.getColor(layout.getContext(), R.color.auth_step_off);
        int text = ContextCompat.getColor(layout.getContext(), R.color.auth_text);
        int hint = ContextCompat.getColor(layout.getContext(), R.color.auth_hint);
        View[] dots = {binding.firstIndicator, binding.secondIndicator, binding.thirdIndicator};
        TextView[] labels = {binding.firstLabel, binding.secondLabel, binding.thirdLabel};
        for (int i = 0; i < dots.length; i++) {
            ViewCompat.setBackgroundTintList(dots[i], ColorStateList.valueOf(i <= index ? on : off));
            labels[i].setTextColor(i <= index ? text : hint);
        }
        // Halves in order: out of the first dot, into the second, out of the second, into the third.
        View[] lines = {binding.fourthIndicator, binding.fifthIndicator, binding.sixthIndicator, binding.seventhIndicator};
        for (int i = 0; i < lines.length; i++) {
            lines[i].setBackgroundColor((i + 1) / 2 <= index ? on : off);
        }
    }
}
