// Stand-in for Play services ObjectWrapper.
package wrapping;

public class Wrapper {
    public final Object value;

    public Wrapper(Object value) {
        this.value = value;
    }
}
