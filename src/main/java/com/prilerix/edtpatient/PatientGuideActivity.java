/*
 * Guide screen that styles the status bar and sets four pages of images and captions. When the
 * guide finishes, it opens the login route and closes itself.
 */
package com.prilerix.edtpatient;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prilerix.framework_common.activity.GuideActivity;
import com.prilerix.framework_common.util.statusbar.StatusBarHelper;

public class PatientGuideActivity extends GuideActivity {
    @Override
    protected void onGuideFinish() {
        ARouter.getInstance().build("/login/login").navigation();
        finish();
    }

    @Override
    public void initView() {
        // On Lollipop and later the layout extends under the status bar, which needs the
        // translucent flag cleared and system bar backgrounds enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }

        StatusBarHelper.setStatusBarColor(this, Color.parseColor(""));
        StatusBarHelper.setStatusBarMode(PatientGuideActivity.this, true);
        super.initView();

        // Set after super.initView returns; the images and captions both have four entries and
        // pair by index.
        imageIds = new int[]{
                R.drawable.guide_page_one,
                R.drawable.guide_page_two,
                R.drawable.guide_page_three,
                R.drawable.guide_page_four};
        descriptions = new String[]{"",
                "远程掌控家人健康",
                "名医在线时时解惑",
                "专属心脏守护方案"
        };
    }
}
