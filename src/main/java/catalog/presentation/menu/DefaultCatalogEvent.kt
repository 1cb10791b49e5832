/*
 * Subclass of NavigationActions that adds nothing of its own.
 */
package catalog.presentation.menu

import navigation3.NavigationActions

class DefaultCatalogEvent : NavigationActions()
