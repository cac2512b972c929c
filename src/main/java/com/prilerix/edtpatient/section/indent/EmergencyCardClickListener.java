/*
 * Opens EmergencyCardActivity from the adapter's activity on every tap, with no extras, no request
 * and no fast-click check, unlike the listeners that call the API.
 */
package com.prilerix.edtpatient.section.indent;

import android.content.Intent;
import android.view.View;

import com.prilerix.edtpatient.section.enmergency.EmergencyCardActivity;

class EmergencyCardClickListener implements View.OnClickListener{

    final MyIndentAdapter adapter;

    EmergencyCardClickListener(MyIndentAdapter adapter){
        this.adapter=adapter;
    }

    @Override
    public void onClick(View view) {
        Intent intent=new Intent(adapter.activity, EmergencyCardActivity.class);
        adapter.activity.startActivity(intent);
    }

}
