/*
 * Declares a Future that also offers dispatch, taking a Runnable and an Executor.
 */
package app.async;

import java.util.concurrent.Future;

public interface ScheduledTask extends Future {
    void dispatch(java.lang.Runnable r, java.util.concurrent.Executor executor);
}
