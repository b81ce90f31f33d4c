/*
 * Queued step that calls onResume on the fragment's delegate. It reports state 5, the highest
 * state number among these tasks.
 */
package dynamic;

import com.google.android.gms.dynamic.LifecycleDelegate;

import java.util.Objects;

public final class OnResumeTask
    implements LifecycleTask
{
    public final LifecycleFragment lifecycleFragment;
    public OnResumeTask(LifecycleFragment lifecyclefragment)
    {
        lifecycleFragment = (LifecycleFragment)Objects.requireNonNull(lifecyclefragment);
    }

    @Override
    public final int getState()
    {
        return 5;
    }
    @Override
    public final void run(LifecycleDelegate lifecycleDelegate)
    {
        lifecycleFragment.getDelegate().onResume();
    }
}
