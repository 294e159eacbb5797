// Stand-in for the ads SDK result supplier.
package ads;

public interface ResultSupplier {
    Object getResult();
}
