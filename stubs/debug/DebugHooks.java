// Stand-in for the ads SDK debug hooks.
package debug;

public class DebugHooks {
    public static void afterException() {
    }
}
