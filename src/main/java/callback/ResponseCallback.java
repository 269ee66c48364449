package callback;

import androidx.annotation.NonNull;

/**
 * Observer of one request whose result is handled as a plain object; failures are ignored unless
 * onError is overridden.
 */
public abstract class ResponseCallback extends ResultCallback<Object> {

    @Override
    public abstract void onSuccess(@NonNull Object obj);
}
