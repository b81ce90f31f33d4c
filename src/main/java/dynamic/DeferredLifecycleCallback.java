/*
 * Delivers a ready LifecycleDelegate to the LifecycleFragment it was built with. That fragment is
 * the shared state: it holds both the current delegate and the list of pending LifecycleTasks.
 */
package dynamic;

import com.google.android.gms.dynamic.LifecycleDelegate;

import java.util.Iterator;
import java.util.Objects;

public final class DeferredLifecycleCallback implements LifecycleCallback<LifecycleDelegate>
{
    public final LifecycleFragment lifecycleFragment;
    public DeferredLifecycleCallback(LifecycleFragment lifecyclefragment)
    {
        // Fails fast at construction if the fragment is null, rather than later inside onReady.
        lifecycleFragment = (LifecycleFragment)Objects.requireNonNull(lifecyclefragment);
    }

    // Installs the delegate, replays the queued lifecycle tasks on it and drops the queue.
    @Override
    public final void onReady(LifecycleDelegate delegate)
    {
        LifecycleFragment fragment = lifecycleFragment;
        fragment.setDelegate(delegate);
        Iterator iterator = fragment.getPendingTasks().iterator();
        do
        {
            if(!iterator.hasNext())
                break;
            LifecycleTask lifecycletask = (LifecycleTask)iterator.next();
            // Each task gets the fragment's current delegate, which is the one just set, and the
            // tasks run in list order.
            lifecycletask.run(fragment.getDelegate());
        } while(true);
        fragment.getPendingTasks().clear();
        fragment.setPendingTasks(null);
    }
}
