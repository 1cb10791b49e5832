/*
 * Answers the boolean action with the geo-fences flag, read from the main remote configuration on
 * each call.
 */
package app.navigation13

import geo.BooleanAction
import ru.belmevo.main.data.remoteconfig.MainRemoteConfigManager

internal class RemoteConfigFlagProvider(
    private val mainRemoteConfigManager: MainRemoteConfigManager
) : BooleanAction {
    override fun execute(): Boolean {
        return mainRemoteConfigManager.getConfiguration().geoFencesEnabled
    }
}
