/*
 * Wraps an update-check result flow. Each successful result that carries an app update first sends
 * the view model to the update screen by deep link, and is then passed downstream. Failures, and
 * successes without an update, pass through with no navigation.
 */
package ru.belmevo.app.presentation.mainscreen

import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kz.belmevo.android.app.R
import app.result.Result2 as Result
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.main.domain.IsNeedShowAppUpdateScreenUseCase

internal class CheckAppUpdateMappedFlow(
    private val upstream: Flow<Result<IsNeedShowAppUpdateScreenUseCase.Result>>,
    private val viewModel: MainActivityViewModel,
) : Flow<Result<IsNeedShowAppUpdateScreenUseCase.Result>> {

    override suspend fun collect(collector: FlowCollector<Result<IsNeedShowAppUpdateScreenUseCase.Result>>) {
        upstream.collect { result ->
            if (result is Result.Success) {
                result.value.appUpdate?.let {
                    val forceUpdate = it.forceUpdate
                    viewModel.navigate(
                        NavigationCommand.DeepLink(
                            viewModel.outDestinations.context.getString(R.string.deep_link_to_app_update)
                                .let { uri -> NavDeepLinkRequest(Uri.parse(uri), null, null) },
                            navOptions = if (forceUpdate) {
                                // A forced update pops up to and including the nav graph. This
                                // clears the back stack, so earlier screens cannot be returned to;
                                // an optional update keeps the stack.
                                NavOptions.Builder().setPopUpTo(R.id.nav_graph, true)
                                    .build()
                            } else null,
                        ),
                    )
                }
            }

            // Runs after any navigation and for every result, so downstream sees each value.
            collector.emit(result)
        }
    }
}
