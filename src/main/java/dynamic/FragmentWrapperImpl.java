/*
 * Adapts an androidx Fragment to the FragmentWrapper interface by forwarding each call to the
 * wrapped fragment. Ints, booleans, strings and Bundles are passed through or returned as they
 * are. The activity, resources and view are boxed with ObjectWrappers.wrap. Parent and target
 * fragments are wrapped again as FragmentWrapperImpl. Context menu calls go the other way,
 * unwrapping an ObjectWrapper back into a View before handing it to the fragment.
 */
package dynamic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;

@KeepForSdk
public final class FragmentWrapperImpl extends FragmentWrapper.FragmentWrapperStub {

  /**
   * The single fragment every method delegates to; it is final and set once in the constructor.
   */
  public final Fragment fragment;

  /** Returns a FragmentWrapperImpl wrapping fragment, or null if fragment is null. */
  @Nullable
  @KeepForSdk
  public static FragmentWrapperImpl wrap(@Nullable Fragment fragment) {
    // A null fragment maps to a null wrapper, so chained lookups such as a missing parent yield
    // null instead of an empty wrapper.
    return (fragment != null) ? new FragmentWrapperImpl(fragment) : null;
  }

  /**
   * Every method dereferences the field, so callers holding a possibly null fragment should go
   * through wrap.
   */
  public FragmentWrapperImpl(Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  @NonNull
  public final ObjectWrapper getActivity() {
    // The activity is boxed rather than returned directly, so callers must unwrap it through
    // ObjectWrappers.
    return ObjectWrappers.wrap(fragment.getActivity());
  }

  @Override
  @Nullable
  public final Bundle getArguments() {
    return fragment.getArguments();
  }

  @Override
  public final int getId() {
    return fragment.getId();
  }

  @Override
  @Nullable
  public final FragmentWrapper getParentFragment() {
    // Returns null when the fragment has no parent, through wrap's null handling.
    return wrap(fragment.getParentFragment());
  }

  @Override
  @NonNull
  public final ObjectWrapper getResources() {
    return ObjectWrappers.wrap(fragment.getResources());
  }

  @Override
  public final boolean getRetainInstance() {
    return fragment.getRetainInstance();
  }

  @Override
  @Nullable
  public final String getTag() {
    return fragment.getTag();
  }

  @Override
  @Nullable
  public final FragmentWrapper getTargetFragment() {
    // As with getParentFragment, a missing target fragment yields null.
    return wrap(fragment.getTargetFragment());
  }

  @Override
  public final int getTargetRequestCode() {
    return fragment.getTargetRequestCode();
  }

  @Override
  public final boolean getUserVisibleHint() {
    return fragment.getUserVisibleHint();
  }

  @Override
  @NonNull
  public final ObjectWrapper getView() {
    return ObjectWrappers.wrap(fragment.getView());
  }

  @Override
  public final boolean isAdded() {
    return fragment.isAdded();
  }

  @Override
  public final boolean isDetached() {
    return fragment.isDetached();
  }

  @Override
  public final boolean isHidden() {
    return fragment.isHidden();
  }

  @Override
  public final boolean isInLayout() {
    return fragment.isInLayout();
  }

  @Override
  public final boolean isResumed() {
    return fragment.isResumed();
  }

  @Override
  public final boolean isVisible() {
    return fragment.isVisible();
  }

  @Override
  public final void setHasOptionsMenu(boolean hasMenu) {
    fragment.setHasOptionsMenu(hasMenu);
  }

  @Override
  public final void setMenuVisibility(boolean menuVisible) {
    fragment.setMenuVisibility(menuVisible);
  }

  @Override
  public final void setRetainInstance(boolean retain) {
    fragment.setRetainInstance(retain);
  }

  @Override
  public final void setUserVisibleHint(boolean isVisibleToUser) {
    fragment.setUserVisibleHint(isVisibleToUser);
  }

  @Override
  public final void startActivity(@NonNull Intent intent) {
    fragment.startActivity(intent);
  }

  @Override
  public final void startActivityForResult(@NonNull Intent intent, int requestCode) {
    // The request code is passed through unchanged, so results arrive at the wrapped fragment
    // under that same code.
    fragment.startActivityForResult(intent, requestCode);
  }

  @Override
  public final boolean isRemoving() {
    return fragment.isRemoving();
  }

  @Override
  public final void registerForContextMenu(@NonNull ObjectWrapper view) {
    // Unwrapping and casting throws ClassCastException if the boxed object is not a View.
    View viewObj = (View) ObjectWrappers.unwrap(view);
    // A null unwrapped view is rejected here, so the fragment never receives null.
    Preconditions.checkNotNull(viewObj);
    fragment.registerForContextMenu(viewObj);
  }

  @Override
  public final void unregisterForContextMenu(@NonNull ObjectWrapper view) {
    // Mirrors registerForContextMenu: the unwrap, cast and null check must match so both calls act
    // on the same View.
    View viewObj = (View) ObjectWrappers.unwrap(view);
    Preconditions.checkNotNull(viewObj);
    fragment.unregisterForContextMenu(viewObj);
  }
}
