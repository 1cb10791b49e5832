package config

import android.app.Application
import app.leakcanary.wrapper.LeakCanaryWrapper
import leakcanary.AppWatcher
import leakcanary.LeakCanary

/**
 * The LeakCanary setup of this build, on the real LeakCanary 2.14 (in the pom). No manifest merger runs, so
 * LeakCanary's own installer provider is not declared: init() installs its watchers (once per process) for the
 * running application with heap dumps off, and enable() turns the heap dumps on when the stored preference is.
 */
class LeakCanaryConfig : LeakCanaryWrapper {

    override fun init() {
        if (!AppWatcher.isInstalled) {
            AppWatcher.manualInstall(currentApplication())
        }
        LeakCanary.config = LeakCanary.config.copy(dumpHeap = false)
    }

    override fun enable() {
        LeakCanary.config = LeakCanary.config.copy(dumpHeap = true)
    }

    /** Shows LeakCanary's "Leaks" launcher entry (its activity and alias are in the manifest). */
    override fun showLeakUi() = LeakCanary.showLeakDisplayActivityLauncherIcon(true)

    /** Forgets the objects watched so far, so retained ones found before are not reported again. */
    override fun clearLeaks() = AppWatcher.objectWatcher.clearWatchedObjects()

    /** The process's Application (what LeakCanary's installer provider reads from its context). */
    private fun currentApplication(): Application =
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
}
