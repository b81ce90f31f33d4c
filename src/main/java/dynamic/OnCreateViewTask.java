/*
 * Queued step that builds the delegate's view and places it inside a container FrameLayout. It
 * captures the inflater, parent and saved state when the task is created and uses them when the
 * task runs. Its state number is 2.
 */
package dynamic;

import com.google.android.gms.dynamic.LifecycleDelegate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Objects;

public final class OnCreateViewTask
    implements LifecycleTask
{
    public final LifecycleFragment lifecycleFragment;
    public final Bundle savedInstanceState;
    public final FrameLayout container;
    public final LayoutInflater inflater;
    public final ViewGroup parent;
    public OnCreateViewTask(LifecycleFragment lifecyclefragment, FrameLayout framelayout, LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        super();
        lifecycleFragment = (LifecycleFragment)Objects.requireNonNull(lifecyclefragment);
        container = framelayout;
        inflater = layoutinflater;
        parent = viewgroup;
        savedInstanceState = bundle;
    }

    @Override
    public final int getState()
    {
        return 2;
    }
    @Override
    public final void run(LifecycleDelegate lifecycleDelegate)
    {
        // Clears the container first so it holds only the newly created view, even if the task
        // runs again.
        container.removeAllViews();
        // The parent ViewGroup is passed to onCreateView as the layout parent, but the resulting
        // view is added to the container.
        container.addView(lifecycleFragment.getDelegate().onCreateView(inflater, parent, savedInstanceState));
    }
}
