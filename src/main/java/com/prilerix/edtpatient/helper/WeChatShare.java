/*
 * Static helpers for sharing to WeChat through the app's IWXAPI: opening a mini program, sending
 * an image to a chat or the timeline, and loading bitmaps from a url. Images are loaded on a new
 * background thread by BitmapLoadTask. loadQrCode routes that result through QrShareBitmapCallback
 * to compose a share card first. Both send paths check that WeChat is installed and show a toast
 * instead when it is not. A bitmap share also carries a 300-pixel-wide JPEG thumbnail compressed
 * toward 32 KB.
 */
package com.prilerix.edtpatient.helper;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import app.ui.popup.SharePopup;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_common.util.BitmapHelper;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;

public class WeChatShare extends SharePopup {

    public static void shareMiniProgram(EhcapBaseActivity activity, String path) {
        if (!isWeChatInstalled(activity)) {
            activity.showToastMessage("您尚未安装微信！");
            return;
        }

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";
        req.path = path;
        req.miniprogramType = 0;
        // sendReq hands the request to the WeChat app, and the outcome is not awaited here.
        EhcPatientApplication.getInstance().getWxApi().sendReq(req);
    }

    public static void loadBitmap(Context context, String url, @NonNull SimpleDataCallback<Bitmap> callback) {
        // An empty url fails at once on the calling thread; otherwise the outcome arrives later
        // through GlideLoadListener.
        if (TextUtils.isEmpty(url)) {
            callback.onFailed("资源文件出错");
            return;
        }

        // A separate thread is needed because BitmapLoadTask blocks until the image has loaded.
        new Thread(new BitmapLoadTask(context, url, callback)).start();
    }

    public static void shareImage(BaseActivity activity, boolean isTimeLine, Bitmap bitmap) {
        shareImage(activity, isTimeLine, bitmap, null);
    }

    public static void shareImage(BaseActivity activity, boolean isTimeLine, Bitmap bitmap, String imgPath) {
        // At least one source is required: a bitmap or a path.
        if (bitmap == null && TextUtils.isEmpty(imgPath)) {
            activity.showToastMessage("资源有误，请重试");
            return;
        }

        if (!isWeChatInstalled(activity)) {
            activity.showToastMessage("您尚未安装微信！");
            return;
        }

        WXImageObject imageObject = null;
        // An existing file path takes precedence over the bitmap; a path that is empty or missing
        // on disk falls back to the bitmap.
        if (!TextUtils.isEmpty(imgPath) && new File(imgPath).exists()) {
            imageObject = new WXImageObject();
            imageObject.setImagePath(imgPath);
        } else {
            // When BitmapHelper.getBitmapSize reports 512 * 1024 = 524288 or more, the bitmap is
            // replaced by BitmapHelper.compressBitmap(bitmap, 500) before being wrapped.
            if (BitmapHelper.getBitmapSize(bitmap) >= 512 * 1024) {
                bitmap = BitmapHelper.compressBitmap(bitmap, 500);
            }
            imageObject = new WXImageObject(bitmap);
        }

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;

        // a path-only share has no bitmap to build a thumbnail from
        if (bitmap != null) {
            // Thumbnail width is fixed at 300 and height keeps the aspect ratio; a 1080x1920
            // bitmap gives 300x533, from 1920 * 300 / 1080 in integer division.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 300, bitmap.getHeight() * 300
                    / bitmap.getWidth(), true);
            // The caller's bitmap is recycled here, so it must not be used after shareImage
            // returns.
            bitmap.recycle();

            // Passing true makes compressThumbnail recycle thumbBmp as well.
            msg.thumbData = compressThumbnail(thumbBmp, true);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A time-based transaction id: "image" followed by the current milliseconds.
        req.transaction = buildTransaction("image");
        req.message = msg;
        // isTimeLine chooses the timeline scene over a single chat.
        req.scene = isTimeLine ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        EhcPatientApplication.getInstance().getWxApi().sendReq(req);
    }

    public static void loadQrCode(Context context, String url, SimpleDataCallback<Bitmap> callback) {
        loadBitmap(context, url, new QrShareBitmapCallback(context, callback));
    }

    public static boolean isWeChatInstalled(Context context) {
        IWXAPI api = EhcPatientApplication.getInstance().getWxApi();
        // The SDK check runs first; if it says no, the installed package list is searched
        // case-insensitively for com.tencent.mm.
        if (api.isWXAppInstalled() && api.isWXAppInstalled()) {
            return true;
        }

        boolean has = false;
        PackageManager manager = context.getPackageManager();
        List<PackageInfo> pinfo = manager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (!TextUtils.isEmpty(pn) && pn.equalsIgnoreCase("com.tencent.mm")) {
                    has = true;
                    break;
                }
            }
        }
        return has;
    }

    private static String buildTransaction(final String type) {
        // A null type yields only the millisecond timestamp.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Copies the top-left square whose side is the bitmap's shorter edge and encodes it as JPEG.
     * Quality starts at 100 and drops by 20 each pass while the result is larger than 32 * 1024 =
     * 32768 bytes.
     */
    public static byte[] compressThumbnail(Bitmap bitmap, boolean recyle) {
        int w = 0, h = 0;
        if (bitmap.getHeight() > bitmap.getWidth()) {
            w = h = bitmap.getWidth();
        } else {
            w = h = bitmap.getHeight();
        }

        // RGB_565 has no alpha channel, so transparent areas come out opaque in the thumbnail.
        Bitmap newbmp = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        Canvas cv = new Canvas(newbmp);
        int quality = 100;
        byte[] result;
        while (true) {
            // The same square is redrawn each pass, so only the JPEG quality changes between
            // passes.
            cv.drawBitmap(bitmap, new Rect(0, 0, w, h), new Rect(0, 0, w, h), null);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            newbmp.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            result = baos.toByteArray();
            if (result.length > 32 * 1024 && quality >= 0) {
                baos.reset();
                quality -= 20;
            } else {
                // On finishing, the square copy is recycled and, when recyle is true, so is the
                // input bitmap, which callers must then stop using.
                newbmp.recycle();
                if(recyle)
                    bitmap.recycle();
                try {
                    baos.close();
                    break;
                } catch (Exception e) {
                    w = h = bitmap.getHeight();
                }
            }
        }
        return result;
    }
}
