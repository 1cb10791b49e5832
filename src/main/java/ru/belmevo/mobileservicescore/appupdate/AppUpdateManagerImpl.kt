/*
 * Concrete update manager that passes its arguments to the base class and supplies a plain
 * PlayUpdateController, created once through the base class's lazy controller.
 */
package ru.belmevo.mobileservicescore.appupdate

import android.content.Context
import java.util.concurrent.Executor
import com.google.android.play.core.appupdate.AppUpdateManager as PlayAppUpdateManager

class AppUpdateManagerImpl(
    context: Context,
    appUpdateManager: PlayAppUpdateManager,
    playServiceExecutor: Executor
) : AppUpdateManager(context, appUpdateManager, playServiceExecutor) {

    override fun createController(): PlayUpdateController {
        return PlayUpdateController()
    }
}
