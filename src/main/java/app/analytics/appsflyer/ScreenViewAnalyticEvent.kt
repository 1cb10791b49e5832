/*
 * Describes a screen-view analytics event that several interfaces read under different names:
 * key(), text() and getText() each return "screen_view", while deepLink reports "pg_page_view".
 * screenName and pageType stay null, and construction registers four items with the ItemCollector
 * base.
 */
package app.analytics.appsflyer

import analytics.pageparams.PageParamsAnalyticEvent
import analytics.screen.AnalyticsScreenInfo
import app.values.ValueHolder
import app.values.ValueSource
import identity.KeyProvider
import price.rules.ItemCollector
import storage.flags.TextProvider
import ui.state.DefaultState
import ru.belmevo.analytic.api.data.remote.models.appsflyer.ScreenView

class ScreenViewAnalyticEvent: ItemCollector(), AnalyticsScreenInfo, KeyProvider,
	TextProvider, ValueSource {
	override fun key(): String = screenViewAppsFlyerName
	override fun text(): String = screenViewGaName
	override fun getText(): String = screenViewEventName
	override val screenName: String? = null
	override val deepLink: String get() = pageViewEventName
	override val pageType: String? = null

	val screenViewEventName = "screen_view"
	val screenViewAppsFlyerName = "screen_view"
	val pageViewEventName = "pg_page_view"
	val screenViewGaName = "screen_view"

	/**
	 * The four items are passed in this order once, when the event is built, so every instance
	 * carries the same set.
	 */
	init {
		addItems(
			ScreenView(),
			DefaultState(),
			PageParamsAnalyticEvent(),
			ValueHolder()
		)
	}
}
