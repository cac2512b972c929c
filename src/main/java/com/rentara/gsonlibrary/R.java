package com.rentara.gsonlibrary;

public final class R {
    public static final class string {
        public static int app_name=com.rentara.iklibrary.R.string.app_name;
    }
}
