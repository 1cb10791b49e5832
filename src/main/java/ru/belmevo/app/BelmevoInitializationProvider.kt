/*
 * Content provider used only as an early startup hook. Android creates providers before
 * Application.onCreate, so this injects itself through the application's injector and starts
 * WorkManager if that is enabled. All data operations throw.
 */
package ru.belmevo.app

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import inject.ProviderInjector
import app.di4.HasInjector
import javax.inject.Inject
import app.workmanager.WorkManagerInitializer

class BelmevoInitializationProvider : ContentProvider() {

    @Inject
    lateinit var workManagerInitializer: WorkManagerInitializer

    /**
     * Returns true only after injection and WorkManager setup. If the application does not
     * implement HasInjector, this throws instead, and the process fails at startup.
     */
    override fun onCreate(): Boolean {
        val appContext = context!!.applicationContext as Application
        if (appContext is HasInjector) {
            // Field injection has to finish here, because workManagerInitializer is a lateinit
            // field and is read on the next line.
            ProviderInjector.inject(this, appContext)
            context?.let {
                workManagerInitializer.initWorkManagerIfEnabled(it)
            }

            return true
        } else {
            // The message names both the actual application class and the required interface, so a
            // wrong setup shows which type is missing it.
            throw RuntimeException(
                java.lang.String.format("%s does not implement %s", appContext.javaClass.canonicalName, HasInjector::class.java.canonicalName)
            )
        }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return throwNotAllowed()
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? {
        return throwNotAllowed()
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        return throwNotAllowed()
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        return throwNotAllowed()
    }

    override fun getType(uri: Uri): String? {
        return throwNotAllowed()
    }

    companion object {
        /**
         * Returning Nothing lets one helper serve as the body of every override, whatever its
         * return type, while always throwing IllegalStateException.
         */
        private fun throwNotAllowed(): Nothing = throw IllegalStateException("Not allowed.")
    }
}
