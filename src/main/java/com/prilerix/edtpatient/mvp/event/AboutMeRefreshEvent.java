package com.prilerix.edtpatient.mvp.event;

/**
 * Posted when the "me" tab is selected: its data should be reloaded.
 */
public class AboutMeRefreshEvent {
}
