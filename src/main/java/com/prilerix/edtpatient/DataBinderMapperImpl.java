/*
 * Maps a layout resource id and a root view to the binding class for that layout. A static table
 * turns each of six layout ids into a case number from 1 to 6. getDataBinder switches on that
 * number, checks the view's tag against the expected "layout/<name>_0" string and constructs the
 * matching binding. Layouts not in the table yield null, and collectDependencies returns one
 * further mapper from the base adapters library.
 */
package com.prilerix.edtpatient;

import android.databinding.ViewDataBinding;
import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.prilerix.edtpatient.binding.PatientCardBindingImpl;
import com.prilerix.edtpatient.binding.PatientMapBinding;
import com.prilerix.edtpatient.binding.SettlementBinding;
import com.prilerix.edtpatient.binding.VisitDetailBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout resource id, with each value a case number from 1 to 6; zero is never stored,
   * so a key read back as 0 means the layout is not known here.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(6);

  static {
    layoutIdMap.put(R.layout.activity_emergency_card, 1);
    layoutIdMap.put(R.layout.activity_map, 2);
    layoutIdMap.put(R.layout.activity_order_detail, 3);
    layoutIdMap.put(R.layout.activity_pay, 4);
    layoutIdMap.put(R.layout.activity_setting_length, 5);
    layoutIdMap.put(R.layout.fragment_main, 6);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so an unlisted layout id skips the block and
    // ends at the null return.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view with no tag fails with a RuntimeException before any case is tried; a tag that
      // is present but different fails inside its case with IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal this exact string; for example, a view tagged
          // "layout/activity_map_0" passed with the activity_emergency_card id reaches case 1 and
          // throws.
          if("layout/activity_emergency_card_0".equals(tag)) {
            return new PatientCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_emergency_card is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_map_0".equals(tag)) {
            return new PatientMapBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/activity_order_detail_0".equals(tag)) {
            return new VisitDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/activity_pay_0".equals(tag)) {
            return new SettlementBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/activity_setting_length_0".equals(tag)) {
            return new BackRecyclerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_length is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/fragment_main_0".equals(tag)) {
            return new SettingsListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or empty arrays return null at once, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Only the first view's tag is checked; a missing tag throws, and otherwise this method
    // returns null for every layout id.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the one mapper added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
