/*
 * Runnable that UpdateDownloadListener posts after a delay. It clicks the button once
 * programmatically, then replaces the button's click listener with one built from the download
 * listener and the stored tag string.
 */
package app.ui.listener;

import android.widget.Button;

import java.util.Objects;

public final class DelayedButtonClick implements Runnable {
    public final UpdateDownloadListener presenter;
    public final Button button;
    public final String buttonTag;

    public DelayedButtonClick(UpdateDownloadListener cats, Button button, String string) {
        this.presenter = cats;
        this.button = button;
        this.buttonTag = string;
    }

    @Override
    public final void run() {
        final UpdateDownloadListener cats = this.presenter;
        final Button button = this.button;
        String s = this.buttonTag;

        // Throws NullPointerException before the button is touched if no listener was given.
        Objects.requireNonNull(cats);

        button.performClick();
        button.setOnClickListener(new com.luck.picture.lib.e_2(cats, s, 2));
    }
}
