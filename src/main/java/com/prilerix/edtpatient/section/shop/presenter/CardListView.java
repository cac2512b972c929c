/*
 * Lists what the card list screen can show: products, an error text or an empty placeholder.
 */
package com.prilerix.edtpatient.section.shop.presenter;

import com.prilerix.framework_common.bean.patient.shop.ShopCardBean;
import com.prilerix.framework_common.mvp.BaseMvpView;

import java.util.List;

public interface CardListView extends BaseMvpView {
    void showCards(List<ShopCardBean> data);
    void showError(String info);
    void showEmpty();
}
