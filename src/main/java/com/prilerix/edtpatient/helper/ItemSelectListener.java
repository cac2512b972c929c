/*
 * Row-click handler for a pick-one dialog that writes the chosen item's text into one field,
 * writes a fixed value into a second field, and closes the dialog.
 */
package com.prilerix.edtpatient.helper;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import java.util.List;

final class ItemSelectListener implements AdapterView.OnItemClickListener {

    final EditText input;

    final List items;

    final EditText target;

    final String value;

    final AlertDialog dialog;

    ItemSelectListener(EditText input, List items, EditText target, String value, AlertDialog dialog) {
        this.input = input;
        this.items = items;
        this.target = target;
        this.value = value;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The cast requires every entry of items to be a CharSequence, and the list positions must
        // match the adapter rows.
        input.setText((CharSequence) items.get(i));
        // The same value is written whichever row is picked, since it is fixed when the listener
        // is built.
        target.setText(value);
        dialog.dismiss();
    }
}
