/*
 * Wraps a profile result flow so that each collection routes values through
 * UpdateProfileIfNeedCollector. The flags change as values arrive, and nothing runs until collect
 * is called.
 */
package ru.belmevo.profile.presentation.editprofile

import app.profile.di.EditProfileViewModel
import app.result.Result2 as Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.belmevo.profile.data.model.Profile

class UpdateProfileIfNeedFlow(private val source: Flow<Result<Profile>>, private val viewModel: EditProfileViewModel) :
    Flow<Result<Profile>> {
    override suspend fun collect(collector: FlowCollector<Result<Profile>>) {
        source.collect(
            UpdateProfileIfNeedCollector(collector, viewModel)
        )
    }
}
