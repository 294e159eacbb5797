// Stand-in for the ads SDK event emitter subscriber.
package ads;

public interface EventSubscriber {
    void onEvent(Object event);
}
