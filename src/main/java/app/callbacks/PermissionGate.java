/*
 * Builds a one-item stream only when AnnHolder.isHostAvailable() is true, and an empty stream
 * otherwise. It passes the stream through a no-op per-item step, subscribes, and routes errors to
 * TaggedCallback.IGNORE_ERROR.
 */
package app.callbacks;

import io.reactivex.Observable;

import com.cq.lib.ann.AnnHolder;

public class PermissionGate {
    public static void emitIfPermitted(
        String permission, String rationale, String deniedMsg
    ) {
        (AnnHolder.isHostAvailable() ? Observable.just("new String()")
            : Observable.empty())
            .doOnNext(s -> {

            })
            .doOnError(TaggedCallback.IGNORE_ERROR).subscribe();
    }
}
