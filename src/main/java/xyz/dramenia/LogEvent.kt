package xyz.dramenia

/** The feedback SDK's log lines; template() is the format its parameters fill. */
enum class LogEvent(private val format: String) {
    CAMPAIGN_STARTED("Campaign started: %s"),
    CAMPAIGN_FINISH("Campaign finished %s"),
    CAMPAIGN_TERMINATED("Campaign terminated %s: %s of %s pages"),
    CAMPAIGN_ERR_START("Campaign could not start: %s"),
    EVENT_FIELDS("Fields of campaign %s: %s"),
    EXCEPTION("Exception: %s"),
    RETRY_COUNT("Retry %s"),
    RETRY_TIME("Retry in %s s"),
    DEQUEUE_ON_ERROR("Request dropped after errors: %s");

    fun template(): String = format
}
