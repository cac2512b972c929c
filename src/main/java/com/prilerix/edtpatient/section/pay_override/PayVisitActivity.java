/*
 * Visit variant of AbsPayActivity whose overrides do nothing. Every hook is an empty body,
 * createOrderObservable returns null, and checkOrderStatus is also overridden with an empty body.
 */
package com.prilerix.edtpatient.section.pay_override;

import com.prilerix.framework_common.bean.common.OrderBean;
import com.prilerix.framework_model.patient.bean.enity.PostPayModel;

import okhttp3.RequestBody;

import rx.Observable;

public class PayVisitActivity extends AbsPayActivity {

  @Override protected void onPayViewHidden() {

  }

  @Override protected Observable<OrderBean> createOrderObservable() {
    return null;
  }

  @Override protected void loadPayInfo() {

  }

  @Override protected void fillPayModel(PostPayModel model) {

  }

  @Override protected void sendPayRequest(RequestBody body) {

  }

  @Override
  protected void checkOrderStatus() {

  }

}
