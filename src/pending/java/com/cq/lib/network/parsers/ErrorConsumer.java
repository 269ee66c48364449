package com.cq.lib.network.parsers;

import g8.f_2;

public class ErrorConsumer implements f_2<Throwable> {

    @Override
    public void accept(Throwable throwable) throws Exception {
        // Only prints the trace; the error is neither rethrown nor passed on.
        throwable.printStackTrace();
    }
}
