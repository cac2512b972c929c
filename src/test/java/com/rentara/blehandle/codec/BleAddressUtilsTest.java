package com.rentara.blehandle.codec;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The conversions log through android.util.Log; they need nothing from the app's Application.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BleAddressUtilsTest {

    @Test
    public void serialFromMacAndBack() {
        // Octets 1, 2 and 4 to 6 in decimal with "13" between; octet 3 is dropped and comes back as 00.
        assertEquals("26431300256", BleAddressUtils.macToSerial("1A:2B:3C:00:01:00"));
        assertEquals("1A:2B:00:00:01:00", BleAddressUtils.formatMac("26431300256"));
        assertEquals("", BleAddressUtils.macToSerial("1A:2B:3C"));
        assertEquals("", BleAddressUtils.formatMac("2643130"));
    }

    @Test
    public void manufacturerDataFromSerial() {
        assertEquals("6B694950", BleAddressUtils.encodeChars("12"));
        byte[] advert = {2, 0x01, 0x06, 4, (byte) 0xFF, 0x6B, 0x69, 0x31};
        assertEquals("6B6931", BleAddressUtils.extractPayloadHex(advert));
    }

    @Test
    public void advertWithoutManufacturerDataHasNoPayload() {
        // flags and a short name "AB", as any nearby device may advertise
        byte[] advert = {2, 0x01, 0x06, 3, 0x08, 0x41, 0x42};
        assertEquals("", BleAddressUtils.extractPayloadHex(advert));
    }
}
