package util;

/** Outlined string builder start used by the rate listeners. */
public class TextBuilder {
    public static StringBuilder create(String s) {
        return new StringBuilder(s);
    }
}
