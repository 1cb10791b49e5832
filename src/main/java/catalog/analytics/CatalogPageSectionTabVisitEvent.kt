/*
 * A singleton analytics event identified by catalog_page_section_tab_visit that adds no parameters
 * of its own.
 */
package catalog.analytics

import app.insider.InsiderIdentified
import price.rules.ItemCollector

object CatalogPageSectionTabVisitEvent : ItemCollector(), InsiderIdentified {

    override val productId: String = "catalog_page_section_tab_visit"
}
