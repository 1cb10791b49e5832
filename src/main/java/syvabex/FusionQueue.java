/*
 * PollableQueue extended with requestFusion, which takes an int and returns int.
 */
package syvabex;

public interface FusionQueue<T> extends PollableQueue<T> {
    int requestFusion(int i);
}
