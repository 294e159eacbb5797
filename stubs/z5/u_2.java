// Stand-in for a Play services Task: records its failure and calls its listeners once done.
package z5;

import java.util.ArrayList;

public class u_2<T> {
    public final Queue<T> b = new Queue<>();
    public Exception e;
    public boolean done;

    public void a(Exception x) {
        e = x;
        done = true;
        s();
    }

    public void s() {
        if (done) {
            for (n_2<T> l : b) {
                l.a(this);
            }
            b.clear();
        }
    }

    public static class Queue<T> extends ArrayList<n_2<T>> {
        public void a(n_2<T> listener) {
            add(listener);
        }
    }
}
