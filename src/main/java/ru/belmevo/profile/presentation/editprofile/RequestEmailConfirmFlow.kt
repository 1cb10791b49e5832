/*
 * Decorates a cold result flow: each collection subscribes to source through a
 * RequestEmailConfirmCollector, so isLoading is raised for every emitted value and only while
 * something collects.
 */
package ru.belmevo.profile.presentation.editprofile

import app.profile.di.EditProfileViewModel
import app.result.Result2 as Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.Unit

class RequestEmailConfirmFlow(
    private val source: Flow<Result<Unit>>,
    private val viewModel: EditProfileViewModel
) : Flow<Result<Unit>> {
    override suspend fun collect(collector: FlowCollector<Result<Unit>>) {
        source.collect(
            RequestEmailConfirmCollector(collector, viewModel)
        )
    }
}
