// Stand-in for the ads SDK mediation adapter exception.
package ads;

public class AdapterException extends Exception {
    public AdapterException(Throwable cause) {
        super(cause);
    }
}
