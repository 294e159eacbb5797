// Stand-in for the ads SDK callback holder.
package ads;

public class CallbackHolder {
    public Object callback;
}
