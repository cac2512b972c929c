/*
 * A clickable view placed in a FlowLayout of tags. Its icon comes from DelButtonData.iconResId. A
 * click walks its sibling views and toggles the selection of every TagUserView and TagFileView
 * among them, while resetTags clears those selections instead. Both walks cast getParent() to
 * FlowLayout, so they work only after the view has been added to one.
 */
package com.prilerix.edtpatient.section.doctor;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.bean.BaseDataBean;
import com.prilerix.framework_model.common.tag.BaseView;
import com.prilerix.framework_model.common.tag.DelButtonData;
import com.prilerix.framework_model.common.tag.TagFileView;
import com.prilerix.framework_model.common.tag.TagUserView;
import com.zhy.view.flowlayout.FlowLayout;

public class DelButtonView extends BaseView implements View.OnClickListener {

  /**
   * Registers itself as its own click listener, so every click reaches onClick and from there
   * removeTags.
   */
  public DelButtonView(Context context, BaseDataBean data) {
    super(context, data);
    setOnClickListener(this);
  }

  @Override protected ImageView createIconView() {
    return (ImageView) View.inflate(context, R.layout.ask_button_view, null);
  }

  @Override public void setupView() {
    super.setupView();
    // The cast assumes the bean given to the constructor is a DelButtonData; any other bean type
    // fails here.
    DelButtonData userViewData = (DelButtonData) data;
    Glide.with(context).load(userViewData.iconResId).into(iconView);
    invalidate();
  }

  public void removeTags() {
    FlowLayout flowLayout = (FlowLayout) getParent();

    // Children of any other type, this view included, are skipped, so only the two tag view types
    // change state.
    for (int i = 0; i < flowLayout.getChildCount(); i++) {
      View view = flowLayout.getChildAt(i);
      if (view instanceof TagUserView) {
        Log.e("test", "is user view");
        ((TagUserView) view).toggleSelect();
      }
      if (view instanceof TagFileView) {
        Log.e("test", "is user view");
        ((TagFileView) view).toggleSelect();
      }
    }
  }

  public void resetTags() {
    FlowLayout flowLayout = (FlowLayout) getParent();

    for (int i = 0; i < flowLayout.getChildCount(); i++) {
      View view = flowLayout.getChildAt(i);
      if (view instanceof TagUserView) {
        Log.e("test", "is user view");
        ((TagUserView) view).unselect();
      }

      if (view instanceof TagFileView) {
        Log.e("test", "is user view");
        ((TagFileView) view).unselect();
      }
    }
  }

  @Override public void onClick(View v) {
    removeTags();
  }
}
