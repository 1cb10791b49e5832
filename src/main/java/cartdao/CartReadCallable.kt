/*
 * Reads at most one row of the cart table into a VersionedRequestPayload for the flow that
 * CartDaoImpl.observeCart builds. Room invokes call on each invalidation of the cart table, using
 * the same query object every time. Each run opens its own cursor on the DAO's database and its
 * own optional Sentry span. The run copies the row's id column into version, and it returns null
 * when the table is empty.
 */
package cartdao

import android.database.Cursor
import androidx.room.RoomSQLiteQuery as SupportSqlQuery
import io.sentry.Sentry
import io.sentry.SpanStatus
import java.util.concurrent.Callable
import request.VersionedRequestPayload
import androidx.room.util.getColumnIndex
import database.RoomDbUtils

class CartReadCallable(val dao: CartDaoImpl, val _statement: SupportSqlQuery) : Callable<VersionedRequestPayload?> {
  override fun call(): VersionedRequestPayload? {
      val _parentSpan = Sentry.getSpan()
      val _span = _parentSpan?.startChild("db", "ru.belmevo.ordering.data.db.dao.CartFullDao")
      // The cursor is closed on both the success and the failure path, but the query is kept so
      // that the next emission can run it again.
      val _cursor: Cursor = RoomDbUtils.query(dao.__db, _statement)
      var _cart: VersionedRequestPayload? = null
      try {
        try {
          val _cursorIndexOfBody: Int = getColumnIndex(_cursor, "body")
          val _cursorIndexOfId: Int = getColumnIndex(_cursor, "id")
          if (_cursor.moveToFirst()) {
            val _tmpBody: String?
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody)
            }
            // A null body column makes the !! throw. That exception records the error on the span,
            // closes the cursor and is rethrown into the flow.
            val _result: VersionedRequestPayload = VersionedRequestPayload(_tmpBody!!)
            val _tmpId: String
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null as String
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId)
            }
            _result.version = _tmpId
            _cart = _result
          }
        } catch(_t: Exception) {
          _span?.setStatus(SpanStatus.INTERNAL_ERROR)
          _span?.throwable = _t
          throw _t
        }
      } catch(_t: Throwable) {
        _cursor.close()
        _span?.finish()
        throw _t
      }
      _cursor.close()
      _span?.finish(SpanStatus.OK)
      return _cart
  }

  // The query is reused on every flow emission, so it is released only with the callable.
  protected fun finalize() {
    _statement.release()
  }
}
