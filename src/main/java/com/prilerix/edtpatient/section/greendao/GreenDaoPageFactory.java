/*
 * Creates and caches the three GreenDaoPage fragments by pager position. Each later call for the
 * same position returns the same instance for as long as this static map lives.
 */
package com.prilerix.edtpatient.section.greendao;

import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;

public class GreenDaoPageFactory {

    private static Map<Integer, Fragment> pageCache = new HashMap<Integer, Fragment>();

    public static Fragment getPage(int position) {
        Fragment page = null;
        // A cached fragment is returned at once. Positions other than 0 to 2 produce null, and
        // that null is also stored and returned.
        page = pageCache.get(position);
        if (page != null) {
            return page;
        }
        switch (position) {
            case 0:
                page = new GreenDaoPage1();
                break;

            case 1:
                page = new GreenDaoPage2();
                break;

            case 2:
                page = new GreenDaoPage3();
                break;
        }
        pageCache.put(position, page);
        return page;
    }
}
