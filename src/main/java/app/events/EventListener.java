/*
 * Single-method listener that receives each Event through onEvent.
 */
package app.events;

import eventmodel.Event;

public interface EventListener<T> {

    void onEvent(Event event);

}
