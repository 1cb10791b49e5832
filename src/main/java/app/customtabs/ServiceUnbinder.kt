/*
 * A one-shot connection: once the Custom Tabs service connects, it asks the browser to warm up and
 * then unbinds itself.
 */
package app.customtabs

import android.content.ComponentName
import android.content.Context
import android.os.RemoteException
import logging.Logger
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection

/**
 * ServiceConnection, который отсоединяет сервис кастом табов сразу после подключения
 */
class ServiceUnbinder(private val context: Context) : CustomTabsServiceConnection() {
    override fun onCustomTabsServiceConnected(
        name: ComponentName,
        client: CustomTabsClient,
    ) {
        try {
            // A RemoteException is ignored and any other exception is logged. In every case
            // execution falls through to unbindService.
            client.warmup(0L)
        } catch (ignored: RemoteException) {
        } catch (e: Exception) {
            Logger.logException(e)
        }

        context.unbindService(this)
    }

    /**
     * Nothing to clean up here, because the connection already unbinds as soon as it connects.
     */
    override fun onServiceDisconnected(componentName: ComponentName) {
    }
}
