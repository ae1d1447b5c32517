/*
 * An exception whose message carries a numeric install code; for example, 5 gives "Install
 * Error(5)".
 */
package errors;

public class InstallError extends Exception {

    public InstallError(int code) {
        super("Install Error(" + code + ")");
    }
}
