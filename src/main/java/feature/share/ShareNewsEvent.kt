/*
 * Turns a shared URL into a collector event keyed by its action, adding one deep-link item built
 * at construction.
 */
package feature.share

import deeplink.DeepLinkItem
import identity.KeyProvider
import price.rules.ItemCollector

class ShareNewsEvent(val sharedUrl: String) :
	ItemCollector(),
	KeyProvider {

	val pageType: String = "News"
	val action: String = "share"

	init {
		addItems(DeepLinkItem(sharedUrl.replace("exampleapp://", "")))
	}

	override fun key(): String = action

	/**
	 * Equality and hash use sharedUrl and pageType only.
	 */
	override fun equals(other: Any?) = when {
		this === other -> true
		other is ShareNewsEvent && this.sharedUrl == other.sharedUrl && this.pageType == other.pageType -> true
		else -> false
	}

	override fun hashCode(): Int {
		var result = sharedUrl.hashCode()
		result = 31 * result + pageType.hashCode()
		return result
	}

	override fun toString(): String {
		return "ShareEvent(sharedUrl=$sharedUrl, pageType=$pageType)"
	}
}
