// Stand-in for ads SDK adapter event data.
package ads;

public class AdEventData {
}
