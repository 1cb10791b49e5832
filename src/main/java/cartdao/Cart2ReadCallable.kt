/*
 * Reads at most one row of the cart2 table into a RequestPayload for the flow that
 * Cart2DaoImpl.observeCart builds, inside an optional Sentry span. Room invokes call again each
 * time the table is invalidated, always with the same query object held by this instance. The
 * query runs on the DAO's database, and the row's id column is copied into the result's version.
 */
package cartdao

import android.database.Cursor
import androidx.room.RoomSQLiteQuery as SupportSqlQuery
import io.sentry.Sentry
import io.sentry.SpanStatus
import java.util.concurrent.Callable
import request.RequestPayload
import androidx.room.util.getColumnIndex
import database.RoomDbUtils

class Cart2ReadCallable(val dao: Cart2DaoImpl, val _statement: SupportSqlQuery) : Callable<RequestPayload?> {
  override fun call(): RequestPayload? {
      val _parentSpan = Sentry.getSpan()
      val _span = _parentSpan?.startChild("db", "ru.belmevo.ordering.data.db.dao.CartFullDao2")
      // The cursor is closed on every path, but unlike getCart the query is not released here, so
      // later emissions can run it again.
      val _cursor: Cursor = RoomDbUtils.query(dao.__db, _statement)
      var _cart: RequestPayload? = null
      try {
        try {
          val _cursorIndexOfBody: Int = getColumnIndex(_cursor, "body")
          val _cursorIndexOfId: Int = getColumnIndex(_cursor, "id")
          // An empty table leaves _cart null, and the flow then emits null as the current cart.
          if (_cursor.moveToFirst()) {
            val _tmpBody: String?
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody)
            }
            val _result: RequestPayload = RequestPayload(_tmpBody!!)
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
