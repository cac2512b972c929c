/*
 * Task outcomes; UploadSyncTask returns TaskCodeStop on stop and on failure.
 */
package com.rentara.iklibrary.HttpService.Task;

public enum ServiceTaskCode {
    TaskCodeSuccess,
    TaskCodeStop,
}
