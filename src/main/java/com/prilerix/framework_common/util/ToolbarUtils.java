/*
 * Sets up a support Toolbar as the activity's action bar, with an empty title and a back arrow
 * that triggers onBackPressed. An optional dark style tints icons and sets the background. The
 * colour helpers can also be called on their own, but setBackIconColor only acts once the toolbar
 * is the support action bar.
 */
package com.prilerix.framework_common.util;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.prilerix.framework_common.R;

public class ToolbarUtils {
  public static void setupToolbar(Toolbar toolbar) {
    // The one-argument form uses the default, non-dark style.
    setupToolbar(toolbar, false);
  }

  /**
   * 设置工具条溢出菜单图标颜色
   *
   * @param toolbar    Toolbar
   * @param colorResId color
   */
  public static void setOverflowIconColor(Toolbar toolbar, int colorResId) {
    if (toolbar == null) return;
    Drawable overflowIcon = ContextCompat.getDrawable(toolbar.getContext(), R.drawable.abc_ic_menu_overflow_material);
    if (overflowIcon != null) {
      // mutate gives this icon its own state, so the colour filter does not tint other users of
      // the same drawable.
      overflowIcon = overflowIcon.mutate();
      overflowIcon.setColorFilter(ContextCompat.getColor(toolbar.getContext(), colorResId), PorterDuff.Mode.SRC_ATOP);
      toolbar.setOverflowIcon(overflowIcon);
    }
  }


  /**
   * 设置工具条及返回键的颜色
   *
   * @param toolbar  Toolbar
   * @param useDarkStyle boolean
   */
  public static void setupToolbar(Toolbar toolbar, boolean useDarkStyle) {
    toolbar.setTitle("");
    Context context = toolbar.getContext();
    // The activity is reached through the toolbar's context. When that context is not an
    // AppCompatActivity, only the title is cleared.
    if (context instanceof AppCompatActivity) {
      AppCompatActivity activity = (AppCompatActivity) context;
      // This must come before getSupportActionBar and setBackIconColor, which both read the action
      // bar set here.
      activity.setSupportActionBar(toolbar);
      toolbar.setNavigationOnClickListener(new ToolbarBackListener(activity));
      ActionBar supportActionBar = activity.getSupportActionBar();
      if (supportActionBar != null) {
        supportActionBar.setDisplayHomeAsUpEnabled(true);
      }
      // Unlike the three-argument overload, this dark style leaves the overflow icon untinted.
      if (useDarkStyle) {
        setBackIconColor(activity, R.color.black_light);
        applyDefaultToolbarStyle(toolbar);
      }
    }
  }

  public static void applyDefaultToolbarStyle(Toolbar toolbar) {
    setToolbarBackgroundColor(toolbar, R.color.bg_new_color);
  }

  public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar, boolean useDarkStyle) {
    toolbar.setTitle("");
    activity.setSupportActionBar(toolbar);
    toolbar.setNavigationOnClickListener(new ToolbarBackNavListener(activity));
    ActionBar supportActionBar = activity.getSupportActionBar();
    if (supportActionBar != null) {
      supportActionBar.setDisplayHomeAsUpEnabled(true);
    }
    // The dark style tints both the back arrow and the overflow icon, then applies the default
    // background colour.
    if (useDarkStyle) {
      setBackIconColor(activity, R.color.black_light);
      setOverflowIconColor(toolbar, R.color.black_light);
      applyDefaultToolbarStyle(toolbar);
    }
  }

  /**
   * 设置左侧返回键颜色
   *
   * @param activity activity
   * @param colorRes color
   */
  public static void setBackIconColor(AppCompatActivity activity, int colorRes) {
    Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.abc_ic_ab_back_material);
    if (drawable != null) {
      // Mutating first keeps the tint from reaching other users of the shared back-arrow drawable.
      // Without a support action bar, the tinted drawable is not applied.
      drawable = drawable.mutate();
      drawable.setColorFilter(ContextCompat.getColor(activity, colorRes), PorterDuff.Mode.SRC_ATOP);
      if (activity.getSupportActionBar() != null) {
        activity.getSupportActionBar().setHomeAsUpIndicator(drawable);
      }
    }
  }

  /**
   * 设置toorbar的背景色
   *
   * @param toolbar  toolbar
   * @param colorRes color
   */
  public static void setToolbarBackgroundColor(Toolbar toolbar, int colorRes) {
    // The colour is resolved from the resource id through the toolbar's own context.
    toolbar.setBackgroundColor(toolbar.getContext().getResources().getColor(colorRes));
  }
}
