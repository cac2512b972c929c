/*
 * Holds one stored download record: a Long row key plus data, url and downloadId strings, all
 * nullable and unvalidated.
 */
package com.rentara.iklibrary.data.greendb3;

public class DownloadData {
    private Long id;
    private String data;
    private String url;

    private String downloadId;

    public DownloadData() {
    }

    /**
     * DownloadDataDao.readEntity calls this constructor in column order (id, data, url,
     * downloadId), so reordering the parameters breaks loading.
     */
    public DownloadData(Long id, String data, String url, String downloadId) {
        this.id = id;
        this.data = data;
        this.url = url;
        this.downloadId = downloadId;
    }

    public String getData() {
        return data;
    }

    public String getDownloadId() {
        return downloadId;
    }

    public Long getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDownloadId(String downloadId) {
        this.downloadId = downloadId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
