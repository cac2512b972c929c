/*
 * Holds the answer to a new-version check: whether an update exists, whether it must be installed,
 * and the version's name, notes, title, link, platform and release date. Callers or JSON mapping
 * set every field. There is no logic here, so the caller decides what to do with update and
 * obsolete.
 */
package com.prilerix.framework_common.bean.common;

/**
 * 描述：检查软件新版本
 */
public class CheckUpdateRespModel {
    private String client;//客户端名称
    private boolean update;//是否有新版本
    private boolean obsolete;//是否强制更新
    private String version;//版本名称
    private String notes;//发版说明
    private String platform;//平台，比如 "android"
    private String title;//发版标题
    private String link;//下载链接
    private String release_date;//发布日期
    public String getClient() {
        return client;
    }

    public String getLink() {
        return link;
    }

    public String getNotes() {
        return notes;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRelease_date() {
        return release_date;
    }

    public String getTitle() {
        return title;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Both flags are primitive booleans, so a fresh instance, or a mapped response that lacks
     * these keys, reports false for isObsolete and isUpdate.
     */
    public boolean isObsolete() {
        return obsolete;
    }

    public boolean isUpdate() {
        return update;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setObsolete(boolean obsolete) {
        this.obsolete = obsolete;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setRelease_date(String release_date) {
        this.release_date = release_date;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
