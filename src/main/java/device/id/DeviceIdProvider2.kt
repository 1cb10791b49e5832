/*
 * Provides a device UUID that stays the same across launches. If none is stored yet, one is
 * derived from ANDROID_ID, or from the IMEI for one listed ANDROID_ID value, or made at random,
 * and then saved to shared preferences. Later instances read the saved value back.
 */
package device.id

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import android.telephony.TelephonyManager
import java.util.UUID
import logging.Logger as Logger2

class DeviceIdProvider2(context: Context) {

    @Volatile
    var deviceId: UUID? = null

    init {
        if (deviceId == null) {
            // The lock is on the class, so instances created on different threads at the same
            // moment do not both generate and store an id.
            synchronized(DeviceIdProvider2::class.java) {
                if (deviceId == null) {
                    val prefs = context.getSharedPreferences("device_id.xml", Context.MODE_PRIVATE)
                    val storedId = prefs.getString(KEY_DEVICE_ID, null)
                    if (storedId != null) {
                        // UUID.fromString throws IllegalArgumentException if the stored string is
                        // not a valid UUID.
                        deviceId = UUID.fromString(storedId)
                    } else {
                        @SuppressLint("HardwareIds")
                        val newId = when (val androidId: String? = Settings.Secure.getString(
                            context.contentResolver,
                            Settings.Secure.ANDROID_ID,
                        )) {
                            "9774d56d682e549c" -> {
                                // Reading the IMEI can throw SecurityException without phone-state
                                // permission. Any exception is logged and treated as having no
                                // IMEI.
                                val imei: String? = try {
                                    val telephonyManager: TelephonyManager? =
                                        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                                    @SuppressLint("HardwareIds")
                                    telephonyManager?.deviceId
                                } catch (ex: Exception) {
                                    Logger2.instance.error(ex)
                                    null
                                }
                                // nameUUIDFromBytes gives an MD5-based version 3 UUID, so the same
                                // IMEI always maps to the same id. With no IMEI, the random UUID
                                // stays stable only as long as the stored preference survives.
                                when (imei) {
                                    null -> UUID.randomUUID()
                                    else -> UUID.nameUUIDFromBytes(imei.toByteArray())
                                }
                            }

                            else -> UUID.nameUUIDFromBytes(androidId!!.toByteArray())
                        }
                        deviceId = newId
                        // The field is set before the asynchronous apply, so the id can be used at
                        // once even before the write reaches disk.
                        prefs.edit().putString(KEY_DEVICE_ID, deviceId.toString()).apply()
                    }
                }
            }
        }
    }

    companion object {

        private const val KEY_DEVICE_ID = "device_id"
    }
}
