package com.cq.lib.network.rxok;

import c8.l_2;
import c8.t_2;

import g8.f_2;

import rxhttp.wrapper.entity.Progress;
import rxhttp.wrapper.parse.Parser;

abstract class ObservableCall extends l_2<Progress> {

    public ObservableCall() {
    }

    /**
     * The shorter overloads pass null for the scheduler and the progress consumer.
     */
    public <T> l_2<T> asParser(Parser<T> parser) {
        return asParser(parser, null, null);
    }

    public <T> l_2<T> asParser(Parser<T> parser, f_2<Progress> progressConsumer) {
        return asParser(parser, null, progressConsumer);
    }

    public <T> l_2<T> asParser(Parser<T> parser, t_2 scheduler, f_2<Progress> progressConsumer) {
        // Each call wraps this call in a new ObservableParser.
        return new ObservableParser<>(this, parser, scheduler, progressConsumer);
    }
}
