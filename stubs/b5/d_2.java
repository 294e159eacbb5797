// Stand-in for Play services Feature.
package b5;

public class d_2 {
}
