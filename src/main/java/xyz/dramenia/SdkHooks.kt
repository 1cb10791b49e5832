package xyz.dramenia

import hooks.HookMarker

/**
 * The feedback SDK's hook points: the comment field and the NPS widget call [trigger] as they work. Nothing in the
 * code registers a hook, so a trigger has nothing to run.
 */
object SdkHooks {
    fun trigger(marker: HookMarker) = Unit
}
