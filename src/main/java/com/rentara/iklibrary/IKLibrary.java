/*
 * Public entry point. A single lazily created instance owns one IKController, and every operation
 * method passes its arguments to that controller, returning its result unchanged. Construction
 * first runs AppEnv.init with the caller's Context. The numbered comments give the intended order:
 * init, scanning and whitelist, callback registration, check start and stop, then fetching
 * results.
 */
package com.rentara.iklibrary;

import android.content.Context;

import com.rentara.iklibrary.common.AppEnv;
import com.rentara.iklibrary.common.AppLog;
import com.rentara.iklibrary.impl.IKController;

import java.util.UUID;

/**
 * 主要接口类
 */
public class IKLibrary
{
    private final Context context;
    /**
     * Volatile, so a thread that sees it non-null also sees the fully built instance.
     */
    private static volatile IKLibrary  ikLibrary;
    private final IKController ikController;
    /**
     * AppEnv.init runs before the controller is created.
     */
    private IKLibrary(Context context)
    {
        this.context=context;
        AppEnv.init(context);
        ikController=new IKController();
    }
    /**
     * 返回单例IKLibrary对象
     * @param context
     * @return
     */
    public static IKLibrary getInstance(Context context)
    {
        // Double-checked locking: the lock is taken only while no instance exists. A Context
        // passed after the first call is ignored.
        if(null==ikLibrary)
        {
            synchronized (IKLibrary.class)
            {
                if(null==ikLibrary)
                {
                    ikLibrary=new IKLibrary(context);
                }
            }
        }
        return ikLibrary;
    }
    /**产生UUID字符串*/
    public static String IKCreateUUID()
    {
        // Removes the hyphens from a random UUID, leaving 32 hex characters.
        return UUID.randomUUID().toString().replace("-","");
    }
    /**
     * 调试模式
     */
    private static volatile boolean DEBUG=false;
    /**
     * Logs the flag on every call.
     */
    public static boolean isDEBUG()
    {
        AppLog.log("DEBUG----is---------:"+DEBUG);
        return DEBUG;
    }

    /**
     *
     * 1.初始化
     * @param appKey
     * @param debug  是否是调试模式
     * @return
     */
    public int IKInit(String appKey,boolean debug)
    {
        // The static flag is set before initHttpService, so setup sees the new value.
        DEBUG=debug;
        AppLog.log("DEBUG----set---------"+DEBUG);
        ikController.initHttpService();
        return ikController.IKInit(appKey);
    }

    /**
     * 2.反初始化
     */
    public void IKUninit()
    {
        ikController.IKUninit();
    }

    /**
     * 3.启动设备扫描
     * @return
     */
    public int IKStartEcgDeviceScan()
    {
        return ikController.IKStartEcgDeviceScan();
    }
    /**
     * 4.停止设备扫描
     * @return
     */
    public int IKStopEcgDeviceScan()
    {
        return ikController.IKStopEcgDeviceScan();
    }
    /**
     * 5.注册扫描结果回调事件
     * @param cb
     */
    public void IKRegistEcgDeviceScanEvent(IIKEcgDeviceScanEvent cb)
    {
        ikController.IKRegistEcgDeviceScanEvent(cb);
    }
    /**6.设置设备白名单
     * @param deviceName
     * @param deviceId
     */
    public void IKSetEcgDeviceWhiteList(String deviceName,String deviceId)
    {
        ikController.IKSetEcgDeviceWhiteList(deviceName,deviceId);
    }
    /**7.注册无白名单时接口
     * @param cb
     */
    public void IKRegistEcgDeviceNoWhiteListEvent(IIKEcgDeviceNoWhiteListEvent cb)
    {
        ikController.IKRegistEcgDeviceNoWhiteListEvent(cb);
    }

    /**8.注册设备状态事件
     * @param cb
     * @param object
     */
    public void IKRegistEcgStateEvent(IIKEcgStateEvent cb,Object object)
    {
        ikController.IKRegistEcgStateEvent(cb,object);
    }
    /**
     * 9.注册系统事件
     * @param cb
     * @param object
     */
    public void IKRegistSystemEvent(IIKSystemEvent cb,Object object)
    {
        ikController.IKRegistSystemEvent(cb,object);
    }
    /**
     * Deprecated and empty; the argument has no effect.
     */
    @Deprecated
    public void IKSetPlaySound(boolean isSound)
     {
     }
    public void IKRegistEcgDataEvent(IIKEcgDataEvent cb)
    {
        ikController.IKRegistEcgDataEvent(cb);
    }
    public void IKRegistEcgCheckEndEvent(IIKEcgCheckEndEvent cb, Object object)
    {
        ikController.IKRegistEcgCheckEndEvent(cb,object);
    }


    /**10.开始心电检测
     * @param ecgDataID
     * @param userID
     * @param time
     * @return
     */
    public int IKStartEcgCheck(String ecgDataID,String userID,int time)
    {
        return ikController.IKStartEcgCheck(ecgDataID,userID,time);
    }

    /**11.开始心电检测
     * @param ecgDataID
     * @param userID
     * @param time
     * @return
     */
    public int IKStartEcgCheck(String ecgDataID,String userID,EcgDetectTime time)
    {
        // Sends the enum's seconds, e.g. DetectTime60S becomes 60; a null argument throws
        // NullPointerException.
        return ikController.IKStartEcgCheck(ecgDataID,userID,time.getTime());
    }


    /**
     * Fixed check durations in seconds, each with a Chinese label.
     */
    public static enum EcgDetectTime {
        DetectTime40S(40,"检测40秒"),
        DetectTime60S(60, "检测60秒"),
        DetectTime120S(120, "检测120秒"),
        DetectTime240S(240, "检测240秒");
        private int time;
        private String desc;
        private EcgDetectTime(int time, String desc) {
            this.time = time;
            this.desc = desc;
        }
        public String getDesc() {
            return this.desc;
        }
        public int getTime() {
            return this.time;
        }
    }

    /**12.停止心电检测
     * @return
     */
    public int IKStopEcgCheck()
    {
        return ikController.IKStopEcgCheck();
    }
    /**13.获取心电IK数据
     * @return
     */
    public String IKGetCurrEcgDataFilePath()
    {
        return ikController.IKGetCurrEcgDataFilePath();
    }
    /**14.返回当前测量结果智能表述
     * @return
     */
    public String IKGetCurrEcgSmartResult()
    {
        return ikController.IKGetCurrEcgSmartResult();
    }
    /**15.获取当前测量的PDF文件路径
     * @return
     */
    public String IKGetCurrEcgPDF()
    {
        return ikController.IKGetCurrEcgPDF();
    }
    /**16.返回历史心电PDF的路径
     * @param filePath
     * @return
     */
    public String IKGetEcgHistoryUrl(String filePath)
    {
        return ikController.IKGetEcgHistoryUrl(filePath);
    }
    /**17.解包心电IK数据文件
     * @param IKFilePath
     * @param ecgData
     * @return
     */
    public int IKUnPackEcgDataFile(String IKFilePath,int[]ecgData)
    {
        // The caller supplies the int array; the controller's status is returned as is.
        return ikController.IKUnPackEcgDataFile(IKFilePath,ecgData);
    }
}
