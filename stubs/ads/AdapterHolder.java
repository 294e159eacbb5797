// Stand-in for the ads SDK adapter holder.
package ads;

public class AdapterHolder {
    public Object delegate;
}
