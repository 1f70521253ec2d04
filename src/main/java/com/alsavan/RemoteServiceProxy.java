/*
 * Wraps an IBinder held in a public field and hands it back unchanged through asBinder().
 */
package com.alsavan;

import android.os.IBinder;

public final class RemoteServiceProxy implements RemoteService {

    /**
     * This stays null until a caller assigns it, and asBinder returns whatever is stored at that
     * moment.
     */
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return binder;
    }

}
