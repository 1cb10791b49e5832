package ru.ixrenia.pub.sdk

import android.app.Application
import xyz.dramenia.IxreNiaManager

/** The feedback SDK's public entry. */
class IxreNia private constructor() {
    companion object {
        /**
         * Starts the SDK for the app's feedback id: its settings (a null one keeps the defaults) and the host's
         * listener of campaign events; the campaigns of this id are loaded from the feedback API.
         */
        fun init(application: Application, feedBackId: String, settings: UXFbSettings?, listener: UXFbOnEventsListener?) {
            IxreNiaManager.start(application, feedBackId, settings, listener)
        }
    }
}
