// Stand-in for the ads SDK engine web client.
package ads;

public interface EngineClient {
}
