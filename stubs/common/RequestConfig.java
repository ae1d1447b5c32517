/* Stand-in for the ad network's request settings. */
package common;

public class RequestConfig {

    public RequestConfig(int version) {
    }
}
