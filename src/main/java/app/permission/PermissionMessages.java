/*
 * Maps Android runtime permission names to the string resource id of the message tied to each one.
 */
package app.permission;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kz.belmevo.android.app.R;

import org.jetbrains.annotations.NotNull;

public final class PermissionMessages {

    /**
     * Built once at class load with Kotlin's mapOf, which keeps insertion order. Several
     * permissions share one message: both storage permissions give the files-and-media string, and
     * the three location-related ones give the location string. The read/write pairs for contacts,
     * calendar and call log each share one string. A permission missing from the table, such as
     * android.permission.SEND_SMS, makes get() return null. Keys are full permission names, so the
     * short name CAMERA finds nothing.
     */
    @NotNull
    public static final Map<String, Integer> PERMISSION_MESSAGES = MapsKt.mapOf(new Pair[]{new Pair<>("android.permission.CAMERA", Integer.valueOf(R.string.vk_permissions_go_to_settings_camera)), new Pair<>("android.permission.RECORD_AUDIO", Integer.valueOf(R.string.vk_permissions_go_to_settings_michrophone)), new Pair<>("android.permission.READ_EXTERNAL_STORAGE", Integer.valueOf(R.string.vk_permissions_go_to_settings_files_and_media)), new Pair<>("android.permission.WRITE_EXTERNAL_STORAGE", Integer.valueOf(R.string.vk_permissions_go_to_settings_files_and_media)), new Pair<>("android.permission.ACCESS_MEDIA_LOCATION", Integer.valueOf(R.string.vk_permissions_go_to_settings_location)), new Pair<>("android.permission.ACCESS_COARSE_LOCATION", Integer.valueOf(R.string.vk_permissions_go_to_settings_location)), new Pair<>("android.permission.ACCESS_FINE_LOCATION", Integer.valueOf(R.string.vk_permissions_go_to_settings_location)), new Pair<>("android.permission.READ_CONTACTS", Integer.valueOf(R.string.vk_permissions_go_to_settings_contacts)), new Pair<>("android.permission.WRITE_CONTACTS", Integer.valueOf(R.string.vk_permissions_go_to_settings_contacts)), new Pair<>("android.permission.WRITE_CALENDAR", Integer.valueOf(R.string.vk_permissions_go_to_settings_calendar)), new Pair<>("android.permission.READ_CALENDAR", Integer.valueOf(R.string.vk_permissions_go_to_settings_calendar)), new Pair<>("android.permission.READ_CALL_LOG", Integer.valueOf(R.string.vk_permissions_go_to_settings_call_history)), new Pair<>("android.permission.WRITE_CALL_LOG", Integer.valueOf(R.string.vk_permissions_go_to_settings_call_history)), new Pair<>("android.permission.READ_PHONE_STATE", Integer.valueOf(R.string.vk_permissions_go_to_settings_telephone)), new Pair<>("android.permission.ACTIVITY_RECOGNITION", Integer.valueOf(R.string.vk_permissions_go_to_settings_activity_recognition))});
}
