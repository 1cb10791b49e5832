/*
 * Declares a fragment base type that inherits NavigationActions and adds no members.
 */
package dashboard3

import navigation3.NavigationActions

class CatalogDashboardFragmentBase : NavigationActions()
