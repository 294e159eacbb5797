// Stand-in for the ads SDK signal source.
package ads;

public class SignalSource {
}
