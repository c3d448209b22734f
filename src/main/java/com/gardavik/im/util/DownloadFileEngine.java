/*
 * Downloads files by URL into a local cache directory on a thread pool and reports completion
 * through callbacks. Callers ask getFileByUrl for a cached path. A miss records a pending item
 * keyed by URL, and taskRestart or doTask later submits each recorded item to the executor. Each
 * worker fetches the stream through GetFileByHttp, writes it under the MD5 of the URL with ".dat",
 * and posts the resulting path to a Handler, which stores it on the item and invokes its callback.
 * The shared isRun flag lets taskPause make workers that have not started yet skip the download,
 * and stopTask shuts the pool down and drops the queue.
 */
package com.gardavik.im.util;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.gardavik.constants.IMConstants;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.string.StringUtils;

import java.io.File;
import java.io.InputStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DownloadFileEngine {
    private static final String TAG = "DownloadFileEngine";
    /**
     * The pool gets POOL_SIZE threads per processor, so a device reporting 4 processors has 8
     * workers.
     */
    private int POOL_SIZE = 2;
    private ExecutorService executorService;
    private Map<String, DownloadFileItem> taskMap;
 // 是否处于下载状态
    private boolean isRun = false;

    /**
     * Pending download for one URL. It holds the callback to run and, once the worker finishes,
     * the saved file path.
     */
    public class DownloadFileItem {
        private String url = null;
        private DownloadFileProgressCallback callback = null;
        private String filePath = null;

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public DownloadFileProgressCallback getCallback() {
            return callback;
        }

        public void setCallback(DownloadFileProgressCallback callback) {
            this.callback = callback;
        }

        /**
         * Exceptions thrown by the callback are caught here, so an exception from the listener
         * does not escape into the Handler's message dispatch.
         */
        public void notifyFinish() {
            if (callback != null) {
                try {
                    callback.downloadFinish();
                } catch (Exception e) {
                    if (DXLogUtil.DEBUG) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 下载完成回调
     */
    public interface DownloadFileProgressCallback {

        public void downloadFinish();
    }

    private static DownloadFileEngine mInstance = null;

    /**
     * Lazily creates the shared engine on the first call; later calls return the same instance and
     * the same pool.
     */
    public static DownloadFileEngine getDownloadFileEngine() {
        if (null == mInstance) {
            mInstance = new DownloadFileEngine();
        }
        return mInstance;
    }

    private DownloadFileEngine() {
        int cpuNums = Runtime.getRuntime().availableProcessors();
        executorService = Executors.newFixedThreadPool(POOL_SIZE * cpuNums);
        taskMap = new HashMap<String, DownloadFileItem>();
        isRun = true;
        cachePath = IMConstants.PATH_PARTYS_FILE;
    }

    private DownloadFileEngine(int number) {
        executorService = Executors.newFixedThreadPool(number);
        taskMap = new HashMap<String, DownloadFileItem>();
        isRun = true;
        cachePath = IMConstants.PATH_PARTYS_FILE;
    }

    /**
     * Returns the cached path when a file for this URL already exists. Otherwise it records a
     * pending item and returns null without starting anything, so nothing downloads until
     * taskRestart or doTask runs. A second request for a URL already in the map keeps the first
     * callback and drops the new one.
     */
    public String getFileByUrl(String url, DownloadFileProgressCallback callback) {
        if (TextUtils.isEmpty(url)) {
            return null;
        } else {
            String path = IsCacheFileExist(url);
            if (path == null) {// 如果文件不存在，则新建下载任务
                if (null != taskMap) {
                    synchronized (taskMap) {
                        if (!taskMap.containsKey(url)) {
                            DownloadFileItem item = new DownloadFileItem();
                            item.setUrl(url);
                            item.setCallback(callback);
                            taskMap.put(url, item);
                        }
                    }
                }
                return null;
            } else {
                return path;
            }
        }
    }

    public String getAudioById(String id, DownloadFileProgressCallback callback) {
        return null;
    }

    /**
     * Submits every recorded item while holding the map lock, so concurrent getFileByUrl calls
     * cannot change the map during the iteration.
     */
    public void doTask() {
        if (null != taskMap) {
            synchronized (taskMap) {
                Collection<DownloadFileItem> con = taskMap.values();
                for (DownloadFileItem i : con) {
                    if (i != null) {
                        String url = i.getUrl();
                        if (!TextUtils.isEmpty(url)) {
                            startDownloadFile(url, i);
                        }
                    }
                }
            }
        }
    }

    private void startDownloadFile(String url, DownloadFileItem item) {
        // The TaskHandler is built here, on the calling thread. It therefore binds to that
        // thread's Looper, and the completion callback runs there rather than on the pool thread.
        executorService.submit(new TaskWithResult(new TaskHandler(url, item), url));
    }

    private String cachePath = "";

    private class TaskWithResult implements Callable<String> {
        private TaskHandler handler;
        private String url;

        public TaskWithResult(TaskHandler handler, String url) {
            this.handler = handler;
            this.url = url;
        }

        /**
         * isRun is read when the worker starts. After taskPause, queued tasks return null without
         * downloading or posting a message.
         */
        public String call() throws Exception {
            String path = null;
            if (isRun) {// 如果是下载状态则继续下载
                boolean cache = false;
                if (!cache) {
                    InputStream in = GetFileByHttp.downloadFile(url, null);
                    if (in != null) {
                        // The file name comes from the MD5 of the URL with the .dat suffix, the
                        // same key IsCacheFileExist checks, so the next getFileByUrl for this URL
                        // finds the file.
                        path = IMCacheUtils.write2SDFromInput(cachePath, StringUtils.getMD5Str(url), in, ".dat");
                    }
                }

                // A message is posted even when path is null after a failed download.
                // handleMessage ignores it because null is not a String, so the callback runs only
                // on success.
                Message message = handler.obtainMessage(0, path);
                handler.sendMessage(message);
            }
            return path;
        }
    }

    // 下载完成后通知回调
    private class TaskHandler extends Handler {
        public DownloadFileItem item = null;
        private String url;

        public TaskHandler(String url, DownloadFileItem item) {
            this.url = url;
            this.item = item;
        }

        @Override
        public void handleMessage(Message msg) {
            int msgId = msg.what;
            switch (msgId) {
            case 0:
                Object obj = msg.obj;
                if (obj instanceof String) {
                    String fullPath = (String) obj;
                    DXLogUtil.i(TAG, "下载文件的保存路径： " + fullPath);
                    if (item != null) {
                        item.setFilePath(fullPath);
                        item.notifyFinish();
                    }
                }
                break;
            }
        }
    }

    /**
     * 重新启动下载任务
     */
    public void taskRestart() {
        if (DXLogUtil.DEBUG) {
            if (null != taskMap) {
                DXLogUtil.w("===taskResume==继续下载==" + taskMap.size());
            }
        }

        // Does nothing when no item is queued. Otherwise it re-enables the run flag before
        // submitting, so the new workers do not skip their downloads.
        if ((null != taskMap) && (taskMap.size() > 0)) {
            isRun = true;
            doTask();
        }
    }

    /**
     * 暂停下载
     */
    public void taskPause() {
        // This only affects tasks that have not yet reached the isRun check in call; downloads
        // already running continue to the end.
        if (isRun) {
            isRun = false;
        }
    }

    public void stopTask() {
        if (null != executorService) {
            // shutdownNow interrupts running workers and discards queued ones. The map is then
            // cleared and both fields are set to null, so the engine holds no pending items
            // afterwards.
            executorService.shutdownNow();
            if (!executorService.isTerminated()) {
                executorService.shutdown();
            }
            if (null != taskMap) {
                taskMap.clear();
                taskMap = null;
            }
            if (DXLogUtil.DEBUG) {
                DXLogUtil.v("DownloadImage 资源释放。。。。。。。");
            }
            executorService = null;
        }
    }

    /**
     * 判断文件是否存在
     * 
     * @param filename
     *            文件名
     * @return 若是存在则返回文件路径，否则返回null
     */
    public String IsCacheFileExist(String filename) {         
        // A file counts as cached only if it exists and is longer than 10 bytes, so an empty or
        // truncated write is treated as missing. For example, a 4-byte file yields null and leads
        // to a new download.
        String path = IMCacheUtils.checkFilePath(cachePath, StringUtils.getMD5Str(filename), ".dat");
        File f = new File(path);
        if (f.exists() && (f.length() > 10)) {
            return path;
        } else {
            return null;
        }
    }

}
