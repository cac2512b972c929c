/*
 * Runs queued ServiceTask objects one at a time on a single worker thread. needUploadSyc adds a
 * new UploadSyncTask to a concurrent queue. The worker, started by startUploadSyncService, polls
 * that queue every 20 ms and runs each task to completion. stopUploadSyncService empties the
 * queue, sets the stop flag and asks the current task to stop. It uses the same status,
 * status_func and stop flags as LoginSyncService.
 */
package com.rentara.iklibrary.HttpService.UploadSyncService;

import com.rentara.iklibrary.HttpService.Task.ServiceTask;
import com.rentara.iklibrary.HttpService.Task.ServiceTaskCode;
import com.rentara.iklibrary.common.AppLog;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

/*********************************************************************
 * #class     : UploadSyncService
 *
 * #describe  : 上传同步服务
 *********************************************************************/


public class UploadSyncService {

    // static functions
    private static volatile UploadSyncService syncService;

    /**
     * Double-checked locking on a volatile field; every caller shares one instance.
     */
    public static UploadSyncService instance() {
        if (syncService == null) {
            synchronized (UploadSyncService.class) {
                if (syncService == null) {
                    syncService = new UploadSyncService();
                }
            }
        }
        return syncService;
    }


    // private vars (status: 1 = running, 2 = stopped)
    private ReentrantLock lock = new ReentrantLock();
    private ExecutorService executorService = Executors.newSingleThreadExecutor();
    /**
     * 1 while the worker loop runs, 2 otherwise; isRunning reads it.
     */
    private AtomicInteger status = new AtomicInteger(2);
    /**
     * Tracks whether start or stop was last requested, so a repeated start does not submit a
     * second worker.
     */
    private AtomicInteger status_func = new AtomicInteger(2);
    private AtomicBoolean stop = new AtomicBoolean(true);

    private ConcurrentLinkedQueue<ServiceTask> taskQueue = new ConcurrentLinkedQueue<>();
    /**
     * Holds the last task taken from the queue, even after it finishes; stopUploadSyncService
     * calls stopTask on it.
     */
    private AtomicReference<ServiceTask> currentTask = new AtomicReference<>();

    private UploadSyncService() {

    }

    /**
     * The status is checked before submitting and again inside the task. The single-thread
     * executor runs the new task only after any exiting worker has finished.
     */
    private void run() {
        if (status.get() == 1) {
            return;
        }

        executorService.execute(new Runnable() {

            @Override
            public void run() {
                if (status.get() == 1) {
                    return;
                }
                status.getAndSet(1);

                while (true) {
                    if (stop.get()) {
                        break;
                    }

                    ServiceTask serviceTask = taskQueue.poll();
                    if (serviceTask != null) {
                        currentTask.getAndSet(serviceTask);
                        ServiceTaskCode taskCode = null;
                        // A RuntimeException from a task is logged so one failing task does not
                        // end the worker loop; taskCode then stays null.
                        try {
                            taskCode = serviceTask.runTask();
                        } catch (RuntimeException e) {
                            AppLog.log("上传同步失败:" + e);
                        }
                        if (taskCode != null && taskCode != ServiceTaskCode.TaskCodeSuccess) {
                            AppLog.log("上传同步失败:" + taskCode);
                        }
                    }

                    // The worker sleeps 20 ms on every pass, so the queue is polled about 50 times
                    // a second when idle.
                    AppLog.sleep(20L);
                }
                AppLog.log("UploadSyncService -> run 222");
                status.getAndSet(2);
                // Restarts the worker if a start request cleared stop while this loop was exiting.
                if (!stop.get()) {
                    UploadSyncService.this.run();
                }
            }

        });
    }

    public boolean isRunning() {
        return status.get() == 1;
    }

    public void needUploadSyc() {
        needUploadSyc(false);
    }

    /**
     * Each call queues a separate task, and repeated calls are not merged. Each task reads the
     * whole pending table when it runs, so later ones often find little left. The lock makes
     * adding wait while stop is clearing the queue.
     */
    public void needUploadSyc(boolean immediately) {
        lock.lock();
        taskQueue.add(new UploadSyncTask());
        lock.unlock();
    }

    public void startUploadSyncService() {
        AppLog.log("UploadSyncService -> startUploadSyncService 111");

        if (status_func.get() != 1) {
            status_func.getAndSet(1);//用于查询是否已经有在执行
            stop.getAndSet(false);
            run();
        }

        AppLog.log("UploadSyncService -> startUploadSyncService 222");
    }

    public void stopUploadSyncService() {
        AppLog.log("UploadSyncService -> stopUploadSyncService 111");

        // 清空未执行的上传列表
        lock.lock();
        // The queue is cleared on every call, even when the service is already stopped.
        while (!taskQueue.isEmpty()) {
            taskQueue.poll();
        }
        lock.unlock();

        if (status_func.get() != 2) {
            status_func.getAndSet(2);
            stop.getAndSet(true);

            // Stopping only sets the task's flag; the task ends at its next check, and the worker
            // exits after that.
            ServiceTask serviceTask = currentTask.get();
            if (serviceTask != null) {
                serviceTask.stopTask();
            }
        }

        AppLog.log("UploadSyncService -> stopUploadSyncService 222");
    }
}
