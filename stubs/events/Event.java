// Stand-in for a Firebase event.
package events;

public class Event {
}
