// Stand-in for the Play services tasks overload marker.
package core;

public class Marker {
}
