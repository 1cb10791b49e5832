package ru.belmevo.app;

import android.content.ContentResolver;
import android.provider.Settings;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSettings;

/**
 * A device's secure settings hold an ANDROID_ID; Robolectric's start without one, and the app's device id
 * (device.id.DeviceIdProvider2, built while the Application starts) is derived from it. Registered for every test in
 * robolectric.properties; an ANDROID_ID a test puts still wins.
 */
@Implements(Settings.Secure.class)
public class DeviceSecureSettings extends ShadowSettings.ShadowSecure {

    @Implementation
    protected static String getString(ContentResolver cr, String name) {
        String value = ShadowSettings.ShadowSecure.getString(cr, name);
        return value == null && Settings.Secure.ANDROID_ID.equals(name) ? "0123456789abcdef" : value;
    }
}
