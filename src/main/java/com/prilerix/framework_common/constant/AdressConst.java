/*
 * Key names and values for address screens: MODE_TYPE_TITLE carries MODE_INSERT (1) or MODE_EDIT
 * (2), and ADRESS_TYPE_TITLE carries HOME, WORK or OTHER.
 */
package com.prilerix.framework_common.constant;

public class AdressConst {

    public static final String MODE_TYPE_TITLE = "adressModeType";//新增状态
    public static final int MODE_INSERT = 0x01;//新增地址（没有id,没有数据的新增）
    public static final int MODE_EDIT = MODE_INSERT + 1;//编辑地址（有数据的编辑）


    public static final String ADRESS_TYPE_TITLE = "adressDetailType";//根据地址分类 选择动画 用于地址管理页面
    public static final String ADRESS_HOME = "HOME";//家
    public static final String ADRESS_COMPANY = "WORK";//工作
    public static final String ADRESS_OTHER = "OTHER";//其他


}
