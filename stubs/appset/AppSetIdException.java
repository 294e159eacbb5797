// Stand-in for the app set ID store's failure.
package appset;

public class AppSetIdException extends Exception {
    public AppSetIdException(String message) {
        super(message);
    }
}
