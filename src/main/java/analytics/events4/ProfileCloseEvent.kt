/*
 * Bare singleton ItemCollector subclass that declares no members or items itself.
 */
package analytics.events4

import price.rules.ItemCollector

object ProfileCloseEvent : ItemCollector()
