/*
 * Serializable carrier that adds a file, huid, image name, version code and ECG flag to
 * BaseDataBean.
 */
package com.prilerix.framework_common.bean;

import java.io.File;
import java.io.Serializable;

public class UserDataBean extends BaseDataBean implements Serializable {
    public File mFile;
    public String huid;
    public String imageName;
    public String versionCode;
    public boolean isEcg ;

}
