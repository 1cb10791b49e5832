/*
 * Implements d_2 with members that all throw NullPointerException, except openHelper, which
 * returns null. The nested c_2 stub also throws from close.
 */
package db.support

import y1.c_2
import y1.d_2

class SupportOpenHelperStub : d_2, OpenHelperProvider {
    class StubSupportDatabase : c_2 {
        override fun close() {
            throw NullPointerException()
        }
    }

    override val openHelper: d_2?
        get() = null

    override val databaseName: String?
        get() = throw NullPointerException()

    override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
        throw NullPointerException()
    }

    override val writableDatabase: c_2
        get() = throw NullPointerException()

    override fun close() {
        throw NullPointerException()
    }
}
