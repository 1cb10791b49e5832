/*
 * A marker interface whose only contract is comparison with other TimeSpan values.
 */
package chrono;

public interface TimeSpan extends Comparable<TimeSpan> {}
