/*
 * Work unit: runTask reports an outcome, stopTask requests early end.
 */
package com.rentara.iklibrary.HttpService.Task;

public interface ServiceTask {
    ServiceTaskCode runTask();
    void stopTask();
}
