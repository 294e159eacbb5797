// Stand-in for ads SDK render stats.
package ads;

public class RenderStats {
}
