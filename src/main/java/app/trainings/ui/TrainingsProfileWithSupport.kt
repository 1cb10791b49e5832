/*
 * Pairs a profile with its support information in one value.
 */
package app.trainings.ui

import ru.belmevo.trainings.data.model.Profile

data class TrainingsProfileWithSupport(
    val profile: Profile,
    val support: SupportInfo
)
