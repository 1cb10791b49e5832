/*
 * Implements ConfigUpdater by running the remote-config load use case, with the force and
 * ignoreError flags copied from the update parameters.
 */
package app.di.repositories

import app.auth.ConfigUpdater
import ru.belmevo.main.domain.LoadRemoteConfigUseCase

internal class RemoteConfigLoader(
        private val loadRemoteConfigUseCase: LoadRemoteConfigUseCase
) : ConfigUpdater {

    override suspend fun updateConfig(params: ConfigUpdater.UpdateParams) {
        // Whatever execute returns is dropped, and any exception it throws reaches the caller.
        loadRemoteConfigUseCase.execute(
                LoadRemoteConfigUseCase.Params(
                        force = params.force,
                        ignoreError = params.ignoreError
                )
        )
    }
}
