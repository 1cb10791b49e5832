/*
 * Declares a suspending source that fetches the profile as OnboardingData.
 */
package trainings.repository

import app.trainings.ui.OnboardingData

interface ProfileDataSource {
    suspend fun fetchProfile(): OnboardingData
}
