/*
 * Holds content/value text pairs, and through getPackageContent also supplies a fixed list of
 * package entries built in code. The getters and setters only read and write their fields.
 */
package com.prilerix.framework_common.bean.patient;

import java.util.ArrayList;
import java.util.List;

public class PackageContentBean {

    private int id;
    private String content;
    private String value;


    /**
     * Builds a new ArrayList on each call, so callers can change the result without affecting
     * later calls. The six entries keep insertion order, and the first one carries the column
     * heading labels rather than a service. The id is never set, so each entry keeps the default
     * 0.
     */
    public static List<PackageContentBean> getPackageContent() {
        List<PackageContentBean> data = new ArrayList<>();

        PackageContentBean bean1 = new PackageContentBean();
        bean1.setContent("服务内容");
        bean1.setValue("价值");
        data.add(bean1);

        PackageContentBean bean = new PackageContentBean();
        bean.setContent("便携快速一键呼叫120");
        bean.setValue("使用过程中的车费和药费1000元");
        data.add(bean);

        PackageContentBean bean2 = new PackageContentBean();
        bean2.setContent("心电图加急报告（30分钟）");
        bean2.setValue("60元/次，共100次价值6000元");
        data.add(bean2);

        PackageContentBean bean3 = new PackageContentBean();
        bean3.setContent("心电图报告医疗专家在线解读");
        bean3.setValue("60元/次，共100次价值6000元");
        data.add(bean3);

        PackageContentBean bean4 = new PackageContentBean();
        bean4.setContent("权威全科医生在线咨询（30分钟内）可提供国内权威（顶级）医疗机构及专家的导诊建议服务");
        bean4.setValue("600元/次，共3次价值1800元");
        data.add(bean4);

        PackageContentBean bean5 = new PackageContentBean();
        bean5.setContent("体验服务端口");
        bean5.setValue("100元/个");
        data.add(bean5);


        return data;
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setValue(String value) {
        this.value = value;
    }


}
