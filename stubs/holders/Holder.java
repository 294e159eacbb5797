// Stand-in for the ads SDK value holder.
package holders;

public class Holder {
    public Object value;

    public Holder(int kind) {
    }
}
