// Stand-in for an ads SDK flag: crash reporting (off).
package n5;

public class bq {
    public static bq b = new bq();

    public Object m() {
        return Boolean.FALSE;
    }
}
