// Stand-in for an ads SDK load result.
package ads;

public class LoadResult {
}
