/*
 * Supplies the possibly null profile that the appeal data is built with.
 */
package ru.belmevo.profile.domain

import ru.belmevo.profile.data.model.Profile

internal suspend fun GetAppealDataUseCase.fetchProfileRequest(): Profile? = getProfile()
