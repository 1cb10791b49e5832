// Stands in for the VK kit's log output choice (com.vk.log.LoggerOutputTarget, not served): where the kit's logger
// writes, as its L object asks.
package com.vk.log

enum class LoggerOutputTarget {
    NONE,
    LOGCAT,
    FILE,
    CHUNK;

    companion object {
        fun hasTarget(targets: List<LoggerOutputTarget>, target: LoggerOutputTarget): Boolean = target in targets
    }
}
