/*
 * Runs Task objects on a shared static ThreadPoolExecutor and keeps its own synchronized list of
 * the tasks it has accepted. The list rejects a second submit of a task that is still in it,
 * removeTask takes a task out, and cancelAll finds tasks by tag to cancel them and pull them from
 * the pool's queue.
 */
package com.melnevik.botao.utils;

import android.util.Log;

import com.melnevik.botao.model.provider.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolUtils {
    private static int CORE_POOL_SIZE = 5;
    private static int MAX_POOL_SIZE = 100;
    private static int KEEP_ALIVE_TIME = 2;
    /**
     * Standard ThreadPoolExecutor order: up to 5 core threads run first, then up to 128 tasks wait
     * here, and only when this queue is full does the pool grow toward 100 threads.
     */
    private static BlockingQueue<Runnable> workQueue = new ArrayBlockingQueue<Runnable>(128);
    /**
     * Guards against duplicate submits, which contains() judges by the task's equals; every access
     * is made while synchronized on this list.
     */
    private static List<Task<?>> executingTaskList = new ArrayList<Task<?>>();
    private static ThreadPoolExecutor threadPool = new ThreadPoolExecutor(CORE_POOL_SIZE,
            MAX_POOL_SIZE, KEEP_ALIVE_TIME, TimeUnit.SECONDS, workQueue);

    private ThreadPoolUtils() {
    }

    /**
     * A task stays in the list until removeTask is called, so submitting it again before then does
     * nothing.
     */
    public static void execute(Task<?> task) {
        synchronized (executingTaskList) {
            if (executingTaskList.contains(task)) {
                return;
            }
            executingTaskList.add(task);
        }
        // Submitted outside the lock, so the list is not held while the pool takes the task.
        threadPool.execute(task);
    }
     

    public static void removeTask(Task<?> task) {
        synchronized (executingTaskList) {
            executingTaskList.remove(task);
        }
    }

    /**
     * 取消所有带有该tag的任务
     */
    public static void cancelAll(Object tag) {
        if (tag == null) {
            throw new IllegalArgumentException(
                    "Cannot cancelAll with a null tag");
        }
        synchronized (executingTaskList) {//线程同步机制
            for (Task<?> task : executingTaskList) {
                Log.e("test","find a task:"+task.getName());
                // Tags are compared by identity (==), not equals, so the caller must pass the same
                // object the task holds.
                if (task.getTag() == tag) {
                    Log.e("test","cancel a task:"+task.getName());
                    task.cancel();
                    // remove() only drops a task still waiting in the queue; one already running
                    // is left to cancel(). Cancelled tasks stay in executingTaskList until
                    // removeTask is called.
                    threadPool.remove(task);//从线程池中移除需要被取消的任务
                }
            }
        }
    }


}
