// Stand-in for the ads SDK audio focus manager.
package n5;

public class gt1 {
    public void b() {
    }

    public void c(int state) {
    }

    public void d(int command) {
    }
}
