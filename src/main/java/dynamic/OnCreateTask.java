/*
 * Queued lifecycle step that replays onCreate with the saved state captured at construction.
 * Across these tasks, getState numbers the steps: inflate 0, create 1, create-view 2, start 4,
 * resume 5.
 */
package dynamic;

import com.google.android.gms.dynamic.LifecycleDelegate;

import android.os.Bundle;

import java.util.Objects;

public final class OnCreateTask
    implements LifecycleTask
{
    public final LifecycleFragment lifecycleFragment;
    public final Bundle savedInstanceState;
    public OnCreateTask(LifecycleFragment lifecyclefragment, Bundle bundle)
    {
        lifecycleFragment = (LifecycleFragment)Objects.requireNonNull(lifecyclefragment);
        savedInstanceState = bundle;
    }

    @Override
    public final int getState()
    {
        return 1;
    }
    @Override
    public final void run(LifecycleDelegate lifecycleDelegate)
    {
        // Calls the delegate held by the fragment, which DeferredLifecycleCallback sets before
        // running queued tasks.
        lifecycleFragment.getDelegate().onCreate(savedInstanceState);
    }
}
