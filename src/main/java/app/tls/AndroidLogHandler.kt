package app.tls

import android.util.Log
import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.LogRecord
import app.tls.c_2

/** An Android log handler that uses the Android log API. */
object AndroidLogHandler : Handler() {
  override fun flush() {}

  override fun close() {}

  override fun publish(record: LogRecord) {
    val logger = record.loggerName
    val loggable = when {
      // Levels above INFO map to WARN, INFO maps to INFO, and anything lower maps to DEBUG.
      record.level.intValue() > Level.INFO.intValue() -> Log.WARN
      record.level.intValue() == Level.INFO.intValue() -> Log.INFO
      else -> Log.DEBUG
    }
    var message = record.message
    val thrown = record.thrown

    // Android log tags are limited to 23 characters
    val tag = c_2.b[logger] ?: logger.takeLast(23)

    // The stack trace is built only when this tag and priority will actually be logged.
    if (Log.isLoggable(tag, loggable)) {
      if (thrown != null) {
        message = message + "\n" + Log.getStackTraceString(thrown)
      }

      // Log line by line, splitting lines longer than 4000 characters into chunks
      var i = 0
      val length = message.length
      // An empty message logs nothing.
      while (i < length) {
        var newline = message.indexOf('\n', i)
        newline = if (newline != -1) newline else length
        do {
          // For example, a 9000-character line is logged as chunks of 4000, 4000 and 1000.
          val end = minOf(newline, i + 4000)
          Log.println(loggable, tag, message.substring(i, end))
          i = end
        } while (i < newline)
        // Steps past the newline character; after the last line this ends the loop.
        i++
      }
    }
  }
}
