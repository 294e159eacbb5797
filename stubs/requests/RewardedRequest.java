// Stand-in for the ads SDK rewarded ad request.
package requests;

public class RewardedRequest {
}
