package com.prilerix.edtpatient.mvp.event;

/**
 * Posted when the "me" tab becomes the shown tab.
 */
public class AboutMeSelectedEvent {
}
