/*
 * Sends numbered requests to the update service and routes every reply into a StateRegistry.
 * Request 2 starts a flexible update and request 3 completes it. Each reply's arg1 reaches the
 * registered state listeners.
 */
package update;

import android.content.Context;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

public class UpdateManager {

    public final Context context;
    public final UpdateService service;
    public final StateRegistry listeners = new StateRegistry();

    UpdateManager(Context context) {
        this.context = context;
        service = new UpdateService(context);
    }

    public void startFlexibleUpdate() {
        send(2);
    }

    public void completeUpdate() {
        send(3);
    }

    void send(int what) {
        Message request = Message.obtain(null, what);
        // Replies come back through the registry on the main looper, so the state listeners run on
        // the main thread.
        request.replyTo = new Messenger(listeners);
        try {
            // Needs a bound connection: connection is null when the Play Store is not installed,
            // and messenger is null until binding completes.
            service.connection.messenger.send(request);
        } catch (RemoteException e) {
            // A failed send is only logged; callers get no signal.
            Log.e("PlayCore", "request failed", e);
        }
    }
}
