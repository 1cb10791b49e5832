/*
 * Shared singleton collector that declares no members and adds no items.
 */
package analytics.events3

import price.rules.ItemCollector

object EmptyEvent : ItemCollector()
