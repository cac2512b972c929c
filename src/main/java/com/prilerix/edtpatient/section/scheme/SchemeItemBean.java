/*
 * Holds a title, an introduction text and a drawable resource id for a scheme item; getList builds
 * a fixed sample list of such items.
 */
package com.prilerix.edtpatient.section.scheme;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.bean.base.BaseHuidBean;

import java.util.ArrayList;
import java.util.List;

public class SchemeItemBean extends BaseHuidBean {

    private String title;
    private String introduce;
    /**
     * A drawable resource id, not a URL or path.
     */
    private int image;

    /**
     * Returns a new list on each call with four items whose titles carry the numbers 1 to 4. All
     * four share the same introduction and the banner1 drawable.
     */
    public static List<SchemeItemBean> getList() {
        List<SchemeItemBean> list = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            SchemeItemBean bean = new SchemeItemBean();
            bean.setTitle("标题" + (i + 1));
            bean.setIntroduce("适合做过心脏相关手术的用户");
            bean.setImage(R.drawable.banner1);
            list.add(bean);
        }

        return list;
    }


    public int getImage() {
        return image;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getTitle() {
        return title;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
