/*
 * Writes its stored link text into the builder when invoked, as the appender for a rules link.
 */
package ru.belmevo.bets.presentation.onboarding.page

import android.text.SpannableStringBuilder

/**
 * Добавление текста правил через SpannedString
 *
 */
internal class SpannedRulesLinkAppender(
    private val text: String,
) : (SpannableStringBuilder) -> Unit {

    override fun invoke(builder: SpannableStringBuilder) {
        builder.append(text)
    }
}
