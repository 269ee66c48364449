/*
 * Base for background tasks that block the screen: a non-cancelable wait dialog shows before the
 * work starts, is dismissed when the result arrives, and the result is then passed to the
 * subclass's onSuccess.
 */
package app.async;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;

import com.yanzhenjie.permission.task.WaitDialog;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * AsyncTask that shows a non-cancelable wait dialog while it runs.
 */
public abstract class DialogAsyncTask<T> extends AsyncTask<Void, Void, T> {

    /**
     * A single-thread executor shared by every instance, so tasks submitted to it run one at a
     * time in submission order.
     */
    public static Executor executor = Executors.newSingleThreadExecutor();
    public Dialog dialog;

    public DialogAsyncTask(Context context) {
        dialog = new WaitDialog(context);
        dialog.setCancelable(false);
    }

    @Override
    public final void onPreExecute() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public final void onPostExecute(T t) {
        // The dialog is closed before onSuccess runs, so a subclass handling the result already
        // sees it gone.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        onSuccess(t);
    }

    public abstract void onSuccess(T t);
}
