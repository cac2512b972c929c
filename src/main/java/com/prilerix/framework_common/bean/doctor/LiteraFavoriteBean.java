/*
 * Holds a favorite record: its own id, the favorited article's id and title, a creation time and
 * the nested article. Reading the article through getArticle stamps the record id onto it, so the
 * LiteratureBean carries favor_id without a separate step.
 */
package com.prilerix.framework_common.bean.doctor;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LiteraFavoriteBean implements Serializable {

    private String data_type;
    private String create_time;
    private int article_id;
    private String title;
    private LiteratureBean article;
    // the favorite record's own id from the JSON "id" key
    @SerializedName("id")
    private int myId;

    /**
     * transient keeps this out of Java serialization and, by Gson's default, out of JSON, so it
     * does not compete with myId for the "id" key.
     */
    private transient int id;

    public String getData_type() {
        return data_type;
    }

    public void setData_type(String data_type) {
        this.data_type = data_type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getArticle_id() {
        return article_id;
    }

    public void setArticle_id(int article_id) {
        this.article_id = article_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Changes the held article on every read; a null article is returned as is.
     */
    public LiteratureBean getArticle() {
        if (article != null){
            article.setFavor_id(myId);
        }
        return article;
    }

    public void setArticle(LiteratureBean article) {
        this.article = article;
    }

    public int getMyId() {
        return myId;
    }

    public void setMyId(int myId) {
        this.myId = myId;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * A 19-character time yields its first 10 characters, a shorter value comes back whole, and
     * null or empty gives an empty string.
     */
    public String getCreateTime2Day(){
        return TextUtils.isEmpty(create_time)?"":create_time.length()>10?create_time.substring(0,10):create_time;
    }
}
