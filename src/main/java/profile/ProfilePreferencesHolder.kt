/*
 * A plain holder that exposes one PreferencesStorages instance as a read-only property.
 */
package profile

import app.storage4.PreferencesStorages

class ProfilePreferencesHolder(
    val profilePreferencesStorage: PreferencesStorages
)
