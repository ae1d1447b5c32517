/*
 * Builds one UpdateManager from the holder's context at construction and exposes it through a
 * supplier that always returns that same instance.
 */
package update;

import common.ContextHolder;

import java.util.function.Supplier;

public class UpdateComponent {

    public final Supplier<UpdateManager> managerProvider;

    public UpdateComponent(ContextHolder holder) {
        UpdateManager manager = new UpdateManager(holder.context);
        managerProvider = () -> manager;
    }
}
