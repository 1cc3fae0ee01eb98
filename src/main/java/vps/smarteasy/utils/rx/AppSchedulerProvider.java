/*
 * Backs SchedulerProvider with the real schedulers, so callers depend only on the interface and
 * never name a thread themselves.
 */
package vps.smarteasy.utils.rx;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Android's main thread for ui() and RxJava's io pool for io().
 */
public class AppSchedulerProvider implements SchedulerProvider {

    @Override
    public Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }

    @Override
    public Scheduler io() {
        return Schedulers.io();
    }
}
