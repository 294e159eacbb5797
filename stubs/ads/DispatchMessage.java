// Stand-in for an ads SDK dispatch message.
package ads;

public class DispatchMessage {
}
