/*
 * A task listener that, when the task has no exception, passes the task's result to the wrapped
 * consumer on the given executor; failed tasks are dropped.
 */
package tasks;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public class SuccessCallback implements Consumer<ResultTask> {

    final Executor executor;
    final Consumer listener;

    public SuccessCallback(Executor executor, Consumer listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void accept(ResultTask task) {
        if (task.exception == null) {
            executor.execute(() -> listener.accept(task.result));
        }
    }
}
