// Stand-in for an ads SDK engine event.
package ads;

public class AdEvent {
}
