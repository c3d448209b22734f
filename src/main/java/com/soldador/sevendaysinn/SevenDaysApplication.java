/*
 * Sets up the app process: on creation it skips all setup outside the process named after the
 * package, and otherwise starts the data store, the shared singletons, the SDKs, location tracking
 * and the image loader. It also keeps four models (search, specials search, booking, member) that
 * are read lazily from Java-serialized files in private storage, each created new when no file can
 * be read, and written back by the matching save method. Callers get the singleton through
 * getInstance, post work to the main thread, and track the current activity.
 */
package com.soldador.sevendaysinn;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import cn.sharesdk.framework.ShareSDK;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.baidu.frontia.FrontiaApplication;
import com.baidu.mapapi.SDKInitializer;
import com.gardavik.heloandroid.ServerSettings;
import com.soldador.sevendaysinn.data.AppDataStore;
import com.soldador.sevendaysinn.model.BookingModel;
import com.soldador.sevendaysinn.model.DataManager;
import com.soldador.sevendaysinn.model.SearchModel;
import com.soldador.sevendaysinn.model.LocationService;
import com.soldador.sevendaysinn.model.SevenDaysClient;
import com.soldador.sevendaysinn.model.MemberModel;
import com.soldador.sevendaysinn.util.AppContextHolder;
import com.soldador.sevendaysinn.util.ImageUrlUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Iterator;

public class SevenDaysApplication extends FrontiaApplication {
    public boolean enabled = true;
    private Activity currentActivity = null;

    /**
     * Set only in the main process, partway through onCreate; it stays null in other processes.
     */
    private static SevenDaysApplication instance;
    public static SevenDaysApplication getInstance() {
        return instance;
    }

    public final void setCurrentActivity(Activity currentActivity) {
        this.currentActivity = currentActivity;
    }

    /**
     * Does nothing until onCreate has created mainHandler, and never in processes that skipped
     * setup.
     */
    public final void postToMainThread(Runnable task) {
        if (this.mainHandler != null) {
            this.mainHandler.post(task);
        }
    }

    public AppDataStore appStore = null;
    private Handler mainHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        Context context = getApplicationContext();
        // The process name is found by matching this process id against the running processes.
        int myPid = android.os.Process.myPid();
        String processName = null;
        ActivityManager mActivityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);

        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager
                .getRunningAppProcesses()) {
            if (appProcess.pid == myPid) {
                processName = appProcess.processName;
                break;
            }
        }

        String packageName = this.getPackageName();
        // onCreate runs in every process of the app; only the one named after the package
        // continues, and a name that was not found also returns here.
        if (packageName != null && packageName != null
                && !packageName.equals(processName)) {
            return;
        }

        ShareSDK.initSDK(this);
        this.appStore = new AppDataStore(this);
        // Stored values are loaded first, so the default entry put next is written on top of them.
        this.appStore.load();

        this.appStore.put(AppDataStore.DEFAULT_KEY, AppDataStore.DEFAULT_VALUE);
        AppContextHolder.getInstance().init(getApplicationContext());
        instance = this;
        // Bound to the main looper, so postToMainThread runs tasks on the UI thread from any
        // thread.
        this.mainHandler = new Handler(this.getMainLooper());
        DataManager.instance().initialize(this);

        // Called only to create the client singleton now rather than on first use.
        SevenDaysClient.instance();
        SDKInitializer.initialize(this);

        Log.d("LocationService", "Start App...");

        LocationService locationStore = LocationService.instance();
        locationStore.init(this);
        locationStore.start();

        // 初始化图片下载
        initImageLoader(getApplicationContext());
    }

    /**
     * Names of files in the app's private storage; each holds one serialized model.
     */
    private String searchModelFile = "search.model";
    private String specialsSearchModelFile = "specials_search.model";
    private String bookingModelFile = "booking.model";
    private String memberModelFile = "member.model";

    private SearchModel searchModel;

    private BookingModel bookingModel;

    private SearchModel specialsSearchModel;

    private MemberModel memberModel;

    // 住哪儿
    public final SearchModel getSearchModel() {
        // Read at most once per process while it succeeds; any exception, such as a missing file
        // or a changed class, is logged and a new model is used instead.
        if (searchModel == null) {
            try {
                ObjectInputStream in = new ObjectInputStream(openFileInput(this.searchModelFile));
                try {
                    searchModel = (SearchModel) in.readObject();
                } finally {
                    in.close();
                }
            } catch (Exception e) {
                Log.e("Application", "Error on read searchModel.");
            }
        }
        if (searchModel == null) {
            searchModel = new SearchModel();
            // init runs only for a new model, not for one read from the file.
            searchModel.init();
        }
        return searchModel;
    }

    public final void saveSearchModel() {
        try {
            // MODE_PRIVATE replaces the old file; if the model was never loaded the field is null,
            // which is written as a null object and later read back as null, giving a fresh model.
            ObjectOutputStream out = new ObjectOutputStream(openFileOutput(this.searchModelFile, MODE_PRIVATE));
            try {
                out.writeObject(searchModel);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            Log.e("Application", "Error on write searchModel.");
        }
    }

    public final BookingModel getBookingModel() {
        if (bookingModel == null) {
            try {
                ObjectInputStream in = new ObjectInputStream(openFileInput(this.bookingModelFile));
                try {
                    bookingModel = (BookingModel) in.readObject();
                } finally {
                    in.close();
                }
            } catch (Exception e) {
                Log.e("Application", "Error on read bookingModel.");
            }
        }
        if (bookingModel == null) {
            bookingModel = new BookingModel();
        }
        return bookingModel;
    }

    public final void saveBookingModel() {
        try {
            ObjectOutputStream out = new ObjectOutputStream(openFileOutput(this.bookingModelFile, MODE_PRIVATE));
            try {
                out.writeObject(bookingModel);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            Log.e("Application", "Error on write bookingModel.");
        }
    }

    // 特惠住
    public final SearchModel getSpecialsSearchModel() {
        if (specialsSearchModel == null) {
            try {
                ObjectInputStream in = new ObjectInputStream(openFileInput(this.specialsSearchModelFile));
                try {
                    specialsSearchModel = (SearchModel) in.readObject();
                } finally {
                    in.close();
                }
            } catch (Exception e) {
                Log.e("Application", "Error on read searchModel.");
            }
        }
        if (specialsSearchModel == null) {
            specialsSearchModel = new SearchModel();
            specialsSearchModel.init();
        }
        return specialsSearchModel;
    }

    public final void saveSpecialsSearchModel() {
        try {
            ObjectOutputStream out = new ObjectOutputStream(openFileOutput(this.specialsSearchModelFile, MODE_PRIVATE));
            try {
                out.writeObject(specialsSearchModel);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            Log.e("Application", "Error on write searchModel.");
        }
    }

    public final MemberModel getMemberModel() {
        if (memberModel == null) {
            try {
                ObjectInputStream in = new ObjectInputStream(openFileInput(this.memberModelFile));
                try {
                    memberModel = (MemberModel) in.readObject();
                    // restore runs right after reading, before the model is handed to callers.
                    memberModel.restore();
                } finally {
                    in.close();
                }
            } catch (Exception e) {
                Log.e("Application", "Error on read memberModel.");
            }
        }
        if (memberModel == null) {
            memberModel = new MemberModel();
        }
        return memberModel;
    }

    public final void saveMemberModel() {
        try {
            ObjectOutputStream out = new ObjectOutputStream(openFileOutput(this.memberModelFile, MODE_PRIVATE));
            try {
                out.writeObject(memberModel);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            Log.e("Application", "Error on write memberModel.");
        }
    }

    public final Activity getCurrentActivity() {
        return currentActivity;
    }

    private void initImageLoader(Context context) {
        // The disk cache sits in a cache/images folder under the app's base path.
        String cachePath = ImageUrlUtils.getBasePath(context) + "/cache/images";
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .imageDownloader(new BaseImageDownloader(context) {
                    @Override
                    protected InputStream getStreamFromNetwork(String imageUri, Object extra) throws IOException {
                        // Every network URI is passed through ServerSettings.url before it is
                        // downloaded.
                        return super.getStreamFromNetwork(ServerSettings.url(imageUri), extra);
                    }
                })
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new WeakMemoryCache())
                .diskCache(new UnlimitedDiskCache(new File(cachePath)))
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .writeDebugLogs()
                .tasksProcessingOrder(QueueProcessingType.LIFO).build();
        // Initialize the image loader with the configuration.
        ImageLoader.getInstance().init(config);
    }
}
