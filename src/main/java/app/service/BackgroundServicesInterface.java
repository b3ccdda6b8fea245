/*
 * Defines the binder protocol for listing and controlling background apps, with a receiving side
 * and a sending side that must agree on every detail. Stub gets a transaction, checks the
 * interface token, reads the id argument, calls the matching method and writes a no-exception
 * header followed by any result; Proxy writes the same token and argument, sends the same code and
 * reads header and result in the same order. Codes 1 to 7 mean list, info, status, start, stop,
 * restart and remove, so changing a code or the order of parcel fields on one side alone breaks
 * every call.
 */
package app.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import app.AppInfo;

public interface BackgroundServicesInterface extends IInterface {

    abstract class Stub extends Binder implements BackgroundServicesInterface {

        public static class Proxy implements BackgroundServicesInterface {
            /**
             * Remote binder every call is sent through; asBinder returns it as well.
             */
            public IBinder binder;

            public Proxy(IBinder iBinder) {
                binder = iBinder;
            }

            @Override
            public void restartService(String str) {
                try {
                    // Both parcels come from a pool and are recycled in the finally block, so they
                    // go back even when transact or readException throws.
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.dramelin.os.android.service.IBackgroundServices");
                        obtain.writeString(str);
                        this.binder.transact(6, obtain, obtain2, 0);
                        // Reads the reply header and throws if the reply carries an exception
                        // instead of the no-exception marker.
                        obtain2.readException();
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable thrown) {
                    // restartService declares no RemoteException, so any failure, checked or not,
                    // leaves through rethrow unchanged.
                    throw rethrow(thrown);
                }
            }

            @Override
            public IBinder asBinder() {
                return this.binder;
            }

            @Override
            public List<AppInfo> listServices() {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.dramelin.os.android.service.IBackgroundServices");
                        this.binder.transact(1, obtain, obtain2, 0);
                        obtain2.readException();
                        // Reads the list written by writeTypedList on the Stub side, building each
                        // element with AppInfo.CREATOR.
                        return obtain2.createTypedArrayList(AppInfo.CREATOR);
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public AppInfo getServiceInfo(String str) {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.dramelin.os.android.service.IBackgroundServices");
                        obtain.writeString(str);
                        this.binder.transact(2, obtain, obtain2, 0);
                        obtain2.readException();
                        // The leading int is the null marker written by the Stub: 0 means no app
                        // was found and null is returned, any other value means an AppInfo
                        // follows.
                        return obtain2.readInt() != 0 ? (AppInfo) AppInfo.CREATOR.createFromParcel(obtain2) : null;
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public String getServiceStatus(String str) {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.dramelin.os.android.service.IBackgroundServices");
                        obtain.writeString(str);
                        this.binder.transact(3, obtain, obtain2, 0);
                        obtain2.readException();
                        // Null when the Stub side found no app, since a null string is written and
                        // read back as null.
                        return obtain2.readString();
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public void stopService(String str) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.dramelin.os.android.service.IBackgroundServices");
                    obtain.writeString(str);
                    this.binder.transact(5, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void startService(String str) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.dramelin.os.android.service.IBackgroundServices");
                    obtain.writeString(str);
                    this.binder.transact(4, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void removeService(String str) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.dramelin.os.android.service.IBackgroundServices");
                    obtain.writeString(str);
                    this.binder.transact(7, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            // Rethrows any throwable (including checked RemoteException) without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                // The cast is to an erased type parameter and checks nothing at run time, so the
                // original throwable is thrown as is; the RuntimeException return type only lets
                // callers write throw rethrow(...).
                throw (T) thrown;
            }
        }

        @Override
        public IBinder asBinder() {
            // The Stub is itself the Binder object, so it returns itself.
            return this;
        }

        /**
         * In the process that created the Stub, queryLocalInterface finds it by the descriptor
         * attached in the constructor and it is used directly with no parceling; elsewhere calls
         * go through a new Proxy. A null binder throws NullPointerException here.
         */
        public static BackgroundServicesInterface asInterface(IBinder iBinder) {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.dramelin.os.android.service.IBackgroundServices");
            return (queryLocalInterface == null || !(queryLocalInterface instanceof BackgroundServicesInterface)) ? new Proxy(iBinder) : (BackgroundServicesInterface) queryLocalInterface;
        }

        public Stub() {
            // Registers this object under the descriptor, which is what lets asInterface return it
            // locally.
            attachInterface(this, "com.dramelin.os.android.service.IBackgroundServices");
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Descriptor query: the reply holds only the interface name, with no no-exception
            // header and no token check.
            if (i == 1598968902) {
                parcel2.writeString("com.dramelin.os.android.service.IBackgroundServices");
                return true;
            }
            switch (i) {
                case 1:
                    // Every code first checks that the request carries this interface's token,
                    // rejecting a parcel written for another interface.
                    parcel.enforceInterface("com.dramelin.os.android.service.IBackgroundServices");
                    List<AppInfo> listServices = listServices();
                    parcel2.writeNoException();
                    parcel2.writeTypedList(listServices);
                    return true;
                case 2:
                    parcel.enforceInterface("com.dramelin.os.android.service.IBackgroundServices");
                    AppInfo serviceInfo = getServiceInfo(parcel.readString());
                    parcel2.writeNoException();
                    if (serviceInfo != null) {
                        parcel2.writeInt(1);
                        // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, marking the object
                        // as a return value.
                        serviceInfo.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                case 3:
                    parcel.enforceInterface("com.dramelin.os.android.service.IBackgroundServices");
                    String serviceStatus = getServiceStatus(parcel.readString());
                    parcel2.writeNoException();
                    parcel2.writeString(serviceStatus);
                    return true;
                case 4:
                    parcel.enforceInterface("com.dramelin.os.android.service.IBackgroundServices");
                    startService(parcel.readString());
                    parcel2.writeNoException();
                    return true;
                case 5:
                    parcel.enforceInterface("com.dramelin.os.android.service.IBackgroundServices");
                    stopService(parcel.readString());
                    parcel2.writeNoException();
                    return true;
                case 6:
                    parcel.enforceInterface("com.dramelin.os.android.service.IBackgroundServices");
                    restartService(parcel.readString());
                    parcel2.writeNoException();
                    return true;
                case 7:
                    parcel.enforceInterface("com.dramelin.os.android.service.IBackgroundServices");
                    removeService(parcel.readString());
                    parcel2.writeNoException();
                    return true;
                default:
                    // Unknown codes fall through to Binder's own handling.
                    return super.onTransact(i, parcel, parcel2, i2);
            }
        }
    }

    /**
     * Served by Stub.onTransact and called through Proxy; removeService, startService and
     * stopService declare RemoteException, the other methods do not.
     */
    List<AppInfo> listServices();

    AppInfo getServiceInfo(String str);

    String getServiceStatus(String str);

    void removeService(String str) throws RemoteException;

    void restartService(String str);

    void startService(String str) throws RemoteException;

    void stopService(String str) throws RemoteException;
}
