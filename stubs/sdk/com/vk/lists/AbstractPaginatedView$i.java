// Stands in for an R8-renamed type of the VK lists kit (com.vk.lists.AbstractPaginatedView$i, not served): the
// paginated view's retry listener, which the list's error footer tells when the user asks to load again.
package com.vk.lists;

public interface AbstractPaginatedView$i extends app.paginated.RetryClickListener {
}
