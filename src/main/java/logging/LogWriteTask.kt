/*
 * Formats one log line into L's lazily created StringBuilder: thread name, calling method and line
 * number, then the arguments separated by spaces, capped near 4096 characters. It then makes sure
 * L's settings are initialized.
 */
package logging

import com.vk.log.L

class LogWriteTask(
    private val logType: L.LogType,
    private val throwable: Throwable?,
    private val className: String,
    private val thread: Thread,
    private val stackTraceElement: StackTraceElement?,
    private vararg val args: Any,
    private val stripper: (Any?) -> Any?
) : Runnable {

    override fun run() {
        val threadName: String = thread.name
        val methodName: String = stackTraceElement?.methodName ?: "unknown"

        // Iterates over a copy, so the vararg array itself is not touched.
        val cleanedArgs = args.copyOf()
        // Взводим строитель
        with(L.stringBuilderLazy.value.apply {
            // Clearing the reused builder first keeps text from an earlier task out of this line.
            setLength(0)
            append("[$threadName] $methodName:${stackTraceElement?.lineNumber ?: 0} ")
        }) {
            for (i in cleanedArgs) {
                var stripped: Any? = i
                // Если длина > лимита - обрезаем не более лимита
                if (i is CharSequence && i.length > 4096) {
                    stripped = i.subSequence(0, 4096).toString()
                }
                append(stripped).append(" ")
                // Защищаемся от написания непомерных логов
                if (length >= 4096) {
                    append(
                        " ...(strip long data, more then 4096 bytes) "
                    )
                    break
                }
            }
        }
        // Дальнейшая запись требует инициализированных настроек L
        L.ensureSettings()
    }
}
