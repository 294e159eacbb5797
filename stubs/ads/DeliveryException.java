// Stand-in for the ads SDK message delivery exception.
package ads;

public class DeliveryException extends Exception {
}
