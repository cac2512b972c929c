package com.prilerix.framework_model.patient.api;

import rx.Scheduler;

/**
 * Single accessor; each implementation supplies its own Scheduler.
 */
public interface BodyProvider {
    Scheduler getBody();
}
