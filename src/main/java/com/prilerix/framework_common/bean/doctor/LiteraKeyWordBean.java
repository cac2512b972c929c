/*
 * Holds a keyword with an id and a selection flag, and reports each setSelected call to at most
 * one listener.
 */
package com.prilerix.framework_common.bean.doctor;

public class LiteraKeyWordBean {

    private int id;
    private String keyword;
    private boolean isSelected;
    private OnSelectChangeListener mListener;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * The flag is stored before the callback so the listener sees the new value through
     * isSelected; it fires even when the value does not change.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
        if (mListener != null) {
            mListener.onSelectChange(selected);
        }
    }

    /**
     * A new listener replaces the previous one; null stops the callbacks.
     */
    public void setOnSelectChangeListener(OnSelectChangeListener listener){
        mListener = listener;
    }

    public interface OnSelectChangeListener {
        void onSelectChange(boolean isSelected);
    }
}
