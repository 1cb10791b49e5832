/*
 * Dashboard header data: a single image string, which may be null.
 */
package renlatra.dashboard

data class DashboardHeader(
    val image: String?,
)
