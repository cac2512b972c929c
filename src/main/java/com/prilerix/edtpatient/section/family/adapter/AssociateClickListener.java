/*
 * Click handler for a row's status label. It opens FamilyAssociateActivity for the bound
 * FamilyItemBean, passing the bean's id as text and launching from the row view's context.
 */
package com.prilerix.edtpatient.section.family.adapter;

import android.view.View;

import com.prilerix.edtpatient.section.family.activity.FamilyAssociateActivity;
import com.prilerix.framework_common.bean.patient.family.FamilyItemBean;

class AssociateClickListener implements View.OnClickListener {
    final FamilyIndexAdapter.MyViewHolder holder;
    final FamilyItemBean bean;

    AssociateClickListener(FamilyIndexAdapter.MyViewHolder holder, FamilyItemBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {

        FamilyAssociateActivity.start(holder.itemView.getContext(),bean.getId()+"");
    }
}
