/*
 * Starts the injected start destination's intent and finishes right away, so this activity never
 * stays on the back stack. On a fresh start, not on recreation, it first clears the stored screen
 * args.
 */
package ru.belmevo.app.presentation.start

import android.os.Bundle
import app.deeplink8.MainScreenIntentProvider as StartOutDestinations
import javax.inject.Inject
import logging.Logger
import ru.belmevo.commonarchitecture.presentation.base.BaseActivity
import java.util.Locale

class StartActivity : BaseActivity() {

    @Inject
    lateinit var startOutDestinations: StartOutDestinations

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val logger = Logger.logger
        logger.tag("SM")
        logger.debug("onCreate StartActivity %s", Locale.getDefault())
        if (savedInstanceState == null) {
            appScreenArgsStorage.appScreenArgsRepository.clearFromDiskAsync()
        }
        // viewState is read at this moment, so the destination reflects its state when onCreate
        // runs.
        startActivity(startOutDestinations.viewState.intent)
        finish()
    }

    override fun onBindViewModel() {
        // no operations
    }
}
