package analytics

import price.rules.ItemCollector

/**
 * Sent once for each finished check of a verification code, whether the code was right or not.
 */
class CodeCheckedEvent : ItemCollector()
