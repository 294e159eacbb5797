// Stand-in for Play services Objects: equality and the toString helper.
package e5;

public class i_2 {
    public static boolean a(Object x, Object y) {
        return java.util.Objects.equals(x, y);
    }

    public static class a_2 {
        private final StringBuilder s;
        private int n;

        public a_2(Object o) {
            s = new StringBuilder(o.getClass().getSimpleName()).append('{');
        }

        public a_2 a(String name, Object value) {
            s.append(n++ > 0 ? ", " : "").append(name).append('=').append(value);
            return this;
        }

        @Override
        public String toString() {
            return s + "}";
        }
    }
}
