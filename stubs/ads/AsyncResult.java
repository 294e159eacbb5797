// Stand-in for an ads SDK async result.
package ads;

public class AsyncResult {
}
