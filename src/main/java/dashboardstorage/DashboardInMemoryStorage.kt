package dashboardstorage

/**
 * The dashboard's state kept in memory for the process's lifetime. [enabled] is set while the
 * products' states still need their one refresh (DashboardSingleUpdateUseCase clears it after it).
 */
class DashboardInMemoryStorage {
    var enabled: Boolean = true
}
