// Stand-in for Play services TaskCompletionSource.
package z5;

public class i_2<T> {
    public final u_2<T> a = new u_2<>();

    public void a(Exception e) {
        a.a(e);
    }
}
