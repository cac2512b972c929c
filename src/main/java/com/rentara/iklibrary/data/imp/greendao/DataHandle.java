/*
 * Callback that receives one DataBaseChangeMsg to process.
 */
package com.rentara.iklibrary.data.imp.greendao;

public interface DataHandle {
    void handleData(DataBaseChangeMsg eventBean);
}
