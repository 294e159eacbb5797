// Stand-in for the ads SDK result handler.
package ads;

public interface ResultHandler {
    void handle(AsyncResult result);
}
