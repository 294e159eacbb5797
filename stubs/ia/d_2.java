// Stand-in for retrofit2 Callback (obfuscated ia.d_2).
package ia;

public interface d_2<T> {
    void a(b_2<T> call, n_2<T> response);

    void b(b_2<T> call, Throwable t);
}
