/*
 * A broadcast receiver base that shares a static sparse array and an id counter starting at 1.
 */
package receiver.registry;

import android.content.BroadcastReceiver;
import android.util.SparseArray;

public abstract class ReceiverRegistry extends BroadcastReceiver {
    public static final SparseArray receivers = new SparseArray<>();
    public static int nextId = 1;
}
