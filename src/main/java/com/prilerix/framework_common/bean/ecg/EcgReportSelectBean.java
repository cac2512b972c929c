/*
 * Tracks which ECGs in one report group are selected and keeps the group's own checked flag in
 * step with its children. Each EcgSelectBean carries its own checked flag, and childSelectedList
 * mirrors the huids of the checked ones. getEcgs rebuilds that list from the flags, while
 * setSingleChildChecked edits it one huid at a time, then recomputes the group flag and tells the
 * registered listener. setChecked with checkParent true pushes the group state down to every
 * child.
 */
package com.prilerix.framework_common.bean.ecg;

import java.util.ArrayList;
import java.util.List;

public class EcgReportSelectBean {

    private List<EcgSelectBean> ecgs;
    private EcgWord word;
    /**
     * Huids of the selected children, without duplicates; null until setSingleChildChecked or
     * setChildSelectedList first runs.
     */
    private List<String> childSelectedList;

    /**
     * A new group starts checked even before any children are set.
     */
    private boolean checked = true;


    // 刷新已选列表后返回ecg数组
    public List<EcgSelectBean> getEcgs() {
        setChildSelectedList();
        return ecgs;
    }

    public List<String> getChildSelectedList() {
        return childSelectedList;
    }

    // 获取已经选择的报告数目
    public int getChildSelectedSize() {
        // Counts from the children's own flags, so it can differ from the size of
        // childSelectedList when that list was edited without the flags.
        int index = 0;
        if (ecgs != null && !ecgs.isEmpty()) {
            for (int i = 0; i < ecgs.size(); i++) {
                if (ecgs.get(i).isChecked()) {
                    index++;
                }
            }
        }
        return index;
    }

    public EcgWord getWord() {
        return word;
    }

    public void setEcgs(List<EcgSelectBean> ecgs) {
        this.ecgs = ecgs;
    }

    public void setWord(EcgWord word) {
        this.word = word;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * 设置选择和反选
     *
     * @param checkParent 是否重置子项状态
     */
    public void setChecked(boolean checked, boolean checkParent) {
        // The group flag is stored first; children change only when checkParent is true.
        this.checked = checked;
        makeChildSelected(checked, checkParent);
    }

    /**
     * Sets only the group flag and leaves the children and the selected list as they are;
     * setSingleChildChecked relies on this so it does not loop back into the children.
     */
    public void setChecked(boolean checked) {
        setChecked(checked, false);
    }

    private void makeChildSelected(boolean checked, boolean checkParent) {
        if (checkParent) {
            if (ecgs != null && !ecgs.isEmpty()) {
                for (int i = 0; i < ecgs.size(); i++) {
                    ecgs.get(i).setChecked(checked);
                    // Passing checkParent as true adds or removes the huid without recomputing the
                    // group flag or calling the listener for each child.
                    setSingleChildChecked(ecgs.get(i).getHuid(), checked, checkParent);
                }
            }
        }
    }


    /**
     * @param checked     是否被子item选中
     * @param checkParent 为true时不更新父状态
     */
    public void setSingleChildChecked(String huid, boolean checked, boolean checkParent) {
        if (childSelectedList == null) {
            childSelectedList = new ArrayList<>();
        }
        if (checked) {
            if (!childSelectedList.contains(huid)) {
                childSelectedList.add(huid);
            }
        } else {
            if (childSelectedList.contains(huid)) {
                childSelectedList.remove(huid);
            }
        }
        // The group counts as checked when the list is as long as ecgs: with 3 ECGs and 2 selected
        // huids it becomes false and the listener gets (false, 2). The match is by size only, so
        // huids that are not in ecgs still count.
        if (ecgs != null && !checkParent) {
            setChecked(ecgs.size() == childSelectedList.size());
            if (mChangeListener != null) {
                mChangeListener.onGroupCheckedChange(ecgs.size() == childSelectedList.size(), childSelectedList.size());
            }
        }
    }

    public void setSingleChildChecked(String huid, boolean checked) {
        setSingleChildChecked(huid, checked, false);
    }

    public void setChildSelectedList() {
        // Replaces the list rather than clearing it, so a list obtained earlier from
        // getChildSelectedList no longer follows later changes.
        this.childSelectedList = new ArrayList<>();
        if (ecgs != null && !ecgs.isEmpty()) {
            for (int i = 0; i < ecgs.size(); i++) {
                if (ecgs.get(i).isChecked()) {
                    if (!childSelectedList.contains(ecgs.get(i).getHuid())) {
                        childSelectedList.add(ecgs.get(i).getHuid());
                    }
                }
            }
        }
    }

    /**
     * Optional; when it is null, changes are applied without any notification.
     */
    private OnGroupCheckedChangeListener mChangeListener;

    public void setOnGroupCheckedChangeListener(OnGroupCheckedChangeListener changeListener) {
        mChangeListener = changeListener;
    }

    public static interface OnGroupCheckedChangeListener {
        void onGroupCheckedChange(boolean isAllChecked, int currentSelectSize);
    }
}
