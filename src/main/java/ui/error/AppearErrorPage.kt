package ui.error

import analytics.screen.AnalyticsScreenInfo
import pageerror.PgErrorAppear
import pageerror.PgErrorBody
import price.rules.ItemCollector

internal class AppearErrorPage(
    code: String,
    message: String
) : ItemCollector(), AnalyticsScreenInfo {

    private val errorTag = "pg_error_appear"

    /**
     * The error item is added at construction, built from the given code and message.
     */
    init {
        addItems(
            PgErrorAppear(
                PgErrorBody(
                    id = code,
                    name = message,
                    text = message
                )
            )
        )
    }

    /**
     * Only the screen name is reported; the page type is null and the deep link empty.
     */
    override val pageType: String? = null

    override val screenName: String = errorTag

    override val deepLink: String = ""
}
