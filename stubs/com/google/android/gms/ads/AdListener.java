// Stand-in for GMS AdListener (obfuscated j4.b_2): c failed, e loaded, f opened.
package j4;

public abstract class b_2 {
    public void c(k_2 error) {
    }

    public void e() {
    }

    public void f() {
    }
}
