/*
 * Holds stock counts for rentals; Gson fills the in-stock count from instock_count and the
 * out-of-stock count from lease_count.
 */
package com.prilerix.framework_common.bean.admin;

import com.google.gson.annotations.SerializedName;

public class RentTotalBean {
    @SerializedName("instock_count")
    private int in_stock_count;
    @SerializedName("lease_count")
    private int out_stock_count;
    private int total_count;

    public int getIn_stock_count() {
        return in_stock_count;
    }

    public int getOut_stock_count() {
        return out_stock_count;
    }

    // Derived from the in-stock and leased counts rather than the stored total
    public int getTotal_count() {
        // Example: 3 in stock and 5 leased return 8 whatever total was set; a sum past
        // Integer.MAX_VALUE wraps to a negative number.
        return in_stock_count + out_stock_count;
    }

    public void setIn_stock_count(int in_stock_count) {
        this.in_stock_count = in_stock_count;
    }

    public void setOut_stock_count(int out_stock_count) {
        this.out_stock_count = out_stock_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }
}
