package stickyheaders

/** A row of a list with sticky headers (a header's group member, not a header). */
interface ItemViewHolder
