/*
 * Implements CartDao over a Room database for the cart table, following the same pattern as
 * Cart2DaoImpl but with VersionedRequestPayload. Each operation runs inside an optional Sentry
 * child span. insertCart wraps the insertion adapter in a transaction, and clearCart passes this
 * DAO to ClearCartCallable, which runs through CoroutinesRoom.execute. getCart is a one-shot read,
 * while observeCart builds a flow from CartReadCallable that is re-queried whenever the cart table
 * is invalidated.
 */
package cartdao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery as SupportSqlQuery
import io.sentry.Sentry
import io.sentry.SpanStatus
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import request.VersionedRequestPayload
import ru.belmevo.ordering.data.db.OrderingDatabase
import androidx.room.util.getColumnIndex
import database.RoomDbUtils

@Suppress("CAST_NEVER_SUCCEEDS")
public class CartDaoImpl(
  __db: OrderingDatabase,
) : CartDao {
  /**
   * Exposed so that CartReadCallable and ClearCartCallable, which receive this DAO, can reach the
   * database.
   */
  public val __db: RoomDatabase

  public val __insertAdapterOfVersionedRequestPayload: CartInsertionAdapter

  public val __preparedStmtOfClearCart: CartDeleteStatement

  init {
    this.__db = __db
    this.__insertAdapterOfVersionedRequestPayload = CartInsertionAdapter(__db)
    this.__preparedStmtOfClearCart = CartDeleteStatement(__db)
  }

  public override suspend fun insertCart(entity: VersionedRequestPayload): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
        val _parentSpan = Sentry.getSpan()
        val _span = _parentSpan?.startChild("db", "ru.belmevo.ordering.data.db.dao.CartFullDao")
        // The insert is committed only if the adapter returns normally. Any exception skips
        // setTransactionSuccessful, so endTransaction rolls the insert back and the error is
        // rethrown.
        __db.beginTransaction()
        try {
          __insertAdapterOfVersionedRequestPayload.insert(entity)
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

  public override suspend fun clearCart() {
    // true asks Room to run the callable on its transaction path. The callable gets this instance
    // and so has access to the prepared delete statement.
    CoroutinesRoom.execute(__db, true, ClearCartCallable(this))
  }

  public override suspend fun getCart(): VersionedRequestPayload? {
    // At most the first row of cart is read. The query is released at the end of call, whether the
    // read succeeds or fails.
    val _statement: SupportSqlQuery = SupportSqlQuery.acquire("SELECT * FROM cart LIMIT 1 ", 0)
    val _cancellationSignal: CancellationSignal? = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<VersionedRequestPayload?> {
      public override fun call(): VersionedRequestPayload? {
            val _parentSpan = Sentry.getSpan()
            val _span = _parentSpan?.startChild("db", "ru.belmevo.ordering.data.db.dao.CartFullDao")
            val _cursor: Cursor = RoomDbUtils.query(__db, _statement)
            var _cart: VersionedRequestPayload? = null
            try {
              try {
                val _cursorIndexOfBody: Int = getColumnIndex(_cursor, "body")
                val _cursorIndexOfId: Int = getColumnIndex(_cursor, "id")
                // No row means null is returned. For example, body "{}" with id "a1" gives
                // VersionedRequestPayload("{}") with version "a1".
                if (_cursor.moveToFirst()) {
                  val _tmpBody: String?
                  if (_cursor.isNull(_cursorIndexOfBody)) {
                    _tmpBody = null
                  } else {
                    _tmpBody = _cursor.getString(_cursorIndexOfBody)
                  }
                  // A null body column makes the !! throw. The outer catch then closes the cursor,
                  // finishes the span and releases the query before rethrowing.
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
              // This cleanup is needed because the close, finish and release calls after the block
              // run only when no exception escapes.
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

  public override fun observeCart(): Flow<VersionedRequestPayload?> {
    val _statement: SupportSqlQuery = SupportSqlQuery.acquire("SELECT * FROM cart LIMIT 1 ", 0)
    // The single query object is shared by every emission, and only changes to the cart table
    // trigger a rerun.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("cart"), CartReadCallable(this, _statement))
  }
}
