package app.leakcanary.repository

import app.common.toggle.Toggleable

/**
 * The stored on/off switch of LeakCanary (LeakCanaryComponents hands it on as Toggleable).
 */
interface LeakCanaryRepository : Toggleable
