package app.leakcanary.wrapper

import app.leakcanary.LeakCanaryActions

/**
 * Wraps the LeakCanary setup of a build (LeakCanaryComponents takes it and hands it on as LeakCanaryActions).
 */
interface LeakCanaryWrapper : LeakCanaryActions
