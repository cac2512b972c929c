/*
 * Wraps the fragment's refreshUserView call in a Runnable so it can be handed to anything that
 * runs Runnables.
 */
package com.dalrelio.patient.section.aboutme;

class RefreshRunnable implements Runnable {

    final AboutMeFragment fragment;

    RefreshRunnable(AboutMeFragment aboutMeFragment) {
        this.fragment = aboutMeFragment;
    }

    @Override
    public void run() {
        fragment.refreshUserView();
    }
}
