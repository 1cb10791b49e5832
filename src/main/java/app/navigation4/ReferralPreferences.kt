/*
 * Keeps referral data as strings in user-independent preferences: an availability flag, and a
 * referrer code taken from attribution data. invalidate writes null to both keys in two separate
 * editor commits.
 */
package app.navigation4

import app.storage4.PreferencesStorages as ProfilePreferencesStorage
import storage.flags.CacheFlags

class ReferralPreferences(
    private val profilePreferencesStorage: ProfilePreferencesStorage,
) : CacheFlags {

    /**
     * Reads from userIndependentStorage and writes through userIndependentPreferenceStorage.
     * toBooleanStrictOrNull turns only an exact "true" or "false" into a Boolean, so a missing key
     * reads back as null, and so does the text "null", which is written when flag is set to null.
     */
    override var flag: Boolean?
        get() = profilePreferencesStorage
        .userIndependentStorage.getString(REFERRAL_PROGRAM_AVAILABLE, null)?.toBooleanStrictOrNull()
        set(flag) {
        val value = flag.toString()
        profilePreferencesStorage
            .userIndependentPreferenceStorage
            .createEditor()
            .putString(REFERRAL_PROGRAM_AVAILABLE, value)
            .apply()
    }

    override fun putValues(attributionData: Map<String, String>) {
        val referrer = attributionData[ADCHIE_ATTRIBUTION_REFERRER_CODE]
        // A blank or absent referrer code is ignored, and any code stored earlier is kept.
        if (referrer?.isNotBlank() == true) {
            profilePreferencesStorage.userIndependentPreferenceStorage.createEditor().putString(REFERRER_CODE, referrer).apply()
        }
    }

    override fun invalidate() {
        profilePreferencesStorage.userIndependentPreferenceStorage.createEditor().putString(REFERRER_CODE, null).apply()
        profilePreferencesStorage.userIndependentPreferenceStorage.createEditor().putString(REFERRAL_PROGRAM_AVAILABLE, null).apply()
    }

    private companion object {
        const val REFERRER_CODE = "referrer_code"
        const val ADCHIE_ATTRIBUTION_REFERRER_CODE = "deep_link_sub1"
        const val REFERRAL_PROGRAM_AVAILABLE = "referral_program_available"
    }
}
