/*
 * Returns the id of whichever thread calls getThreadId, via Thread.getId.
 */
package thread;

public abstract class ThreadUtils  {
    public static final long getThreadId() {
        return Thread.currentThread().getId();
    }

}
