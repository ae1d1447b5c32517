/*
 * A TaskExecutor that posts each work item to the main looper, creating a new Handler for every
 * call.
 */
package tasks;

import android.os.Handler;
import android.os.Looper;

public class ExecutorHolder {

    public static final TaskExecutor MAIN = work -> new Handler(Looper.getMainLooper()).post(work);
}
