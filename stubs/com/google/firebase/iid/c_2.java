// Stand-in for Firebase MessengerIpcClient: its pending requests by id.
package com.google.firebase.iid;

import android.util.SparseArray;

public class c_2 {
    public final SparseArray<ipc.IpcRequest<?>> e = new SparseArray<>();

    public void c() {
    }
}
