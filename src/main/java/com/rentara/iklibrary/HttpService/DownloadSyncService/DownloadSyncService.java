/*
 * Singleton that runs queued ServiceTask objects one at a time on a single background thread.
 * needDownloadSyc enqueues a new DataDownloadSyncTask. startDownloadSyncService clears the stop
 * flag and submits a loop that polls the queue every 20 ms until it is stopped.
 * stopDownloadSyncService empties the queue, sets the stop flag and asks the current task to stop.
 * status tracks whether the worker loop is running, while status_func tracks whether the caller
 * started or stopped the service, so repeated start calls do nothing and repeated stop calls only
 * clear the queue.
 */
package com.rentara.iklibrary.HttpService.DownloadSyncService;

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

/**
 * desc:下载同步服务类
 */

public class DownloadSyncService {

    /**
     * volatile so that the double-checked locking in instance() hands a fully built object to
     * other threads.
     */
    private static volatile DownloadSyncService syncService;
    // 任务取得同步锁
    private ReentrantLock lock = new ReentrantLock();
    // 执行任务的Service
    private ExecutorService executorService = Executors.newSingleThreadExecutor();
    // 当前任务的Service状态 1运行 2停止
    private AtomicInteger status = new AtomicInteger(2);
    // 用户启动或停止的判断
    private AtomicInteger status_func = new AtomicInteger(2);
    // 停止服务标志
    private AtomicBoolean stop = new AtomicBoolean(true);
    // 任务队列
    private ConcurrentLinkedQueue<ServiceTask> taskQueue = new ConcurrentLinkedQueue<>();
    // 当前正在执行的任务
    private AtomicReference<ServiceTask> currentTask = new AtomicReference<>();

    private DownloadSyncService() {
    }

    public static DownloadSyncService instance() {
        if (syncService == null) {
            synchronized (DownloadSyncService.class) {
                if (syncService == null) {
                    syncService = new DownloadSyncService();
                }
            }
        }
        return syncService;
    }

    /**
     * The status check here, and again inside the Runnable, keeps a second loop from starting
     * while one is active. Because the executor has one thread, a second submission waits until
     * the first loop ends.
     */
    private void run() {
        // 如果是运行状态就退出
        if (status.get() == 1) return;
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                // 如果是运行状态就退出
                if (status.get() == 1) return;
                //启动成功
                status.getAndSet(1);
                // 获取任务队列的正面第一个
                while (!stop.get()) {
                    // 有数据就执行任务
                    ServiceTask poll = DownloadSyncService.this.taskQueue.poll();
                    // Each polled task runs to completion on this thread. It is stored as
                    // currentTask first so that stopDownloadSyncService can reach it; an empty
                    // queue just falls through to the sleep.
                    if (poll != null) {
                        // 设置当前任务并执行任务
                        DownloadSyncService.this.currentTask.getAndSet(poll);
                        ServiceTaskCode code = null;
                        // A RuntimeException from a task is logged and swallowed, so one failing
                        // task cannot end the loop. code then stays null and the check below is
                        // skipped.
                        try {
                            code = poll.runTask();
                        } catch (RuntimeException e) {
                            AppLog.log("上传同步失败:" + e);
                        }
                        if (code != null && code != ServiceTaskCode.TaskCodeSuccess) {
                            AppLog.log("上传同步失败:" + code);
                        }
                    }
                    // The 20 ms pause between polls keeps the loop from spinning while the queue
                    // is empty.
                    AppLog.sleep(20L);
                }

                AppLog.log("DownloadSyncService -> run 222");
                //成功结束
                status.getAndSet(2);
                // 退出期间又被启动时重新开始
                if (!stop.get()) {
                    // If start was called again while the loop was finishing, stop is false again,
                    // so the loop resubmits itself; status was set to 2 just above, so run()
                    // proceeds.
                    DownloadSyncService.this.run();
                }
            }
        });
    }

    public boolean isRunning() {
        return status.get() == 1;
    }

    /**
     * 下载同步数据到服务器 不带执行完毕的runnable
     */
    public void needDownloadSyc() {
        needDownloadSyc(false);
    }

    /**
     * 下载同步数据到服务器 带执行完毕的runnable
     *
     * @param isForce 是否强制执行
     */
    public void needDownloadSyc(boolean isForce) {
        // The lock keeps an add from interleaving with the drain loop in stopDownloadSyncService.
        // Tasks added while the service is stopped stay queued and run after the next start.
        lock.lock();
        taskQueue.add(new DataDownloadSyncTask());
        lock.unlock();
    }

    /**
     * 开启下载同步服务
     */
    public void startDownloadSyncService() {
        // While already started, this returns without effect. Otherwise stop must be cleared
        // before run(), or the submitted loop would exit at once.
        AppLog.log("DownloadSyncService -> startDownloadSyncService 111");
        // 如果是运行状态就不再启动
        if (status_func.get() != 1) {
            // 设置为开始启动的状态
            status_func.getAndSet(1);
            // 设置通知标志
            stop.getAndSet(false);
            // 开启传同步任务
            run();
        }
        AppLog.log("DownloadSyncService -> startDownloadSyncService 222");
    }

    /**
     * 停止下载同步服务
     */
    public void stopDownloadSyncService() {
        AppLog.log("DownloadSyncService -> stopDownloadSyncService 111");
        // 清空任务队列
        lock.lock();
        // Pending tasks are discarded on every stop call, even when the service was already
        // stopped.
        while (!taskQueue.isEmpty()) {
            taskQueue.poll();
        }
        lock.unlock();

        // The stop flag is only checked between tasks, so the worker loop exits after the current
        // runTask returns.
        if (status_func.get() != 2) {
            // 设置为已停止状态
            status_func.getAndSet(2);
            // 设置结束标志
            stop.getAndSet(true);
            // currentTask is never cleared, so this may be a task that has already finished.
            ServiceTask serviceTask = currentTask.get();
            if (serviceTask != null) {
                serviceTask.stopTask();
            }
        }
        AppLog.log("DownloadSyncService -> stopDownloadSyncService 222");
    }
}
