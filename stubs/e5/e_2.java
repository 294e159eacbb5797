// Stand-in for Play services IAccountAccessor.
package e5;

public interface e_2 {
}
