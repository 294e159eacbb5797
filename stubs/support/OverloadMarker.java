// Stand-in for the ads SDK overload marker.
package support;

public class OverloadMarker {
}
