package ru.belmevo.mobileservicescore.appupdate

import android.content.Context
import java.util.concurrent.Executor
import com.google.android.play.core.appupdate.AppUpdateManager as b_2

class AppUpdateManagerImpl(
    context: Context,
    appUpdateManager: b_2,
    playServiceExecutor: Executor
) : AppUpdateManager(context, appUpdateManager, playServiceExecutor) {

    /**
     * Each call builds a new controller. The base class calls this only once, through lazy.
     */
    override fun createController(): PlayUpdateController {
        return PlayUpdateController()
    }
}
