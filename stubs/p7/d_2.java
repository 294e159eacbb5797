// Stand-in for Gson (obfuscated p7.d_2).
package p7;

public class d_2 {
}
