// Stand-in for YoYo Techniques (obfuscated f8.d_2).
package f8;

public enum d_2 {
    FadeIn
}
