package diffutil

import ru.belmevo.catalog.presentation.products.ProductListItem

/**
 * Compares the rows of a paged product list (products and recommendation separators) by their own
 * ProductListItem rules.
 */
class ProductDiffUtilItemCallback : DiffUtilItemCallback<ProductListItem>()
