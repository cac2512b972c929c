/*
 * Maps one rent price entry; Gson reads the JSON keys price and hw_type into amount and hwType,
 * while channel and note keep their own names.
 */
package com.prilerix.framework_common.bean.admin;

import com.google.gson.annotations.SerializedName;

//{"price": 0,
//        "hw_type": "string",
//        "channel": "string",
//        "note": "string"}
public class RentAmountBean {
    /**
     * A String although the sample shows a number, so callers parse it before doing arithmetic.
     */
    @SerializedName("price")
    private String amount;
    private String channel;
    @SerializedName("hw_type")
    private String hwType;
    private String note;

    public String getAmount() {
        return amount;
    }

    public String getChannel() {
        return channel;
    }

    public String getHwType() {
        return hwType;
    }

    public String getNote() {
        return note;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setHwType(String hwType) {
        this.hwType = hwType;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
