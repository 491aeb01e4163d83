/*
 * Abstract scheduler that runs each scheduled task on a freshly created Worker of its own.
 * schedule wraps the runnable through fb.a_2.m, pairs it with that worker in a ScheduledRunnable,
 * queues it with the given delay and returns the wrapper as the caller's handle. When the task
 * finishes, run calls b() in a finally block, so the worker's b() is reached after its single task
 * even if the task throws.
 */
package reactive.scheduler;

import java.util.concurrent.TimeUnit;

import ta.c_2;

public abstract class Scheduler {

    static final class ScheduledRunnable implements c_2, Runnable {
        final Runnable delegate;

        final Worker worker;
        Thread runner;

        ScheduledRunnable(Runnable delegate, Worker worker) {
            this.delegate = delegate;
            this.worker = worker;
        }

        @Override
        public void b() {
            // when disposed from its own thread, a thread worker is shut down instead
            if (runner == Thread.currentThread() && worker instanceof cb.e_2) {
                ((cb.e_2) worker).g();
            } else {
                worker.b();
            }
        }

        @Override
        public void run() {
            // runner lets b() tell a call made from inside the running task apart from one made
            // elsewhere. It is cleared after b() so that later calls go to worker.b().
            runner = Thread.currentThread();
            try {
                delegate.run();
            } finally {
                b();
                runner = null;
            }
        }

    }

    public abstract static class Worker implements c_2 {
        public abstract c_2 scheduleAfter(Runnable run, long delay, TimeUnit unit);

        public c_2 schedule(Runnable run) {
            return scheduleAfter(run, 0L, TimeUnit.NANOSECONDS);
        }
        public long now(TimeUnit unit) {
            return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        }
    }


    /**
     * Read in minutes from the system property with a default of 15, which is 900,000,000,000
     * nanoseconds.
     */
    static final long driftToleranceNanos = TimeUnit.MINUTES.toNanos(Long.getLong(
            "rx3.scheduler.drift-tolerance", 15L));

    public c_2 scheduleDirect(Runnable run ) {
        return schedule(run, 0L, TimeUnit.NANOSECONDS);
    }

    public c_2 schedule(Runnable run, long delay, TimeUnit unit) {
        final Worker w = createWorker();

        final Runnable decoratedRun = fb.a_2.m(run);

        ScheduledRunnable task = new ScheduledRunnable(decoratedRun, w);

        w.scheduleAfter(task, delay, unit);

        return task;
    }

    public abstract Worker createWorker();


}
