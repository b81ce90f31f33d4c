/*
 * Ties an IBinder to the ObjectWrapper type under the IObjectWrapper descriptor, and adds no
 * methods of its own.
 */
package dynamic;

import android.os.IBinder;

public final class ObjectWrapperProxy extends com.google.android.gms.internal.common.a_2
        implements ObjectWrapper
{
    public ObjectWrapperProxy(IBinder binder)
    {
        super(binder, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
