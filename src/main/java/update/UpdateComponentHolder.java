/*
 * A static slot for the shared UpdateComponent; the tests reset it to null before starting a
 * screen.
 */
package update;

public class UpdateComponentHolder {

    public static UpdateComponent instance;
}
