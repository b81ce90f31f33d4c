/*
 * Queued step that replays onInflate with the activity, attrs Bundle and saved state stored when
 * the task was created. It reports state 0, the lowest state number among these tasks.
 */
package dynamic;

import com.google.android.gms.dynamic.LifecycleDelegate;

import android.app.Activity;
import android.os.Bundle;

import java.util.Objects;

public final class OnInflateTask
    implements LifecycleTask
{
    public final LifecycleFragment lifecycleFragment;
    public final Activity activity;
    public final Bundle attrs;
    public final Bundle savedInstanceState;
    public OnInflateTask(LifecycleFragment lifecyclefragment, Activity activity, Bundle attrs, Bundle savedInstanceState)
    {
        lifecycleFragment = (LifecycleFragment)Objects.requireNonNull(lifecyclefragment);
        this.activity = activity;
        this.attrs = attrs;
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public final int getState()
    {
        return 0;
    }
    @Override
    public final void run(LifecycleDelegate lifecycledelegate)
    {
        // Uses the fragment's current delegate, and passes the three stored values in their stored
        // order.
        lifecycleFragment.getDelegate().onInflate(activity, attrs, savedInstanceState);
    }
}
