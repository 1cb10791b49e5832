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
                    errorCode = code,
                    errorTitle = message
                )
            )
        )
    }

    /**
     * Only the screen name is reported; type and URL are always null.
     */
    override fun getScreenType(): String? = null

    override fun getScreenName(): String = errorTag

    override fun getScreenUrl(): String? = null
}
