// Stand-in for the ads SDK flag registry and reader.
package ads;

public class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final FlagRegistry reader = this;

    public <T> T get(Flag<T> flag) {
        return flag.value;
    }
}
