/*
 * Callbacks a source uses to deliver a handle, items, completion and errors.
 */
package reactive.scheduler;

import ta.c_2;

public interface Observer {

    void onComplete();

    void onSubscribe(c_2 d);

    void onNext(Object t);

    void onError(Throwable e);
}
