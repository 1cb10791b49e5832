package leakcanary

import app.leakcanary.LeakCanaryComponents

/**
 * The LeakCanary components the Application builds by hand at start-up, published for the code that reads them later.
 */
object LeakCanaryHolder {
    lateinit var components: LeakCanaryComponents
}
