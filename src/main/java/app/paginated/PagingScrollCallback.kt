package app.paginated

/** The paging callback a PagingOnScrollListener reports list scrolls to (the lists kit's helper callback is one). */
interface PagingScrollCallback
