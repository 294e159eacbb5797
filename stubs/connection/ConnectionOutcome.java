// Stand-in for Play services ConnectionResult, as seen by binding reports.
package connection;

public interface ConnectionOutcome {
    boolean isSuccess();
}
