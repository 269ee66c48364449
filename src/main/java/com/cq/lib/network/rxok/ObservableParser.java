/*
 * Bridges an ObservableCall's Progress stream to a stream of parsed results. Each Done is fed to
 * the parser and its result passed on. Other progress goes to the optional consumer, run inline
 * when no scheduler is given, else posted to the scheduler with its exceptions swallowed. The
 * failed flag keeps the downstream observer from receiving a second terminal event after a parse
 * error.
 */
package com.cq.lib.network.rxok;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;

import rxhttp.wrapper.entity.Progress;
import rxhttp.wrapper.parse.Parser;

/**
 * Parses the response of a call into one result; progress on the way goes to the consumer, on
 * the scheduler when one is given.
 */
final class ObservableParser<T> extends Observable<T> {

    private final ObservableCall source;
    private final Parser<T> parser;
    private final Scheduler scheduler;
    /**
     * May be null; then any progress other than Done is dropped.
     */
    private final Consumer<Progress> progressConsumer;

    ObservableParser(ObservableCall source, Parser<T> parser, Scheduler scheduler, Consumer<Progress> progressConsumer) {
        this.source = source;
        this.parser = parser;
        this.scheduler = scheduler;
        this.progressConsumer = progressConsumer;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new Observer<Progress>() {
            private boolean failed;

            @Override
            public void onSubscribe(Disposable d) {
                // The upstream disposable is passed straight down, so disposing the result
                // disposes the source; with ObservableCallExecute, that cancels the call.
                observer.onSubscribe(d);
            }

            @Override
            public void onNext(Progress progress) {
                try {
                    if (progress instanceof ObservableCallExecute.Done) {
                        T result = parser.onParse(((ObservableCallExecute.Done) progress).response);
                        observer.onNext(result);
                    } else if (progressConsumer != null) {
                        if (scheduler == null) {
                            progressConsumer.accept(progress);
                        } else {
                            scheduler.scheduleDirect(() -> {
                                try {
                                    progressConsumer.accept(progress);
                                } catch (Exception ignored) {
                                }
                            });
                        }
                    }
                } catch (Throwable e) {
                    // Fatal errors are rethrown. Others, such as an ApiExceptions from the parser,
                    // mark the stream failed, so the onComplete the source sends next is ignored.
                    Exceptions.throwIfFatal(e);
                    failed = true;
                    observer.onError(e);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (!failed) {
                    failed = true;
                    observer.onError(e);
                }
            }

            @Override
            public void onComplete() {
                if (!failed) {
                    observer.onComplete();
                }
            }
        });
    }
}
