package com.soldador.sevendaysinn.model;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.gardavik.heloandroid.ServerSettings;
import com.soldador.sevendaysinn.SevenDaysApplication;
import com.soldador.sevendaysinn.model.thrift.AdRequest;
import com.soldador.sevendaysinn.model.thrift.Advertise;
import com.soldador.sevendaysinn.model.thrift.BrandInfo;
import com.soldador.sevendaysinn.model.thrift.HotelComment;
import com.soldador.sevendaysinn.model.thrift.HotelCommentRequest;
import com.soldador.sevendaysinn.model.thrift.HotelCommentResponse;
import com.soldador.sevendaysinn.model.thrift.ISevenDaysService$Client;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TIOStreamTransport;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Holds the one connection to the ISevenDaysService server (host and port from the settings file,
 * server "soldador") and a queue of tasks. Each task's perform runs on the queue's own thread, in
 * the order the tasks were enqueued, and its onComplete runs afterwards on the main thread. A task
 * whose call fails keeps a null result; it is kept so that reload() can run it again.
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

    private Socket socket;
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
                SevenDaysApplication app = SevenDaysApplication.getInstance();
                if (app != null) {
                    request.setScreenWidth(app.getResources().getDisplayMetrics().widthPixels);
                    request.setScreenHeight(app.getResources().getDisplayMetrics().heightPixels);
                }
                DataManager dm = DataManager.instance();
                if (dm.clientInfo != null) {
                    request.setAppVersion(dm.clientInfo.getAppVersion());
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

    /**
     * Reloads the logged-in member and the member's asset into the application's MemberModel and
     * hands that model on.
     */
    public void refreshMember(final AsyncResponseListener<MemberModel> listener) {
        final MemberModel model = SevenDaysApplication.getInstance().getMemberModel();
        enqueueTask(new Task<MemberModel>() {
            @Override
            public MemberModel perform(ISevenDaysService$Client client) throws TException {
                if (!model.isLoggedIn()) {
                    return null;
                }
                model.credential.setMember(client.getMemberInfo());
                model.asset = client.getMemberAsset();
                return model;
            }

            @Override
            public void onComplete() {
                if (result != null) {
                    SevenDaysApplication.getInstance().saveMemberModel();
                }
                listener.response(result);
            }
        });
    }

    private synchronized ISevenDaysService$Client connect() throws IOException {
        if (client == null) {
            socket = new Socket(ServerSettings.host(), ServerSettings.port("soldador"));
            client = new ISevenDaysService$Client(
                    new org.apache.thrift.c.c(new TIOStreamTransport(new BufferedInputStream(socket.getInputStream())), (byte) 0),
                    new org.apache.thrift.c.c(new TIOStreamTransport(socket.getOutputStream()), (byte) 0));
        }
        return client;
    }

    private synchronized void disconnect() {
        client = null;
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
            }
            socket = null;
        }
    }
}
