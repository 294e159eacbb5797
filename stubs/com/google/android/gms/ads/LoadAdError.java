// Stand-in for GMS LoadAdError (obfuscated j4.k_2): a code, b message.
package j4;

public class k_2 {
    public final int a;
    public final String b;

    public k_2(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
