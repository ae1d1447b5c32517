/*
 * A main-looper Handler that passes each incoming message's arg1 to every registered IntConsumer.
 * UpdateManager makes it the replyTo target, so store replies arrive as install states on the main
 * thread.
 */
package update;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntConsumer;

public class StateRegistry extends Handler {

    /**
     * A plain list iterated by handleMessage. Register and unregister are meant to be called from
     * the main thread between messages.
     */
    final List<IntConsumer> listeners = new ArrayList<>();

    StateRegistry() {
        super(Looper.getMainLooper());
    }

    public void register(IntConsumer listener) {
        listeners.add(listener);
    }

    public void unregister(IntConsumer listener) {
        listeners.remove(listener);
    }

    @Override
    public void handleMessage(Message state) {
        // For example, a reply with arg1 11 reaches InstallStateListener, which then asks for
        // completion.
        listeners.forEach(listener -> listener.accept(state.arg1));
    }
}
