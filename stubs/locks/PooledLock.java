// Stand-in for the image loader's disk-cache write lock, kept in a pool for reuse.
package locks;

import java.util.concurrent.locks.ReentrantLock;

public class PooledLock extends ReentrantLock {
}
