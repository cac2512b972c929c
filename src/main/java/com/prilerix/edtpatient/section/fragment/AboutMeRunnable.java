/*
 * Runnable that calls showPatientInfo on the fragment it was built with, each time it runs.
 */
package com.prilerix.edtpatient.section.fragment;

class AboutMeRunnable implements Runnable {
    private final AboutMeFragment fragment;

    AboutMeRunnable(AboutMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.showPatientInfo();
    }
}
