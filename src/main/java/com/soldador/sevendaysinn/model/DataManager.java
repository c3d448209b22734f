/*
 * Process-wide singleton that gathers device and app details into a ClientInfo, loads the city and
 * region lists from CSV files, and keeps the server's startup info and the credit-card bank names.
 * initialize must run first: it sets the application used for asset, resource and preference
 * reads, builds clientInfo and loads the lists. startSync then sends clientInfo to the server
 * until one call succeeds. On success it stores the bank list and, when both CSV URLs are present,
 * downloads fresh copies in the background and reloads the lists from them. City and region
 * lookups read whichever lists were loaded most recently.
 */
package com.soldador.sevendaysinn.model;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.soldador.sevendaysinn.SevenDaysApplication;
import com.soldador.sevendaysinn.DateUtil;
import com.soldador.sevendaysinn.bitmapcache.Constants;
import com.soldador.sevendaysinn.bitmapcache.util.Util;
import com.soldador.sevendaysinn.model.thrift.Advertise;
import com.soldador.sevendaysinn.model.thrift.City;
import com.soldador.sevendaysinn.model.thrift.ClientInfo;
import com.soldador.sevendaysinn.model.thrift.ISevenDaysService;
import com.soldador.sevendaysinn.model.thrift.Region;
import com.soldador.sevendaysinn.model.thrift.ServerInfo;
import com.soldador.sevendaysinn.utils.SPUtils;
import com.gardavik.heloandroid.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.thrift.TException;

public class DataManager {
    private static final String CITY_FILE = "city.csv";
    private static final String REGION_FILE = "region.csv";
    private static final String LOG_TAG = "DataManager";

    /**
     * Id 0 is reserved: getCity returns null for NO_CITY, and loadCityAndRegion gives every city
     * an extra region whose id is ALL_REGION.
     */
    public final static int NO_CITY = 0;
    public final static int ALL_REGION = 0;

    private static DataManager instance;

    private SevenDaysApplication application;  
    public ClientInfo clientInfo;
    public ServerInfo serverInfo;
    public List<Advertise> advertise;
    private ArrayList<City> cityList;
    private SparseArray<City> cityMap;
    public static String postDate;
    public String[] banks;
    /**
     * Set only after a startup call returns a result, so startSync keeps sending startup calls
     * until one succeeds.
     */
    public boolean isSynced = false;

    /**
     * Each flag is set once its CSV has been downloaded and renamed into place; when both are set,
     * downloadFile records the update time and clears them together.
     */
    private boolean isCityCsvDownloadFinish = false;
    private boolean isRegionCsvDownloadFinish = false;
    
    
    
    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static DataManager instance() {
        if (instance == null) {
            instance = new DataManager();
        } 
        return instance;
    }

    /**
     * Builds a fresh ClientInfo from the telephony device id, the build model and SDK level, a
     * fixed platform and app id, the first line of the MPID.txt asset, the package version name,
     * and the last config update time kept in preferences. The optional parts fail independently:
     * a missing asset, an unknown package or an unparsable time is logged or ignored, and that
     * field is simply left unset.
     */
    private ClientInfo readClientInfo() {
        final TelephonyManager tm = (TelephonyManager)SevenDaysApplication
                .getInstance().getSystemService(Context.TELEPHONY_SERVICE);
        
        ClientInfo ci = new ClientInfo();
        ci.setDeviceId(tm.getDeviceId());
        ci.setDeviceModel(android.os.Build.MODEL);
        ci.setPlatform("android");
        ci.setPlatformVersion(Integer.toString(android.os.Build.VERSION.SDK_INT));
        ci.setAppId("2");
        
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(application.getAssets().open("MPID.txt"), "UTF-8"));  
            String mpId = reader.readLine();
            // An empty or missing first line leaves mpId unset rather than setting it to an empty
            // value.
            if ( ! TextUtils.isEmpty(mpId)) {
            	Log.d("MPID", mpId);
            	ci.setMpId(mpId);
            }
            reader.close();
        }
        catch (IOException e) {
            Log.e(LOG_TAG, "Failed to read mpid.");
        }
        
        try {
            PackageInfo pi = application.getPackageManager().getPackageInfo(
            		application.getPackageName(), 0);
            ci.setAppVersion(pi.versionName);
        } catch (PackageManager.NameNotFoundException e) {
        	Log.e(LOG_TAG, "Failed to read application info.");
        }

        // On a first run, or after a non-numeric value was stored, parseLong throws
        // NumberFormatException and lastUpdateTime stays unset; a null value, if SPUtils.get
        // returns one, ends up in the same catch, because parseLong rejects null with that
        // exception.
        try {
            String lastUpdateTime = SPUtils.get("configUpdateTime");
            long t = Long.parseLong(lastUpdateTime);
            ci.setLastUpdateTime(t);
        } catch (NumberFormatException e) {
        }

        Log.i(LOG_TAG, ci.toString());
        return ci;
    }

    /**
     * Order matters: application must be assigned before readClientInfo and loadCityAndRegion run,
     * because both read assets, resources and strings through it.
     */
    public void initialize(SevenDaysApplication app) {
        application = app;
        this.clientInfo = readClientInfo();  
        loadCityAndRegion();

        // A bank list saved by an earlier startup takes precedence over the built-in array. It is
        // stored as names joined by semicolons, so "A;B;C" splits back into three entries.
        String bankArrayStr = SPUtils.get("configBankArray", "");
        if (!TextUtils.isEmpty(bankArrayStr)) {
        	banks = bankArrayStr.split(";");
        } else {
        	banks = application.getResources().getStringArray(R.array.creditcard_bank_item);
        }
    }

    public void clearCookie() {
    }
    
    /**
     * Queues one startup call carrying clientInfo on the client's task queue: perform makes the
     * remote call and onComplete handles its result. A null result leaves isSynced false and does
     * not run onSyned, so a later call to this method tries again.
     */
    public void startSync(final Runnable onSyned) {
        if ( ! isSynced) {
            SevenDaysClient c = SevenDaysClient.instance();
            c.enqueueTask(new SevenDaysClient.Task<ServerInfo>() {
                @Override
                public ServerInfo perform(com.soldador.sevendaysinn.model.thrift.ISevenDaysService$Client client) throws TException {
                    return client.Startup(clientInfo);
                }
                @Override
                public void onComplete() {
                    if (result != null) {
                        // Keeps a deep copy, so later changes to the task's result object do not
                        // reach serverInfo.
                        serverInfo = result.deepCopy();
                        Log.i(LOG_TAG, "Started up: " + serverInfo);

                        // Set credit card bank list array string.
                        final List<String> bank = serverInfo.getCreditCardBank();
                        if (null != bank && bank.size() > 0) {
                        	// Joins the names with a trailing semicolon and then drops the last
                        	// character: [A, B] gives "A;B;" and then "A;B". The size check
                        	// guarantees at least one entry, so the substring end is never
                        	// negative.
                        	String strs = "";
                            for (String str : bank)  strs += str + ";";
                            strs = strs.substring(0, strs.length() - 1);
                            SPUtils.put("configBankArray", strs);
                            banks = serverInfo.getCreditCardBank().toArray(new String[0]);
                            
                        }
                        
                        // The refresh needs both URLs, because syncCityList downloads both files;
                        // if either is empty, the bundled or previously downloaded lists stay in
                        // use.
                        if (!TextUtils.isEmpty(serverInfo.getCityListUrl())
                        		&& !TextUtils.isEmpty(serverInfo.getRegionListUrl())) 
                            syncCityList(); // try to update city & region.csv
                        // onSyned runs before isSynced is set, so code inside it still sees
                        // isSynced as false.
                        onSyned.run();
                        isSynced = true;
                    }
                }
            });
        }
    }

    /**
     * Prefers files previously downloaded into the data directory and falls back to the raw
     * resources bundled with the app, choosing separately for the city file and the region file.
     * It parses into new local collections and assigns them to the fields only at the end, so the
     * fields keep the old lists until parsing has finished.
     */
    private void loadCityAndRegion() {
        InputStream cityStream;  
        try {  
            File file = new File(Constants.DATA_DIR + File.separator + "city.csv");
            cityStream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            cityStream = application.getResources().openRawResource(R.raw.city);  
        }
        
        InputStream regionStream;
        try {  
            File file = new File(Constants.DATA_DIR + File.separator + "region.csv");
            regionStream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
        	regionStream = application.getResources().openRawResource(R.raw.region);
        }

        ArrayList<City> newCityList = new ArrayList<City>();
        SparseArray<City> newCityMap = new SparseArray<City>();

        // City lines are id,name,pinyin: extra fields are ignored, lines with fewer than three
        // fields are skipped, and "12,X,x" gives city 12. A non-numeric id stops the reading at
        // that line, and only the cities parsed before it are kept.
        BufferedReader br = new BufferedReader(new InputStreamReader(cityStream));
        String data;
        try {
            while ((data = br.readLine()) != null) {
                String[] fields = data.split(",");
                if (fields.length >= 3) {
                    City c = new City();
                    c.setCityId(Integer.parseInt(fields[0]));
                    c.setName(fields[1]);
                    c.setPinyin(fields[2]);
                    newCityList.add(c);
                    newCityMap.put(c.getCityId(), c);
                }
            }
        } catch (IOException e) {
            Log.e(LOG_TAG, "Fialed to load city list.");
        } catch (NumberFormatException e) {
            Log.e(LOG_TAG, "Fialed to load city list: illegal format.");
        } finally {
            try {
                br.close();
            } catch (IOException e) {
            }
        }
        
        // Region lines are id,name,pinyin,cityId. A region whose city id is not among the cities
        // just parsed is dropped, which is why the city file is read first. A non-numeric id
        // likewise ends the reading early.
        BufferedReader regionReader = new BufferedReader(new InputStreamReader(regionStream));
        try {
            while ((data = regionReader.readLine()) != null) {
                String[] fields = data.split(",");
                if (fields.length >= 4) {
                    Region r = new Region();
                    r.setRegionId(Integer.parseInt(fields[0]));
                    r.setName(fields[1]);
                    r.setPinyin(fields[2]);
                    int cityId = Integer.parseInt(fields[3]);
                    City city = newCityMap.get(cityId);
                    if (city != null) {
                        city.addToRegion(r);
                    }
                }
            }
        } catch (IOException e) {
            Log.e(LOG_TAG, "Fialed to load list.");
        } catch (NumberFormatException e) {
            Log.e(LOG_TAG, "Fialed to load list: illegal format.");
        } finally {
            try {
                regionReader.close();
            } catch (IOException e) {
            }
        }

        // Sort by pinyin.
        Collections.sort(newCityList, new Comparator<City>() {
            @Override
            public int compare(City lhs, City rhs) {
                return lhs.getPinyin().compareTo(rhs.getPinyin());
            }
        });
        // Add "unlimited region" to the region list and sort by pinyin.
        for (int i = 0; i < newCityList.size(); ++i) {
            City city = newCityList.get(i);
            Region r = new Region();
            r.setRegionId(ALL_REGION);
            r.setName(application.getString(R.string.search_all_regions));
            r.setPinyin("#");
            city.addToRegion(r);
            Collections.sort(city.getRegion(), new Comparator<Region>() {
                @Override
                public int compare(Region lhs, Region rhs) {
                    return lhs.getPinyin().compareTo(rhs.getPinyin());
                }
            });
        }
        
        // The new collections become visible only here. The map serves getCity and the region
        // lookups, while the list is what cityList returns and what getCityId scans.
        this.cityList = newCityList;
        this.cityMap = newCityMap;
    }
    
    /**
     * Runs both downloads one after the other on a background thread, then reloads in
     * onPostExecute. Because downloadFile swallows every error, the reload happens even when a
     * download failed and just rereads whichever files are present. It reads serverInfo, which
     * startSync assigns before calling this.
     */
    public void syncCityList() {
    	
        AsyncTask<Void, Void, Boolean> downloadTask = new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params) {  
            	downloadFile(serverInfo.getCityListUrl(), Constants.DATA_DIR
                        + File.separator + "city.csv");

                downloadFile(serverInfo.getRegionListUrl(), Constants.DATA_DIR
                        + File.separator + "region.csv");
                
                return null;
            }

            @Override
            protected void onPostExecute(Boolean result) {
                loadCityAndRegion();
            }
        };
        
        downloadTask.execute();
    }

    /**
     * Writes to a temporary file beside fileName and renames it into place once complete. Every
     * exception is caught and logged, so callers never see a
     * failure.
     */
    private void downloadFile(String downloadUrl, String fileName) {
    	Log.d(LOG_TAG, "download: " + downloadUrl +"  -->  " + fileName);
    	InputStream input = null;
        OutputStream output = null;
        HttpURLConnection conn = null;
        try  
        {  
        	Util.initExternalDir(false);
            File file = new File(fileName);
            File tmpFile = new File(fileName + ".tmp");
            URL url = new URL(downloadUrl);
            conn = (HttpURLConnection) url.openConnection();
            input = conn.getInputStream();
            output = new FileOutputStream(tmpFile);
            byte[] buffer = new byte[4096];
            int length;
            // Copies the stream 4 KB at a time until read signals end of stream.
            while((length = input.read(buffer)) > 0)  
            {  
                output.write(buffer,0,length);
            }  
            
            // Closes the stream before the rename so that all the bytes are written first; the
            // close in the finally block then has no further effect on an already closed
            // FileOutputStream.
            output.flush();
            output.close();
            if (!tmpFile.renameTo(file)) {
                throw new IOException("rename failed: " + fileName);
            }
            
            // Chooses which flag to set by the suffix of the file name, so a path ending in
            // city.csv marks the city download as done.
            if (fileName.endsWith(CITY_FILE)) {
            	isCityCsvDownloadFinish = true;
            } else if (fileName.endsWith(REGION_FILE)) {
            	isRegionCsvDownloadFinish = true;
            }
            
            // Only once both files have arrived, in this call or an earlier one, is the time saved
            // to preferences and put into clientInfo. Clearing both flags makes the next pair of
            // downloads start counting again.
            if (isCityCsvDownloadFinish && isRegionCsvDownloadFinish) {
            	long t = DateUtil.getCurrentTime();
                SPUtils.put("configUpdateTime", Long.toString(t));
                clientInfo.setLastUpdateTime(t);
                
                isCityCsvDownloadFinish = false;
                isRegionCsvDownloadFinish = false;
            }   
            
            Log.d(LOG_TAG, "download finish: " + fileName);
        } catch(Exception e) {
        	Log.d(LOG_TAG, "download failed: " + fileName + "\n" + e.getMessage());
        }  finally {
        	try {
        		if (input != null) input.close();
	            if (output != null) output.close();
	            if (conn != null) conn.disconnect();
        	} catch(Exception e) {
        	}
        }
    }
    
    /**
     * Returns the list built by the last load, not a copy; it is null until initialize has run.
     */
    public final List<City> cityList() {
        return cityList;
    }
    
    /**
     * Returns null when the city id is 0 or unknown; otherwise it returns the city's own region
     * list, including the all-regions entry.
     */
    public final List<Region> regionList(int cityId) {
        City c = getCity(cityId);
        return c != null ? c.getRegion() : null;
    }
    
    /**
     * Id 0 (NO_CITY) returns null without consulting the map.
     */
    public final City getCity(int cityId) {
    	if (cityId != 0)
    		return cityMap.get(cityId);
    	else 
    		return null;
    }
    
    /**
     * Searches the city's regions one by one; passing ALL_REGION as regionId finds the entry added
     * during loading.
     */
    public final Region getRegion(int cityId, int regionId) {
        City c = getCity(cityId);
        if (c != null) {
            for (int i = 0; i < c.getRegionSize(); ++i) {
                if (c.getRegion().get(i).getRegionId() == regionId) {
                    return c.getRegion().get(i);
                }
            }
        }
        return null;
    }
    
    /**
     * Matches when the given text contains a city's name, so a located city string with a suffix
     * still matches the bare name. Cities are tried in pinyin order, the first hit wins, and 0
     * (NO_CITY) is returned when none matches.
     */
    public int getCityId(String cityName) {
    	for(City city : cityList) {
    		if (cityName.indexOf(city.getName()) > -1) {
    			return city.getCityId();
    		}
    	}
    	
		return 0;
    }
    
    /**
     * Uses the located city once one has been resolved and falls back to city id 1 otherwise, so
     * it never returns NO_CITY.
     */
    public int getDefaultCity() {
    	LocData loc = LocationService.instance().getCurrentLocation();
    	if (loc.getCityId() != 0) {
    		return loc.getCityId();
    	} else {
    		return 1;
    	}
    }
}
