/*
 * An RxJava error callback that only prints the stack trace of each Throwable it receives.
 */
package com.cq.lib.network.parsers;

import io.reactivex.functions.Consumer;

public class ErrorConsumer implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
