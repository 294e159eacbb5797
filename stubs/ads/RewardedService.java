// Stand-in for the ads SDK rewarded ad service.
package ads;

public interface RewardedService {
    void loadAd(requests.RewardedRequest request) throws android.os.RemoteException;
}
