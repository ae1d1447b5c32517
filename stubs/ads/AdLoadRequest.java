/* Stand-in for the ad network's load request. */
package ads;

import common.RequestConfig;

public class AdLoadRequest {

    public AdLoadRequest(RequestConfig config) {
    }
}
