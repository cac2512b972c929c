/*
 * Lists the two case ways, each with an int id, a display label and a type code, as a fixed table
 * built in code.
 */
package com.prilerix.framework_common.bean.common;

import java.util.ArrayList;
import java.util.List;

public class CaseWayBean {

    private int id;
    private String way;
    private String type;

    /**
     * Builds a new two-item list on every call: id 1 with type OUTPATIENT, then id 2 with type
     * INHOSPITAL. Callers may therefore change the returned list without affecting later calls.
     */
    public static List<CaseWayBean> getList() {
        List<CaseWayBean> listBategory = new ArrayList<>();
        CaseWayBean case1 = new CaseWayBean();
        case1.setWay("门诊");
        case1.setType("OUTPATIENT");
        case1.setId(1);
        listBategory.add(case1);

        CaseWayBean case2 = new CaseWayBean();
        case2.setWay("住院");
        case2.setType("INHOSPITAL");
        case2.setId(2);
        listBategory.add(case2);

        return listBategory;
    }
    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getWay() {
        return way;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWay(String way) {
        this.way = way;
    }
}
