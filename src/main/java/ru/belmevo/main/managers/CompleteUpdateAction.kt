/*
 * A no-argument function object that tells the manager's update controller to complete the update.
 */
package ru.belmevo.main.managers

internal class CompleteUpdateAction(
    private val manager: AppUpdateDownloadedManager
) : () -> Unit {
    override fun invoke() {
        manager.appUpdateManager.controller.completeUpdate()
    }

}
