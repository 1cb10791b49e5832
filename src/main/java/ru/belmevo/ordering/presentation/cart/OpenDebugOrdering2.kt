/*
 * Debug shortcut that runs the cart loader's use case and then navigates to the ordering2 screen;
 * navigation is skipped when loading throws, and any throwable is logged.
 */
package ru.belmevo.ordering.presentation.cart

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kz.belmevo.android.app.R
import logging.Logger
import androidx.navigation.ActionOnlyNavDirections as NavigationAction
import app.media.metadata.InstanceHolder
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

fun CartViewModel.openDebugOrdering2() = viewModelScope.launch {
    try {
        cartLoader.loadUseCase.value.execute(InstanceHolder)
        navigate(NavigationCommand.To(NavigationAction(R.id.action_cartFragment_to_ordering2Fragment)))
    } catch (throwable: Throwable) {
        Logger.logError(throwable)
    }
}
