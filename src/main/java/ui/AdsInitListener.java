/*
 * A Runnable that performs no action when run.
 */
package ui;

public class AdsInitListener implements Runnable {

    @Override
    public void run() {
    }
}
