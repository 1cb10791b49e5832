/*
 * Holds the user-independent preferences storage as one public property.
 */
package di.factories3

import app.preferences3.UserIndependentPreferencesStorage

class PreferenceStorageHolder(val userIndependentPreferenceStorage: UserIndependentPreferencesStorage)
