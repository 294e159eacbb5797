// Stand-in for the ads SDK request converter.
package conversion;

public class RequestConverter {
    public static requests.RewardedRequest convert(requests.RewardedRequest request) {
        return request;
    }
}
