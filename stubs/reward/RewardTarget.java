// Stand-in for the ads SDK reward target.
package reward;

public class RewardTarget {
}
