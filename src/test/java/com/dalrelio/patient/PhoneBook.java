package com.dalrelio.patient;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import org.robolectric.Robolectric;

/**
 * The phone book as the contacts provider serves it to the app's contact pickers: one contact (id 7)
 * with one number, found by the contact id the picker's second query names (inline or as an argument).
 */
public class PhoneBook extends ContentProvider {

    private static String name;
    private static String number;

    /** Serves a phone book holding this one contact. */
    public static void install(String contactName, String contactNumber) {
        name = contactName;
        number = contactNumber;
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        if (uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString())) {
            MatrixCursor phones = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
            String asked = args == null || args.length == 0 ? selection : selection.replace("?", args[0]);
            if ((ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = 7").equals(asked)) {
                phones.addRow(new Object[]{number});
            }
            return phones;
        }
        MatrixCursor contact = new MatrixCursor(new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME});
        contact.addRow(new Object[]{"7", name});
        return contact;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
