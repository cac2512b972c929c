package com.prilerix.edtpatient.section.ecg_override.adapter;

import android.widget.BaseAdapter;

/**
 * The ECG history list's adapter that the application keeps (setEcgAdapter/configure), so a paid
 * reading can refresh the list (PayEcgActivity calls notifyDataSetChanged).
 */
public abstract class EcgHistoryListAdapter extends BaseAdapter {
}
