/*
 * Gives subclasses a light look. After the base view setup, it lets the content fit under a nearly
 * transparent status bar with dark icons. It also offers helpers that recolour a CommonTitleView
 * or a Toolbar in the same light scheme.
 */
package com.prilerix.edtpatient.core.base;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.util.statusbar.StatusBarHelper;
import com.prilerix.framework_common.util.ToolbarUtils;
import com.prilerix.framework_common.view.CommonTitleView;

public abstract class EhBase2Activity extends EhBaseActivity {
    public EhBase2Activity() {
    }

    @Override
    public void initView() {
        super.initView();
        // initView runs after setContentView in EhBaseActivity.onCreate, so the content child
        // exists for fitting. The colour "#01f9faff" has alpha 0x01.
        this.setFitSystemForTheme(true, "#01f9faff");
        StatusBarHelper.setStatusBarLightMode(mContext, true);
    }

    public void setTitleBarDark(CommonTitleView view, String title) {
        view.setToolbarBackgroundColor(R.color.bg_new_color);
        view.setToolbarCustomColor(R.color.black_light);
        view.setTitleTextColor(R.color.black_light);
        // A null or empty title leaves the view's existing title text in place.
        if(!TextUtils.isEmpty(title)) view.setTitleText(title);
        view.setOnBackClickListener(new TitleBackClickListener(this));
    }

    public void setToolBarDark(Toolbar toolbar) {
        toolbar.setBackgroundColor(getResources().getColor(R.color.bg_new_color));
        ToolbarUtils.setupToolbar(toolbar);
        ToolbarUtils.setBackIconColor(mContext, R.color.black_light);
    }
}
