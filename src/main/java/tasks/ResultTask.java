/*
 * Holds one outcome and hands itself to its listeners once a result or an exception is set.
 */
package tasks;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class ResultTask {

    /**
     * Copy-on-write, so flushListeners can remove entries while it iterates.
     */
    public final List<Consumer<ResultTask>> listeners = new CopyOnWriteArrayList<>();
    public volatile Object result;
    public volatile Exception exception;

    public void setResult(Object value) {
        result = value;
        flushListeners();
    }

    public void setException(Exception error) {
        exception = error;
        flushListeners();
    }

    public void flushListeners() {
        for (Consumer<ResultTask> listener : listeners) {
            // Only one caller can succeed at remove, so each listener fires at most once. If both
            // result and exception are null, as after setResult(null), nothing fires and the
            // listeners stay.
            if ((result != null || exception != null) && listeners.remove(listener)) {
                listener.accept(this);
            }
        }
    }
}
