package com.cq.lib.network.rxok;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;

import rxhttp.wrapper.entity.Progress;
import rxhttp.wrapper.parse.Parser;

/**
 * An Observable of Progress events that a Parser can turn into a typed result stream.
 */
abstract class ObservableCall extends Observable<Progress> {

    public ObservableCall() {
    }

    public <T> Observable<T> asParser(Parser<T> parser) {
        // The scheduler and progress consumer both default to null.
        return asParser(parser, null, null);
    }

    public <T> Observable<T> asParser(Parser<T> parser, Consumer<Progress> progressConsumer) {
        return asParser(parser, null, progressConsumer);
    }

    public <T> Observable<T> asParser(Parser<T> parser, Scheduler scheduler, Consumer<Progress> progressConsumer) {
        // Each overload ends here, wrapping this call in ObservableParser with whichever scheduler
        // and consumer were given.
        return new ObservableParser<>(this, parser, scheduler, progressConsumer);
    }
}
