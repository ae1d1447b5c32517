/*
 * Owns one ResultTask, created along with the source, for a producer to complete.
 */
package tasks;

public class TaskSource {

    public final ResultTask task = new ResultTask();
}
