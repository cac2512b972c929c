/*
 * Sets up where a generated PDF will be stored, for concrete subclasses whose createPdf does the
 * writing. Each constructor stores the caller's Activity and sets mFilePath, so the path is fixed
 * before createPdf runs. The constructors differ in the directory they use and in how they build
 * the file name.
 */
package com.prilerix.ecg;

import app.common.utils.date.DateFormatUtil;
import app.common.file.path.DirectoryProvider;

import android.app.Activity;
import android.text.TextUtils;

import com.prilerix.ecg.e.AppStorage;
import com.prilerix.ecg.e.FileUtils;
import com.prilerix.ecg.ui.BaseActivity;

import java.io.File;

public abstract class BasePdfCreator {
    public static final String EDF_FILE_PREFIX = "";
    public static final String EDF_FILE_SUFFIX = "";
    public static final String PDF_FILE_PREFIX = "";
    public static final String PDF_FILE_SUFFIX = ".pdf";
    private String defaultName = "";
    public String mFilePath;
    public Activity mContext;
    /**
     * 根据传入的文件名生成pdf文件保存路径
     * @param mContext
     * @param name pdf文件名（不含后缀），为空时使用默认名称
     */
    public BasePdfCreator(Activity mContext, String name){
        this.mContext = mContext;
        // The name is the prefix, then the given name (or DateFormatUtil.formatNow("") when name
        // is null or empty), then ".pdf". For example, name "report" gives prefix + "report.pdf".
        this.defaultName = EDF_FILE_PREFIX + (TextUtils.isEmpty(name) ? DateFormatUtil.formatNow("") : name) + PDF_FILE_SUFFIX;
        this.mFilePath = FileUtils.joinPath(DirectoryProvider.getDirPath(mContext, ""), this.defaultName);
    } public BasePdfCreator(BaseActivity mContext, String name){
        // Java picks this overload for a BaseActivity-typed argument. It adds no suffix, leaves
        // defaultName unchanged and deletes any existing file at the path first.
        this.mContext = mContext;
        File tempDir=new File(AppStorage.demoDir+File.separator+name);
        if(tempDir.exists()){
            FileUtils.deleteFile(AppStorage.demoDir+File.separator+name);
        }
        this.mFilePath =FileUtils.joinPath(AppStorage.demoDir, name);
    }

    /**
     * Uses AppStorage.demoDir, not the DirectoryProvider directory that the named Activity
     * constructor uses.
     */
    public BasePdfCreator(Activity mContext) {
        this.mContext = mContext;
        this.defaultName = EDF_FILE_PREFIX + DateFormatUtil.formatNow("") + PDF_FILE_SUFFIX;
        this.mFilePath=FileUtils.joinPath(AppStorage.demoDir, defaultName);
    }

    /**
     * Runs after construction, so mFilePath is already set when it is called.
     */
    public abstract String createPdf() throws Exception;
}
