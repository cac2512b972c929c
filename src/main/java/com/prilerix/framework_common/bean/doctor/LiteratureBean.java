/*
 * Holds one literature article as mapped by Gson, with nested journal, domain, author and source
 * objects, and derives display strings from those fields. Each derived getter returns a non-null
 * string, turning missing parts into empty text while it joins names, journal details, URLs and a
 * date prefix. favor_id is written by LiteraFavoriteBean.getArticle when the article is read from
 * a favorite record.
 */
package com.prilerix.framework_common.bean.doctor;

import android.text.TextUtils;

import com.prilerix.framework_common.bean.doctor.Literature.LiteraAuthorBean;
import com.prilerix.framework_common.bean.doctor.Literature.LiteraDomainBean;
import com.prilerix.framework_common.bean.doctor.Literature.LiteraJournalBean;
import com.prilerix.framework_common.bean.doctor.Literature.LiteraSourcebean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

/**
 * Java serialization of an instance also writes journal and the domain, author and source lists,
 * which succeeds only if those element types are Serializable.
 */
public class LiteratureBean implements Serializable {

    private String title;
    private String author;

    /**
     * abstract is a Java keyword, so the JSON key is mapped onto abstracts.
     */
    @SerializedName("abstract")
    private String abstracts;
    private String date;
    private int ref_count;
    private int id;
    private String provenance;
    private String url;
    private String keywords;
    private String create_time;
    private String content_ref;
    private List<LiteraDomainBean> domains;
    private int favor_id;
    private LiteraJournalBean journal;
    private List<LiteraAuthorBean> authors;
    private List<LiteraSourcebean> sources;
    private String post_date;
    private String issue_no;
    private String imageUrl;
    private int imageResource;

    /**
     * A 250-character abstract yields its first 100 characters, an 80-character one comes back
     * whole, and null or empty gives an empty string.
     */
    public String getAbstractForWx(){
       return !TextUtils.isEmpty(abstracts) ? abstracts.length()>100?abstracts.substring(0,100):abstracts:"";
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAbstracts() {
        return abstracts;
    }

    public void setAbstracts(String abstracts) {
        this.abstracts = abstracts;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getRef_count() {
        return ref_count;
    }

    public void setRef_count(int ref_count) {
        this.ref_count = ref_count;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProvenance() {
        return provenance;
    }

    public void setProvenance(String provenance) {
        this.provenance = provenance;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getContent_ref() {
        return content_ref;
    }

    public void setContent_ref(String content_ref) {
        this.content_ref = content_ref;
    }

    public List<LiteraDomainBean> getDomains() {
        return domains;
    }

    public void setDomains(List<LiteraDomainBean> domains) {
        this.domains = domains;
    }

    public int getFavor_id() {
        return favor_id;
    }

    public void setFavor_id(int favor_id) {
        this.favor_id = favor_id;
    }

    public LiteraJournalBean getJournal() {
        return journal;
    }

    public void setJournal(LiteraJournalBean journal) {
        this.journal = journal;
    }

    public List<LiteraAuthorBean> getAuthors() {
        return authors;
    }

    public void setAuthors(List<LiteraAuthorBean> authors) {
        this.authors = authors;
    }

    public List<LiteraSourcebean> getSources() {
        return sources;
    }

    public void setSources(List<LiteraSourcebean> sources) {
        this.sources = sources;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Returns an empty string when journal is null or its name is null or empty.
     */
    public String getJournalName(){
        return journal != null?!TextUtils.isEmpty(journal.getName())?journal.getName():"":"";
    }

    // comma-separated names of the authors that have one
    public String getAuthorsName(){
        if (authors == null || authors.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for(LiteraAuthorBean auth: authors){
            if (!TextUtils.isEmpty(auth.getName())){
                sb.append(auth.getName()+",");
            }
        }
        String authorsName = sb.toString();
        // Drops the trailing comma left by the loop: names A, an empty one and B build "A,B," and
        // end as "A,B"; if no name was appended the result is empty.
        authorsName = TextUtils.isEmpty(authorsName)?"":authorsName.substring(0,authorsName.length()-1);
        return authorsName;
    }

    /**
     * Appends the numeric id to a fixed base, so an id of 42 ends the address in 42 and an unset
     * id ends it in 0.
     */
    public String getDetailUrl(){
        return "http://api.articles.example/articles/page/"+ id;
    }

    public String getPost_date() {
        return post_date;
    }

    public void setPost_date(String post_date) {
        this.post_date = post_date;
    }

    public String getIssue_no() {
        return issue_no;
    }

    public void setIssue_no(String issue_no) {
        this.issue_no = issue_no;
    }

    /**
     * Each present part is followed by a dot and empty parts are skipped: J, P and 3 give
     * "J.P.3.", and J with no date gives "J.3."; without a journal name the result is empty even
     * if the other two are set.
     */
    public String getJournalInfo(){
        String journalInfo = "";
        if (!TextUtils.isEmpty(getJournalName())){
            journalInfo =  getJournalName()+"."+(TextUtils.isEmpty(post_date)?"":post_date+".")+
                    (TextUtils.isEmpty(issue_no)?"":issue_no+".");
        }
        return journalInfo;
    }

    public int getImageResource() {
        return imageResource;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }

    /**
     * Builds the image address from the journal name alone and does not read imageUrl.
     */
    public String getOriginImageUrl(){
        if (journal == null || journal.getName() == null) {
            return "";
        }
        String originImgUrl = "";
        try {
             // URLEncoder turns spaces into plus signs and escapes other unsafe characters, so
             // "Heart Journal" ends the address as "Heart+Journal.jpg".
             originImgUrl = "http://storage.example/public/journal/"+ URLEncoder.encode(journal.getName(), "utf-8")+".jpg";
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return originImgUrl;
    }

    /**
     * Same 10-character cut as LiteraFavoriteBean.getCreateTime2Day.
     */
    public String getCreateTime2Day(){
        return TextUtils.isEmpty(create_time)?"":create_time.length()>10?create_time.substring(0,10):create_time;
    }
}
