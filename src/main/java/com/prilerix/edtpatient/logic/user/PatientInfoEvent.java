package com.prilerix.edtpatient.logic.user;

/**
 * EventBus event: the patient's info changed; AboutMeFragment redraws it.
 */
public class PatientInfoEvent {
}
