/*
 * Runnable that hands the services header's RecyclerView to the fragment's analytics plugin to
 * check which header items have appeared, but only while the fragment still has a view.
 */
package services

import ru.belmevo.main.presentation.services.ServicesFragment

class HeaderAnalyticsRunnable(val targetFragment: ServicesFragment) : Runnable {
    override fun run() {
        if (targetFragment.view != null) {
            val servicesAnalyticPlugin = targetFragment.servicesAnalyticPlugin
            val recyclerView = targetFragment.binding.serviceHeader.binding.recyclerView
            servicesAnalyticPlugin.checkItemAppearHeader(recyclerView)
        }
    }
}
