// Stand-in for retrofit2 Response (obfuscated ia.n_2): raw response and body (null unless 2xx).
package ia;

public class n_2<T> {
    public final z9.d0_2 a;
    public final T b;

    n_2(z9.d0_2 a, T b) {
        this.a = a;
        this.b = b;
    }
}
