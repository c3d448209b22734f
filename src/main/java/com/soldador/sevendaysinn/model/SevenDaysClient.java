package com.soldador.sevendaysinn.model;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;

import com.gardavik.heloandroid.ServerSettings;
import com.soldador.sevendaysinn.model.thrift.AdRequest;
import com.soldador.sevendaysinn.model.thrift.Advertise;
import com.soldador.sevendaysinn.model.thrift.BrandInfo;
import com.soldador.sevendaysinn.model.thrift.HotelComment;
import com.soldador.sevendaysinn.model.thrift.HotelCommentRequest;
import com.soldador.sevendaysinn.model.thrift.HotelCommentResponse;
import com.soldador.sevendaysinn.model.thrift.ISevenDaysService$Client;
import com.soldador.sevendaysinn.util.AppContextHolder;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TSocket;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * The client of the ISevenDaysService server (host and port from the settings file, server
 * "soldador"): one connection, which is the user's session with the server (compact protocol over
 * a socket), and a queue of tasks. Each task's perform runs on the queue's own thread, in the
 * order the tasks were enqueued, and its onComplete runs afterwards on the main thread. A task whose
 * call fails keeps a null result and is kept so that reload() can run it again; the connection is
 * then closed, and the next task opens a new one, bound again to the member whose token the client
 * holds (Startup with DataManager's ClientInfo).
 */
public class SevenDaysClient {
    private static final String LOG_TAG = "SevenDaysClient";

    /**
     * One server call. perform runs off the main thread and its return value is stored in result
     * before onComplete runs on the main thread. A cancelled task is not performed, or, if it is
     * already running, its onComplete is skipped.
     */
    public static abstract class Task<T> {
        public T result;
        private volatile boolean cancelled;

        public abstract T perform(ISevenDaysService$Client client) throws TException;

        public void onComplete() {
        }

        public void cancel() {
            cancelled = true;
        }

        public boolean isCancelled() {
            return cancelled;
        }
    }

    /**
     * Receives the result of one of the ready-made requests below, on the main thread (null when
     * the call failed).
     */
    public interface AsyncResponseListener<T> {
        void response(T result);
    }

    private static SevenDaysClient instance;

    private final ExecutorService queue = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, LOG_TAG);
            t.setDaemon(true);
            return t;
        }
    });
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Task<?>> failedTasks = new ArrayList<Task<?>>();

    private TSocket socket;
    private ISevenDaysService$Client client;
    private String userName;
    private String token;

    public static synchronized SevenDaysClient instance() {
        if (instance == null) {
            instance = new SevenDaysClient();
        }
        return instance;
    }

    public <T> void enqueueTask(final Task<T> task) {
        queue.execute(new Runnable() {
            @Override
            public void run() {
                if (task.isCancelled()) {
                    return;
                }
                try {
                    task.result = task.perform(connect());
                } catch (Exception e) {
                    Log.e(LOG_TAG, "Call failed: " + e);
                    disconnect();
                    synchronized (failedTasks) {
                        failedTasks.add(task);
                    }
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!task.isCancelled()) {
                            task.onComplete();
                        }
                    }
                });
            }
        });
    }

    /**
     * Runs again the tasks whose calls failed, for example after the user has logged in.
     */
    public void reload() {
        List<Task<?>> tasks;
        synchronized (failedTasks) {
            tasks = new ArrayList<Task<?>>(failedTasks);
            failedTasks.clear();
        }
        for (Task<?> task : tasks) {
            enqueueTask(task);
        }
    }

    /**
     * The user whose token the client holds; (null, null) on logout. The token travels to the
     * server in the ClientInfo that DataManager sends.
     */
    public synchronized void setToken(String userName, String token) {
        this.userName = userName;
        this.token = token;
    }

    public synchronized String getUserName() {
        return userName;
    }

    public synchronized String getToken() {
        return token;
    }

    public void requestAdvertises(final AsyncResponseListener<List<Advertise>> listener) {
        enqueueTask(new Task<List<Advertise>>() {
            @Override
            public List<Advertise> perform(ISevenDaysService$Client client) throws TException {
                AdRequest request = new AdRequest();
                Context context = AppContextHolder.getInstance().getContext();
                if (context != null) {
                    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                    request.setScreenWidth(metrics.widthPixels);
                    request.setScreenHeight(metrics.heightPixels);
                    try {
                        request.setAppVersion(context.getPackageManager()
                                .getPackageInfo(context.getPackageName(), 0).versionName);
                    } catch (PackageManager.NameNotFoundException e) {
                    }
                }
                return client.getAdvertise(request);
            }

            @Override
            public void onComplete() {
                listener.response(result);
            }
        });
    }

    public void fetchHotelComments(final int hotelId, final AsyncResponseListener<List<HotelComment>> listener) {
        enqueueTask(new Task<List<HotelComment>>() {
            @Override
            public List<HotelComment> perform(ISevenDaysService$Client client) throws TException {
                HotelCommentRequest request = new HotelCommentRequest();
                request.setHotelId(hotelId);
                request.setPageIndex(1);
                request.setPageSize(20);
                HotelCommentResponse response = client.getHotelComments(request);
                return response != null ? response.getComment() : null;
            }

            @Override
            public void onComplete() {
                listener.response(result);
            }
        });
    }

    public void loadBrands(final AsyncResponseListener<List<BrandInfo>> listener) {
        enqueueTask(new Task<List<BrandInfo>>() {
            @Override
            public List<BrandInfo> perform(ISevenDaysService$Client client) throws TException {
                return client.getBrandList();
            }

            @Override
            public void onComplete() {
                listener.response(result);
            }
        });
    }

    /** The open connection, opened first when there is none. */
    private synchronized ISevenDaysService$Client connect() throws TException {
        if (client == null) {
            TSocket s = new TSocket(ServerSettings.host(), ServerSettings.port("soldador"));
            s.open();
            socket = s;
            client = new ISevenDaysService$Client(new org.apache.thrift.c.c(socket, (byte) 0));
            if (token != null) {
                client.Startup(DataManager.instance().clientInfo);
            }
        }
        return client;
    }

    private synchronized void disconnect() {
        client = null;
        if (socket != null) {
            socket.close();
            socket = null;
        }
    }
}
