package config

import app.leakcanary.wrapper.LeakCanaryWrapper
import logging.Logger

/**
 * The LeakCanary setup of this build. LeakCanary (com.squareup.leakcanary, a debug-only library) is not part of
 * the build, so there is no heap watcher to start: each action only logs that it was asked for.
 */
class LeakCanaryConfig : LeakCanaryWrapper {

    override fun init() = Logger.debug("LeakCanary: not in this build")

    override fun enable() = Logger.debug("LeakCanary: enable ignored, not in this build")

    override fun showLeakUi() = Logger.debug("LeakCanary: no leak screen in this build")

    override fun clearLeaks() = Logger.debug("LeakCanary: no leaks stored in this build")
}
