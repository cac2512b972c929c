/*
 * Handles the camera entry of the chat extend menu. Once the camera permission check passes, it
 * creates a JPEG file named by the current time under the app's external root and stores it in the
 * activity's cameraFile. It then starts the system capture activity writing to that file, and
 * ChattingActivity.onActivityResult sends the photo when request code 18 returns.
 */
package com.prilerix.edtpatient.section.chat.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.prilerix.edtpatient.helper.FilePathUtil;
import com.prilerix.framework_common.util.PermissionUtils;
import com.hyphenate.easeui.widget.EaseChatExtendMenu;

import java.io.File;

class ChatCameraClickListener implements EaseChatExtendMenu
        .EaseChatExtendMenuItemClickListener
{
    final ChattingActivity activity;

    ChatCameraClickListener(ChattingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(int itemId, View view)
    {
        boolean hasPermission = PermissionUtils.requestPermissions(activity, 500, Manifest.permission.CAMERA);
        if (!hasPermission) return;
        // 没有权限的时候不执行操作
        activity.cameraFile = new File(FilePathUtil.getExternalRootPath(),
                System.currentTimeMillis() + ".jpg");
        // Creates the root folder when it is absent, so the capture activity has somewhere to
        // write the file.
        activity.cameraFile.getParentFile().mkdirs();
        Intent captureFrom = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore
                .EXTRA_OUTPUT, Uri.fromFile(activity.cameraFile));
        activity.startActivityForResult(captureFrom, 18);
    }
}
