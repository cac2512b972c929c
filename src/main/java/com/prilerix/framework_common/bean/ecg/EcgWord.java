/*
 * Describes one ECG vocabulary word, with an id, name, abbreviation, brief text and a selection
 * flag, stored through LitePal's BaseDBBean and read from JSON by Gson. A static helper builds a
 * fixed list of default words. Equality compares every field, while the hash uses only the id and
 * name.
 */
package com.prilerix.framework_common.bean.ecg;

import com.prilerix.framework_common.bean.base.BaseDBBean;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.litepal.annotation.Column;

public class EcgWord extends BaseDBBean {
    private static final long serialVersionUID = 1L;
    private String abbr; // 缩写
    private String brief; // 大致内容。
    /**
     * Gson binds the JSON key "id" to this field, and LitePal marks the column unique, so two
     * stored rows cannot share the same id.
     */
    @SerializedName("id")
    @Column(unique=true)
    private int myId;
    private String name; // 全称
    /**
     * Part of equals, so the same word in its selected and unselected states counts as two unequal
     * objects.
     */
    private boolean isSelected = false;

    /**
     * Returns a new list on each call, holding three words with ids 1, 2 and 4; only the id and
     * name are set, so abbr and brief stay null and isSelected stays false.
     */
    public static List<EcgWord> getNormalOptions() {
        List<EcgWord> list = new ArrayList<>();
        EcgWord ecgWord = new EcgWord();
        ecgWord.setMyId(1);
        ecgWord.setName("心电图正常");
        list.add(ecgWord);
        EcgWord ecgWord2 = new EcgWord();
        ecgWord2.setMyId(2);
        ecgWord2.setName("心电图正常范围");
        list.add(ecgWord2);
        EcgWord ecgWord3 = new EcgWord();
        ecgWord3.setMyId(4);
        ecgWord3.setName("窦性心律");
        list.add(ecgWord3);
        return list;
    }

    /**
     * Compares the id, the selection flag, and the name, abbr and brief through null-tolerant
     * checks, and accepts only the exact EcgWord class, not subclasses.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || EcgWord.class != obj.getClass()) {
            return false;
        }
        EcgWord ecgWord = (EcgWord) obj;
        if (this.myId != ecgWord.myId || this.isSelected != ecgWord.isSelected || !Objects.equals(this.name, ecgWord.name) || !Objects.equals(this.abbr, ecgWord.abbr) || !Objects.equals(this.brief, ecgWord.brief)) {
            return false;
        }
        return true;
    }

    public String getAbbr() {
        return this.abbr;
    }

    public String getBrief() {
        return this.brief;
    }

    public int getMyId() {
        return this.myId;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Hashes only the id and name, which are a subset of the fields equals compares, so equal
     * words always share a hash; for example, id 1 selected and id 1 unselected share a hash but
     * are not equal.
     */
    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{Integer.valueOf(this.myId), this.name});
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setAbbr(String abbr) {
        this.abbr = abbr;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setMyId(int myId) {
        this.myId = myId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
