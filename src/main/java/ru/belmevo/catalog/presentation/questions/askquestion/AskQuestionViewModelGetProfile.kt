/*
 * Fetches the profile that AskQuestionViewModel.loadData maps for the form.
 */
package ru.belmevo.catalog.presentation.questions.askquestion

import app.profile2.ProfileLoadUseCase

suspend fun AskQuestionViewModel.getProfile() = getSimpleProfileUseCase.execute(ProfileLoadUseCase.Params(false))
