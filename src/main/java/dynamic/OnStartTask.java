/*
 * Queued step that calls onStart on the fragment's delegate. It reports state 4, between
 * create-view at 2 and resume at 5.
 */
package dynamic;

import com.google.android.gms.dynamic.LifecycleDelegate;

import java.util.Objects;

public final class OnStartTask
    implements LifecycleTask
{
    public final LifecycleFragment lifecycleFragment;
    public OnStartTask(LifecycleFragment lifecyclefragment)
    {
        lifecycleFragment = (LifecycleFragment)Objects.requireNonNull(lifecyclefragment);
    }

    @Override
    public final int getState()
    {
        return 4;
    }
    @Override
    public final void run(LifecycleDelegate lifecycleDelegate)
    {
        lifecycleFragment.getDelegate().onStart();
    }
}
