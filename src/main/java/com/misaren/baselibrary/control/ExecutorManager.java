/*
 * Hands out lazily created, process-wide thread pools: fixed-size ones for CPU, network and I/O
 * work, and single-thread ones cached by name. Tasks sent to one name run one at a time, in
 * submission order. Each getter creates its pool under its own lock on first use and returns the
 * same object after that. A ManagedThreadPool only records its sizes until execute builds the real
 * executor, and it rebuilds the executor after a shutdown.
 */
package com.misaren.baselibrary.control;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorManager {

    public static final String DEFAULT_POOL_NAME = "DEFAULT_SINGLE_POOL_NAME";

    private static volatile ExecutorManager instance;

    public static synchronized ExecutorManager getInstance() {
        if (instance == null) {
            instance = new ExecutorManager();
        }
        return instance;
    }

    private static ManagedThreadPool networkPool;
    private static Object networkPoolLock = new Object();
    private static ManagedThreadPool ioPool = null;
    private static Object ioPoolLock = new Object();
    private static ManagedThreadPool cpuPool = null;
    private static Object cpuPoolLock = new Object();
    private static Map<String, ManagedThreadPool> namedPools = new HashMap<String, ManagedThreadPool>();
    private static Object namedPoolsLock = new Object();

    /**
     * returns the shared executor with three threads
     *
     * @return executor
     */
    public ManagedThreadPool getCpuPool() {
        synchronized (ExecutorManager.cpuPoolLock) {
            if (ExecutorManager.cpuPool == null) {
                // Core and maximum sizes are equal and the queue is unbounded, so the pool never
                // exceeds three threads and extra tasks wait. The keep-alive of 5 ms applies only
                // to threads above the core size, so here it has no effect.
                ExecutorManager.cpuPool = new ManagedThreadPool(3, 3, 5L);
            }
            return ExecutorManager.cpuPool;
        }
    }

    /**
     * returns the shared executor with five threads
     *
     * @return executor
     */
    public ManagedThreadPool getNetworkPool() {
        synchronized (ExecutorManager.networkPoolLock) {
            if (ExecutorManager.networkPool == null) {
                ExecutorManager.networkPool = new ManagedThreadPool(5, 5, 5L);
            }
            return ExecutorManager.networkPool;
        }
    }

    /**
     * returns the shared executor with two threads
     *
     * @return executor
     */
    public ManagedThreadPool getIoPool() {
        synchronized (ExecutorManager.ioPoolLock) {
            if (ExecutorManager.ioPool == null) {
                ExecutorManager.ioPool = new ManagedThreadPool(2, 2, 5L);
            }
            return ExecutorManager.ioPool;
        }
    }

    /**
     * returns a single executor to allow asynchronous runnable execution in-order
     *
     * @return executor
     */
    public ManagedThreadPool getDefaultPool() {
        return this.getNamedPool(ExecutorManager.DEFAULT_POOL_NAME);
    }

    /**
     * returns a single executor to allow asynchronous runnable execution in-order
     *
     * @return executor
     */
    public ManagedThreadPool getNamedPool(final String cacheKey) {
        synchronized (ExecutorManager.namedPoolsLock) {
            ManagedThreadPool result = ExecutorManager.namedPools.get(cacheKey);
            if (result == null) {
                // Lookup uses String equality, so equal names share one pool, and HashMap accepts
                // a null key too. Nothing removes entries, so a named pool stays cached once
                // created.
                result = new ManagedThreadPool(1, 1, 5L);
                ExecutorManager.namedPools.put(cacheKey, result);
            }
            return result;
        }
    }

    public class ManagedThreadPool {
        private ThreadPoolExecutor executor;
        private int corePoolSize;
        private int maxPoolSize;
        private long keepAliveTime;

        /**
         * ManagedThreadPool 构造函数
         */
        private ManagedThreadPool(final int corePoolSize, final int maxPoolSize, final long keepAliveTime) {
            this.corePoolSize = corePoolSize;
            this.maxPoolSize = maxPoolSize;
            this.keepAliveTime = keepAliveTime;
        }

        public synchronized void execute(Runnable runnable) {
            if (runnable == null) {
                return;
            }
            // Builds the executor on first use and again after any shutdown, so a pool that was
            // shut down starts fresh threads for the next task.
            if (null == this.executor || this.executor.isShutdown()) {
                this.executor = new ThreadPoolExecutor(this.corePoolSize, this.maxPoolSize,
                        this.keepAliveTime, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(),
                        Executors.defaultThreadFactory(), new ThreadPoolExecutor.AbortPolicy());
            }
            this.executor.execute(runnable);
        }

        public synchronized void remove2(Runnable runnable) {
            // Returns early only for a missing executor or one that has fully terminated; a pool
            // still draining its work is still searched.
            if (null == this.executor || (this.executor.isShutdown() && !this.executor.isTerminating())) {
                return;
            }
            // Only tasks still waiting in the queue can be removed; a task that has already
            // started keeps running. Matching uses the Runnable's equals.
            this.executor.getQueue().remove(runnable);
        }

        public synchronized boolean contains2(Runnable runnable) {
            if (null == this.executor || (this.executor.isShutdown() && !this.executor.isTerminating())) {
                return false;
            }
            return this.executor.getQueue().contains(runnable);
        }

        public void shutdown() {
            if (null == this.executor || (this.executor.isShutdown() && !this.executor.isTerminating())) {
                return;
            }
            this.executor.shutdown();
        }

        public synchronized void shutdownNow() {
            if (null == this.executor || (this.executor.isShutdown() && !this.executor.isTerminating())) {
                return;
            }
            // Unlike shutdown, this interrupts running tasks and discards the queued ones instead
            // of letting them run.
            this.executor.shutdownNow();
        }
    }
}
