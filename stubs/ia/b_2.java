// Stand-in for retrofit2 Call (obfuscated ia.b_2).
package ia;

public interface b_2<T> {
    void j(d_2<T> callback);

    void cancel();
}
