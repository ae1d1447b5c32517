/*
 * One Runnable used in two ways. When it wraps another RequestTask, run hands that request to the
 * ServiceConnector, so it waits for the binding. Otherwise run sends a what=1 Message carrying the
 * package name and completes the source's task from the reply or the failure.
 */
package update;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import service.ServiceConnector;

import tasks.TaskSource;

/** Asks for a package's update info into the source's task; with a connector, once bound. */
public class RequestTask implements Runnable {

    /**
     * Only the wrapping constructor sets connector and request. The other constructor sets
     * service, source and packageName, and run branches on request.
     */
    ServiceConnector connector;
    RequestTask request;
    UpdateService service;
    TaskSource source;
    String packageName;

    public RequestTask(UpdateService service, TaskSource source, String packageName, TaskSource unused) {
        this.service = service;
        this.source = source;
        this.packageName = packageName;
    }

    public RequestTask(ServiceConnector connector, TaskSource source, TaskSource unused,
            RequestTask request, int kind) {
        // This constructor does not store source, the unused source or kind.
        this.connector = connector;
        this.request = request;
    }

    @Override
    public void run() {
        if (request != null) {
            connector.execute(request);
            return;
        }
        Message ask = Message.obtain(null, 1);
        ask.getData().putString("package", packageName);
        // The reply arrives on the looper of whichever thread runs this. That is the connector's
        // HandlerThread when the request was queued, and the caller's thread when the connection
        // already existed.
        ask.replyTo = new Messenger(new Handler(Looper.myLooper(), info -> {
            // Completes the task with the reply's whole data bundle. Returning true marks the
            // reply message as handled.
            source.task.setResult(info.getData());
            return true;
        }));
        try {
            service.connection.messenger.send(ask);
        } catch (RemoteException e) {
            // A failed send becomes the task's exception instead of a result, so success-only
            // listeners never run.
            source.task.setException(e);
        }
    }
}
