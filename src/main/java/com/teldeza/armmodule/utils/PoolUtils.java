/*
 * Holds two task executors: a static fixed pool of four threads, and a lazily created shared
 * instance whose submit passes tasks to its own ThreadPoolExecutor built in the constructor.
 */
package com.teldeza.armmodule.utils;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 类: PoolUtils
 * <p>
 * 功能描述: 创建固定线程池
 */
public class PoolUtils {
    private final static int KEEP_ALIVE_TIME = 4;// 非核心线程空闲存活时间4s
    private final static int MAX_POOL_SIZE = 6;
    private final static int POOL_SIZE = 4;// 核心线程数，超出后进队列等待
    /**
     * Separate from mExecutor; tasks run here never pass through submit.
     */
    public static ExecutorService cachedThread = Executors.newFixedThreadPool(POOL_SIZE); // 固定大小线程池
    private static PoolUtils pool;
    private Executor mExecutor;// 线程池对象

    public PoolUtils() {
        DoInit();
    }

    private void DoInit() {
        // With no capacity limit, tasks beyond four busy core threads wait in this queue instead
        // of starting extra threads.
        LinkedBlockingQueue<Runnable> mQueue = new LinkedBlockingQueue<>();// 线程队列
        // 创建线程池并开启进去所有线程t1,t2....中的任务
        mExecutor = new ThreadPoolExecutor(POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_TIME, TimeUnit.SECONDS, mQueue);
    }

    /**
     * Creates the instance on first call and returns it afterwards.
     */
    public static PoolUtils getPool() {
        if (pool == null) {
            pool = new PoolUtils();
        }
        return pool;
    }

    public void submit(Runnable rn) {
        mExecutor.execute(rn);
    }
}
