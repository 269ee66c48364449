/*
 * Presenter contract for a publish flow: commit, dismiss the sheet, and show error or hint
 * messages.
 */
package app.ui.titlebar;

public interface PublishActions extends mvp.Presenter {
    void commit();

    void dismissSheet();

    void showError(String message);

    void showHint(String message);
}
