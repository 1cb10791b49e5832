/*
 * Forwards every profile result unchanged. It clears isLoading and isSaving only on a Success
 * whose email is confirmed, ending the loading state that RequestEmailConfirmCollector raises.
 */
package ru.belmevo.profile.presentation.editprofile

import app.profile.di.EditProfileViewModel
import app.result.Result2 as Result
import kotlinx.coroutines.flow.FlowCollector
import ru.belmevo.profile.data.model.Profile

class UpdateProfileIfNeedCollector(
    private val collector: FlowCollector<Result<Profile>>,
    private val viewModel: EditProfileViewModel
) : FlowCollector<Result<Profile>> {
    override suspend fun emit(value: Result<Profile>) {
        // A Success with an unconfirmed or null email also leaves both flags as they are.
        if (value is Result.Loading || value is Result.Failure) {
           // not update
        } else if (value is Result.Success && value.value.email?.isConfirmed == true) {
            viewModel.isLoading = false
            viewModel.isSaving = false
        }
        collector.emit(value)
    }
}
