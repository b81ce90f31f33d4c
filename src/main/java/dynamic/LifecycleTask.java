package dynamic;

import com.google.android.gms.dynamic.LifecycleDelegate;

// Represents a step to perform at a given lifecycle {@code state}.
public interface LifecycleTask
{
    // Runs this step against the delegate.
    void run(LifecycleDelegate delegate);

    // Returns the lifecycle state this task belongs to.
    int getState();
}
