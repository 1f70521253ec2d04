/*
 * Marker Binder interface for a remote service; it declares nothing beyond what IInterface
 * requires.
 */
package com.alsavan;

import android.os.IInterface;

public interface RemoteService extends IInterface {

}
