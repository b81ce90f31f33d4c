/*
 * Implements FragmentWrapper over an IBinder. The binder and the IFragmentWrapper interface
 * descriptor are passed to its base class.
 */
package dynamic;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

public final class FragmentWrapperProxy extends com.google.android.gms.internal.common.a_2
        implements FragmentWrapper
{
    public FragmentWrapperProxy(IBinder binder)
    {
        // The descriptor string identifies the binder interface and must stay exactly as written.
        super(binder, "com.google.android.gms.dynamic.IFragmentWrapper");
    }

    @Override
    public final void setRetainInstance(boolean flag) throws RemoteException
    {
        throw null;
    }

    @Override
    public final void startActivityForResult(Intent intent, int i) throws RemoteException
    {
        throw null;
    }

    @Override
    public final void setMenuVisibility(boolean flag) throws RemoteException
    {
        throw null;
    }

    @Override
    public final void unregisterForContextMenu(ObjectWrapper objectWrapper) throws RemoteException
    {
        throw null;
    }

    @Override
    public final void setUserVisibleHint(boolean flag) throws RemoteException
    {
        throw null;
    }

    @Override
    public final boolean isRemoving() throws RemoteException
    {
        throw null;
    }

    @Override
    public final void registerForContextMenu(ObjectWrapper objectWrapper) throws RemoteException
    {
        throw null;
    }

    @Override
    public final void startActivity(Intent intent) throws RemoteException
    {
        throw null;
    }

    @Override
    public final void setHasOptionsMenu(boolean flag) throws RemoteException
    {
        throw null;
    }

    @Override
    public final ObjectWrapper getActivity() throws RemoteException
    {
        throw null;
    }

    @Override
    public final Bundle getArguments() throws RemoteException
    {
        throw null;
    }

    @Override
    public final int getId() throws RemoteException
    {
        throw null;
    }

    @Override
    public final FragmentWrapper getParentFragment() throws RemoteException
    {
        throw null;
    }

    @Override
    public final ObjectWrapper getResources() throws RemoteException
    {
        throw null;
    }

    @Override
    public final boolean getRetainInstance() throws RemoteException
    {
        throw null;
    }

    @Override
    public final String getTag() throws RemoteException
    {
        throw null;
    }

    @Override
    public final FragmentWrapper getTargetFragment() throws RemoteException
    {
        throw null;
    }

    @Override
    public final int getTargetRequestCode() throws RemoteException
    {
        throw null;
    }

    @Override
    public final boolean getUserVisibleHint() throws RemoteException
    {
        throw null;
    }

    @Override
    public final ObjectWrapper getView() throws RemoteException
    {
        throw null;
    }

    @Override
    public final boolean isAdded() throws RemoteException
    {
        throw null;
    }

    @Override
    public final boolean isDetached() throws RemoteException
    {
        throw null;
    }

    @Override
    public final boolean isHidden() throws RemoteException
    {
        throw null;
    }

    @Override
    public final boolean isInLayout() throws RemoteException
    {
        throw null;
    }

    @Override
    public final boolean isResumed() throws RemoteException
    {
        throw null;
    }

    @Override
    public final boolean isVisible() throws RemoteException
    {
        throw null;
    }
}
