// Stand-in for okhttp3 RequestBody (obfuscated z9.b0_2).
package z9;

public abstract class b0_2 {
    public abstract t_2 b();

    public abstract byte[] a();
}
