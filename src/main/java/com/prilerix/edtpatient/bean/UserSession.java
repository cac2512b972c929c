/*
 * Keeps a String title and a boolean enabled behind plain getters and setters that check nothing.
 */
package com.prilerix.edtpatient.bean;

public class UserSession {

    private String title;
    /**
     * Starts false, so isEnabled reports false until setEnabled(true) runs.
     */
    private boolean enabled;

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getTitle() {
        return title;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
