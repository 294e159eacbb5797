// Stand-in for the ads SDK ad view host.
package ads;

public class AdViewHost {
    public Object view;
}
