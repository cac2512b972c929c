/*
 * Shows the agreement layout with its toolbar installed as the support action bar and an up arrow.
 * The up arrow's click is handled by AgreementBackClickListener, which holds this activity.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;

public class AgreementActivity extends AppCompatActivity {
    @InjectView(R.id.toolbar_p_contract)
    Toolbar toolbarPContract;
    @InjectView(R.id.tv_p_contract)
    TextView tvPContract;
    @InjectView(R.id.tv_p_right)
    TextView tvPRight;

    private void initToolbar() {
        // The empty title keeps the toolbar from showing the default activity label.
        toolbarPContract.setTitle("");
        setSupportActionBar(toolbarPContract);
        // getSupportActionBar is non-null here only because setSupportActionBar ran on the line
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tvPContract.setTextColor(Color.parseColor("#ffffff"));
        toolbarPContract.setNavigationOnClickListener(new AgreementBackClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        ButterKnife.inject(this);
        // This must follow ButterKnife.inject; before that the view fields are null and
        // initToolbar would throw NullPointerException.
        initToolbar();
    }
}
