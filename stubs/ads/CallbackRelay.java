// Stand-in for the ads SDK callback relay.
package ads;

public class CallbackRelay {
    public Object delegate;
}
