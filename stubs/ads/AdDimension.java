/* Stand-in for the ad network's banner sizes. */
package ads;

public enum AdDimension {
    DEFAULT
}
