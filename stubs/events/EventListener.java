// Stand-in for a Firebase event handler.
package events;

public interface EventListener {
    void onEvent(Event event);
}
