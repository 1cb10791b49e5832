/*
 * Marks dashboard contracts as deep-link handlers without adding members.
 */
package app.dashboard.contract

import app.deeplink2.DeepLinkHandler

interface DashboardContract : DeepLinkHandler
