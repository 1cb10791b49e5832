package html

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** The string's HTML (a review's or question's text from the backend) as styled text. */
fun String.getSpannedText(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT)
