package app.dialog;

import com.evdalio.ybds.features.live.presentation.dialog.LivingShowServiceDialog;

/**
 * The fragment component is cast to this type to inject a {@link LivingShowServiceDialog}.
 */
public interface LivingShowServiceDialogInjector {
    void onLivingShowServiceDialog(LivingShowServiceDialog dialog);
}
