/*
 * A Binder IPC contract for a device-id service. asInterface wraps an IBinder so callers can use
 * isSupported and getDeviceId as plain methods. Within the same process, the local object is
 * returned directly. Otherwise a proxy packs each call into a Parcel tagged with the interface
 * descriptor, sends it with transact and reads the reply. readException rethrows any exception the
 * service wrote before a result is read.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdInterface
        extends IInterface {
    public abstract boolean isSupported()
            throws RemoteException;

    public abstract String getDeviceId()
            throws RemoteException;
    public static abstract class DeviceIdInterfaceStub
            extends Binder
            implements DeviceIdInterface {
        public static DeviceIdInterface asInterface(IBinder ibinder) {
            if (ibinder == null) {
                return null;
            }
            IInterface iinterface =
                    ibinder.queryLocalInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
            if ((iinterface != null) &&
                    ((iinterface instanceof DeviceIdInterface))) {
                return (DeviceIdInterface) iinterface;
            }
            // A new proxy is built on every call that finds no local implementation.
            return new DeviceIdInterfaceProxy(ibinder);
        }

        private static class DeviceIdInterfaceProxy implements DeviceIdInterface {
            private IBinder remote;

            DeviceIdInterfaceProxy(IBinder binder) {
                this.remote = binder;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public String getDeviceId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    // Transaction code 1 is getDeviceId and 3 is isSupported; these must match the
                    // service's codes. Flag 0 makes the call block until the reply arrives.
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                    String str = reply.readString();
                    return str;
                } finally {
                    // Both parcels go back to the pool even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            public boolean isSupported() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    this.remote.transact(3, data, reply, 0);
                    reply.readException();
                    // The boolean travels as an int, and any non-zero value counts as true.
                    int i = reply.readInt();
                    return i != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
