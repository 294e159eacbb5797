// Stand-in for the ads SDK message dispatcher.
package ads;

public class MessageDispatcher {
    public static void deliver(DispatchMessage message) throws DeliveryException {
    }
}
