/*
 * Holds one media article's optional date, image, title and link.
 */
package app.main.block

import java.time.LocalDate

class MediaArticleItem(
    id: String,
    val date: LocalDate?,
    val image: String,
    val title: String,
    val url: String
)
