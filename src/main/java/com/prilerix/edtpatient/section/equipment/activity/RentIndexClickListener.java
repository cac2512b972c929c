/*
 * Calls submitRent on the rent index activity for every tap. No fast-click check is applied, so
 * each tap reaches it.
 */
package com.prilerix.edtpatient.section.equipment.activity;

import android.view.View;

class RentIndexClickListener implements View.OnClickListener {
    final EquipRentIndexActivity activity;

    RentIndexClickListener(EquipRentIndexActivity equipRentIndexActivity) {
        this.activity = equipRentIndexActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.submitRent();
    }
}
