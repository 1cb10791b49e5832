package config

import app.leakcanary.wrapper.LeakCanaryWrapper
import logging.Logger

/**
 * The LeakCanary setup of this build. LeakCanary (com.squareup.leakcanary 2.14, in the pom) installs its watchers
 * from its own ContentProvider, which the app manifest does not declare, so no heap watcher runs yet: each action
 * only logs that it was asked for. (To do: drive the real library once the Application starts.)
 */
class LeakCanaryConfig : LeakCanaryWrapper {

    override fun init() = Logger.debug("LeakCanary: not in this build")

    override fun enable() = Logger.debug("LeakCanary: enable ignored, not in this build")

    override fun showLeakUi() = Logger.debug("LeakCanary: no leak screen in this build")

    override fun clearLeaks() = Logger.debug("LeakCanary: no leaks stored in this build")
}
