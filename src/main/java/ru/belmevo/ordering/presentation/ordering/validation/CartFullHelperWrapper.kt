package ru.belmevo.ordering.presentation.ordering.validation

import ordering.CartObtainPointUtils

/**
 * Wraps CartObtainPointUtils with no added behaviour, so callers use cartFullHelper directly.
 */
class CartFullHelperWrapper(val cartFullHelper: CartObtainPointUtils)
