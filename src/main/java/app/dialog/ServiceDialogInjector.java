package app.dialog;

import com.evdalio.ybds.features.live.presentation.dialog.ServiceDialog;

/**
 * The fragment component is cast to this type to inject a {@link ServiceDialog}.
 */
public interface ServiceDialogInjector {
    void onServiceDialog(ServiceDialog dialog);
}
