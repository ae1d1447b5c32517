/*
 * Binds to the Play Store's update service as soon as it is constructed. Requests wait in a queue
 * until the binding delivers a Messenger. The connection work and the draining of the queue both
 * run on a private HandlerThread, so requests queued early run there rather than on their caller's
 * thread.
 */
package service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Messenger;

import java.util.ArrayList;
import java.util.List;

public class ServiceConnector implements ServiceConnection {

    public static final String ACTION = "com.google.android.play.core.install.BIND_UPDATE_SERVICE";

    /**
     * Stays null until the task posted by onServiceConnected runs; execute uses it to decide
     * whether to run a request now or queue it.
     */
    public Messenger messenger;
    final Handler handler;
    final List<Runnable> pending = new ArrayList<>();

    public ServiceConnector(Context context) {
        HandlerThread thread = new HandlerThread("UpdateService");
        thread.start();
        handler = new Handler(thread.getLooper());
        // setPackage limits the intent to the Play Store package, and BIND_AUTO_CREATE starts the
        // service if it is not running.
        context.bindService(new Intent(ACTION).setPackage("com.android.vending"), this, Context.BIND_AUTO_CREATE);
    }

    public Handler getHandler() {
        return handler;
    }

    /**
     * A request made before connection waits in order and later runs on the handler thread. A
     * request made after connection runs at once on the caller's thread.
     */
    public void execute(Runnable request) {
        if (messenger != null) {
            request.run();
        } else {
            pending.add(request);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // Posting moves the Messenger setup and the queue drain off the main thread, which
        // delivers this callback, and onto the handler thread.
        handler.post(() -> {
            messenger = new Messenger(binder);
            // Queued requests run in arrival order. Clearing afterwards keeps any of them from
            // running a second time.
            pending.forEach(Runnable::run);
            pending.clear();
        });
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
