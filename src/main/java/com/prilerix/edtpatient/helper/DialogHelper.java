package com.prilerix.edtpatient.helper;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import java.util.List;

/**
 * Dialogs shared by the screens. A contact with several numbers: the picked number goes into the
 * phone field and the contact name into the name field (ItemSelectListener).
 */
public class DialogHelper {

    public static void showPhoneSelectDialog(Context context, List<String> phoneList, String name, EditText phoneInput, EditText nameInput) {
        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, phoneList));
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(name).setView(listView).create();
        listView.setOnItemClickListener(new ItemSelectListener(phoneInput, phoneList, nameInput, name, dialog));
        dialog.show();
    }
}
