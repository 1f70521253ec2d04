/*
 * When the class is first loaded, its static initialisation sets defaultIndex to zero and creates
 * FACTOR (four) fresh ThreadLocal instances in a local array.
 */
package threadlocal;

public abstract class ThreadLocalPool {


    private static final int FACTOR = 4;

    public static final int defaultIndex;

    static {
        defaultIndex = 0;
        @SuppressWarnings("unchecked")
        ThreadLocal<Object>[] objThreadLocals = (ThreadLocal<Object>[]) new ThreadLocal[FACTOR];
        for (int i = 0; i < FACTOR; i++) {
            objThreadLocals[i] = new ThreadLocal<>();
        }
    }
}
