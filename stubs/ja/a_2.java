// Stand-in for retrofit2 GsonConverterFactory (obfuscated ja.a_2); bodies stay raw.
package ja;

public class a_2 {
    public a_2(p7.d_2 gson) {
    }
}
