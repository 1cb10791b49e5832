/*
 * Combines ten callback interfaces into one type. A single object can then receive cart line,
 * product, check, auth, selection, refresh, cart item, service and courier date-time callbacks,
 * and also serve as a renderable item.
 */
package app.ordering.listeners

import app.cart.listeners.CartLinesListener
import app.ordering.listeners.CartCheckListener
import app.ordering.products.ProductsCallback
import app.render.RenderableItem
import app.ordering.services.OrderingServiceActions
import app.vk.callbacks.SelectionListener
import callback.AuthResultCallback
import ordering.courierdatetime.OrderingCourierDateTimeCallback

/**
 * Adds no members of its own; implementers must provide every parent's members.
 */
interface CartEventListener : CartLinesListener, ProductsCallback, CartCheckListener, AuthResultCallback,
    RenderableItem, SelectionListener, Refreshable, CartItemsCallback, OrderingServiceActions,
    OrderingCourierDateTimeCallback
