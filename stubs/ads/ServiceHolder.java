// Stand-in for the ads SDK service holder.
package ads;

public class ServiceHolder {
    public Object service;
}
