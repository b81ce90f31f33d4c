package dynamic;

import com.google.android.gms.dynamic.LifecycleDelegate;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

// Receives the lifecycle delegate once it is available.
@KeepForSdk
public interface LifecycleCallback<T extends LifecycleDelegate> {
  // Called with the delegate when it is ready.
  @KeepForSdk
  void onReady(@NonNull T delegate);
}
