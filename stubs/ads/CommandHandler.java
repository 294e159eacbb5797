// Stand-in for the ads SDK command handler.
package ads;

public interface CommandHandler {
    void handle(String command);
}
