/*
 * Keeps callers from naming concrete threads: they ask for one of two schedulers.
 */
package vps.smarteasy.utils.rx;

import io.reactivex.Scheduler;

/**
 * The schedulers presenters subscribe on (io) and observe on (ui).
 */
public interface SchedulerProvider {

    Scheduler ui();

    Scheduler io();
}
