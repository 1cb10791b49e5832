/*
 * Settings-save event for the "sm-tracker" screen. Construction pairs the saved parameter with its
 * string value in a SettingsParam and adds it as one page-event item; equality, hashing and
 * toString use both fields.
 */
package app.tracker.events

import analytics.pageevents.SettingsParam
import analytics.screen.AnalyticsScreenInfo
import price.rules.ItemCollector
import ru.belmevo.tracker.presentation.settings.SettingsSaveParam

class SettingsSaveEvent(val parameter: SettingsSaveParam, val value: String) :
	ItemCollector(), AnalyticsScreenInfo {
	override val screenName: String? get() =
		"sm-tracker"

	override val deepLink: String get() =
		eventName

	val eventName = "settings_save"

	override val pageType: String? get() =
		"0.3.0"

	init {
		addItems(
			analytics.pageevents.SettingsSaveEvent(
				SettingsParam(
					parameter,
					value
				)
			),
		)
	}

	override fun toString(): String {
		return "SettingsSaveEvent(parameter=$parameter, value=$value)"
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is SettingsSaveEvent) return false

		if (parameter != other.parameter) return false
		if (value != other.value) return false

		return true
	}

	/**
	 * Combines the two field hashes in the usual 31-multiplier way; for example, hashes 2 and 5
	 * give 31 * 2 + 5 = 67.
	 */
	override fun hashCode(): Int {
		var result = parameter.hashCode()
		result = 31 * result + value.hashCode()
		return result
	}
}
