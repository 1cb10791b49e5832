/*
 * Empty marker interface with no methods; implementers are only tagged by it.
 */
package app.paginated;

public interface PaginationMarker {
}
