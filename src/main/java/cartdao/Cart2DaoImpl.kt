/*
 * Implements Cart2Dao over a Room database, reading and writing the cart2 table and wrapping each
 * operation in an optional Sentry child span with operation "db". Writes go through
 * CoroutinesRoom.execute with a transaction and hand the SQL to an insertion adapter and a
 * prepared delete statement, both built once in init. getCart runs a one-shot query. observeCart
 * gives a reusable query to Cart2ReadCallable, which Room reruns whenever cart2 changes. Both
 * reads map at most one row into a RequestPayload and copy its id column into version.
 */
package cartdao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery as SupportSqlQuery
import io.sentry.Sentry
import io.sentry.SpanStatus
import kotlinx.coroutines.flow.Flow
import request.RequestPayload
import ru.belmevo.ordering.data.db.OrderingDatabase
import android.os.CancellationSignal
import java.util.concurrent.Callable
import androidx.room.util.getColumnIndex
import database.RoomDbUtils

@Suppress("CAST_NEVER_SUCCEEDS")
public class Cart2DaoImpl(
  __db: OrderingDatabase,
) : Cart2Dao {
  /**
   * Kept as the base RoomDatabase type because Cart2ReadCallable reads this field to run its own
   * query.
   */
  public val __db: RoomDatabase

  public val __insertAdapterOfRequestPayload: Cart2InsertionAdapter

  public val __preparedStmtOfClearCart: Cart2DeleteStatement

  init {
    this.__db = __db
    this.__insertAdapterOfRequestPayload = Cart2InsertionAdapter(__db)
    this.__preparedStmtOfClearCart = Cart2DeleteStatement(__db)
  }

  /**
   * Passing true routes the work through Room's transaction path. When no Sentry span is active,
   * _span is null, so tracing is skipped but the insert still runs.
   */
  public override suspend fun insertCart(entity: RequestPayload): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _parentSpan = Sentry.getSpan()
      val _span = _parentSpan?.startChild("db", "ru.belmevo.ordering.data.db.dao.CartFullDao2")
      // setTransactionSuccessful is reached only if insert returns. If insert throws,
      // endTransaction rolls the insert back before the exception is rethrown to the caller.
      __db.beginTransaction()
      try {
        __insertAdapterOfRequestPayload.insert(entity)
        __db.setTransactionSuccessful()
        _span?.setStatus(SpanStatus.OK)
      } catch(_t: Exception) {
        _span?.setStatus(SpanStatus.INTERNAL_ERROR)
        _span?.throwable = _t
        throw _t
      } finally {
        __db.endTransaction()
        _span?.finish()
      }
    }
  })

  public override suspend fun clearCart(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _parentSpan = Sentry.getSpan()
      val _span = _parentSpan?.startChild("db", "ru.belmevo.ordering.data.db.dao.CartFullDao2")
      // The statement is acquired before the transaction opens and is handed back to the holder
      // only after the transaction has ended.
      val _stmt = __preparedStmtOfClearCart.acquire()
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
        _span?.setStatus(SpanStatus.OK)
      } catch(_t: Exception) {
        _span?.setStatus(SpanStatus.INTERNAL_ERROR)
        _span?.throwable = _t
        throw _t
      } finally {
        __db.endTransaction()
        _span?.finish()
      }
      __preparedStmtOfClearCart.release(_stmt)
    }
  })

  public override suspend fun getCart(): RequestPayload? {
    // LIMIT 1 limits the read to at most the first row. The query binds zero arguments and is
    // released at the end of call on both the success and the failure path.
    val _statement: SupportSqlQuery = SupportSqlQuery.acquire("SELECT * FROM cart2 LIMIT 1 ", 0)
    val _cancellationSignal: CancellationSignal? = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<RequestPayload?> {
      public override fun call(): RequestPayload? {
        val _parentSpan = Sentry.getSpan()
        val _span = _parentSpan?.startChild("db", "ru.belmevo.ordering.data.db.dao.CartFullDao2")
        val _cursor: Cursor = RoomDbUtils.query(__db, _statement)
        var _cart: RequestPayload? = null
        try {
          try {
            val _cursorIndexOfBody: Int = getColumnIndex(_cursor, "body")
            val _cursorIndexOfId: Int = getColumnIndex(_cursor, "id")
            // On an empty table moveToFirst is false and null is returned. For example, a row with
            // body "x" and id "7" gives RequestPayload("x") with version "7".
            if (_cursor.moveToFirst()) {
              val _tmpBody: String?
              if (_cursor.isNull(_cursorIndexOfBody)) {
                _tmpBody = null
              } else {
                _tmpBody = _cursor.getString(_cursorIndexOfBody)
              }
              // A null body column makes the !! throw. The exception passes through both catch
              // blocks, so the span records the error and the cursor and query are still cleaned
              // up.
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
          // Cleanup on failure lives here because the close, finish and release calls after this
          // block are skipped when an exception escapes.
          _cursor.close()
          _span?.finish()
          _statement.release()
          throw _t
        }
        _cursor.close()
        _span?.finish(SpanStatus.OK)
        _statement.release()
        return _cart
      }
    })
  }

  public override fun observeCart(): Flow<RequestPayload?> {
    val _statement: SupportSqlQuery = SupportSqlQuery.acquire("SELECT * FROM cart2 LIMIT 1 ", 0)
    // false runs the reads outside a transaction, and arrayOf("cart2") names the table whose
    // invalidation makes the flow query and emit again.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("cart2"), Cart2ReadCallable(this, _statement))
  }
}
