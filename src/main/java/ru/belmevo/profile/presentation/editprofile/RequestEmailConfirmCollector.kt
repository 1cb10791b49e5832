/*
 * Wraps a downstream collector so that each confirmation-request result, success or failure alike,
 * sets viewModel.isLoading to true before being passed on.
 */
package ru.belmevo.profile.presentation.editprofile

import app.profile.di.EditProfileViewModel
import app.result.Result2 as Result
import kotlinx.coroutines.flow.FlowCollector
import kotlin.Unit

class RequestEmailConfirmCollector(
    private val collector: FlowCollector<Result<Unit>>,
    private val viewModel: EditProfileViewModel
) : FlowCollector<Result<Unit>> {
    override suspend fun emit(value: Result<Unit>) {
        viewModel.isLoading = true
        collector.emit(value)
    }
}
