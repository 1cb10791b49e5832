/*
 * Callbacks for the login, retry, dismiss and service-selection actions.
 */
package servicegrid

import remoteconfig.model.ServiceItem

interface ServiceActionListener {
    fun onLoginClick()
    fun onRetry()
    fun onDismiss()
    fun onServiceSelected(serviceItem: ServiceItem)
}
