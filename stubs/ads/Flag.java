// Stand-in for an ads SDK flag with its default value.
package ads;

public class Flag<T> {
    public T value;

    public Flag(T value) {
        this.value = value;
    }
}
