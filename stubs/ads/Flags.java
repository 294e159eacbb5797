// Stand-in for the ads SDK flags.
package ads;

public class Flags {
    public static final Flag<Boolean> reportMediaMetadata = new Flag<>(false);
}
