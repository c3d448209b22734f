/*
 * Keeps one city's hotel list in memory, merges server updates into it, stores it in a local
 * database and serves filtered, sorted pages of it. A search refresh first runs isAllowUpdata.
 * Then loadDataFromDB rebuilds the list from the stored record, updataBaseData applies the
 * server's deletions and additions and saves, initIDle marks room status, and
 * initPriceAndDefaultList copies prices. Readers call getDXSubHotelList or
 * getDXSubHotelListByLatLon; these walk listMerchantID, look each hotel up, order the hotels,
 * apply the brand, price and district filters and cut pages of pageContentSize. The static
 * reference coordinates are shared by every instance, and isCanUse and isRoomStateCanUse use the
 * stored search parameters to decide whether the held data can be reused.
 */
package com.gardavik.model;

import com.gardavik.sql.DXDB;
import com.gardavik.sql.HotelBaseInfoRecord;
import com.gardavik.sql.HotelBaseInfoTable;
import com.gardavik.sql.HotelBrandRecord;
import com.gardavik.sql.HotelBrandTable;
import com.gardavik.sql.base.TableRecordBase;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.cache.DXCacheApplication;
import com.gardavik.util.cache.DXPreferences;
import com.gardavik.util.string.StringUtils;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * updataSearchData, updataRoomState and saveAllDataToDB are synchronized on the instance, and the
 * background save in updataBaseData takes the same monitor, so those runs exclude each other; the
 * other public methods, readers included, take no lock.
 */
public class DXHotelListData implements Serializable
{
	private static final long serialVersionUID = 4994922985172341986L;

    /**
     * Master list of the city's hotels in insertion order. loadDataFromDB and addOrUpdataItem fill
     * it and deleteByCityID prunes it; entries are matched by merchant ID parsed as an int, and
     * saveToDB persists exactly this list.
     */
    private ArrayList<DXSubHotel> defaultSubHotelList = new ArrayList<DXSubHotel>();//原始数据

    /**
     * Compared with the incoming update page time so that an update already applied is skipped;
     * updataSearchData clears it and loadDataFromDB then sets it to the stored record's time.
     */
    public String defaultSubHotelListUpdataTime = "";//原始数据的更新时间，来自 updatePage
    /**
     * Brand table read from database table 0 by loadDataFromDB, updataBaseData and
     * saveAllDataToDB; it stays null until one of those runs, and findHotelBrandByID needs it set.
     */
    private HotelBrandTable       hotelBrand          = null;
    /**
     * Fixed at construction; states whose city ID differs are ignored, and it is the key used to
     * read the stored hotel record.
     */
    private int                   cityID              = -1;
    /**
     * A value of 0 or -1 marks a coordinate search in isCanUse and isRoomStateCanUse, where the
     * stored lat/lon strings are compared instead of the city.
     */
    public int                    searchCityID        = -1;
    public String                 searchLat           = "-1";
    public String                 searchLon           = "-1";
    /**
     * Epoch seconds, set by setSearchParameter and isAllowUpdata to now plus the cache's
     * room-status interval; for example, now 1000 and interval 300 give 1300, and isCanUse reports
     * false from second 1301 on.
     */
    public long                   updataTimes         = -1;                //当前时间，必须大于这个时间才可以刷新,
    public String                 searchStartDate     = "";
    public String                 searchEndData       = "";
    public String                 searchKeyWord       = "";
    public int                    districtID          = 0;                 //商圈的过滤(0为不过滤)
    /**
     * Set while a background save thread is pending and cleared by that thread, both under this
     * instance's monitor, so at most one save thread waits at a time.
     */
    private boolean               isThreadStart       = false;

    /**
     * Only the city is set here; the list starts empty and hotelBrand stays null until a load or
     * update method runs.
     */
    public DXHotelListData(int cityid)
    {
        cityID = cityid;
    }

    // 一页最多的酒店数
    public static final int         pageContentSize  = 20;
    // 查询
    public static final int         type_default     = 0;
    /**
     * The type codes are indexes into tabnames: 0 default order, 1 distance, 2 price, 3 rating;
     * getDXSubHotelList dispatches on them and getDXSubHotelListByLatLon parses them from a
     * string.
     */
    public static final int         type_distance    = 1;
    public static final int         type_price       = 2;
    public static final int         type_pointer     = 3;                           // 点评
    // 显示的tab列表
    public static final String[]    tabnames         = { "默认", "距离", "价格", "评分" };
    // 当前定位的经纬度,实际上就是以这个为中心的。这个用于计算距离最近的
    public static double            correctLat       = 0;
    /**
     * Reference point for distances, shared by all instances because it is static.
     * updataSearchData overwrites it from the state's amended coordinates, and any value below 2
     * counts as no location, so distances come out blank or sort last.
     */
    public static double            correctLon       = 0;

    /**
     * Brand IDs as strings. Null or empty lets every brand through; otherwise a hotel's int brand
     * ID is turned into a string and must equal one entry exactly.
     */
    public ArrayList<String>        brandIDselectList;
    /**
     * minPrice and maxPrice form an inclusive range on each hotel's room minimum price, and both
     * at 0 turn the filter off. With a range of 100 to 300, a hotel at 300 passes and an unpriced
     * hotel at 0 is dropped.
     */
    public double                   minPrice;
    public double                   maxPrice;
    /**
     * Holds the list returned by the state's getListMerchantID at the last search refresh. Its
     * order is the default listing order, needDisplay checks membership in it, and deleteByCityID
     * removes entries from it. Every page builder gives an empty or null result when it is null or
     * empty.
     */
    private ArrayList<Integer>      listMerchantID;                               //判断酒店是否有房，每次更新都要更新这个数据
    /**
     * Per-hotel info texts from the last search refresh; findDXSubHotelById copies the first one
     * whose hotel ID equals the hotel's ID onto that hotel.
     */
    private ArrayList<InfoString>   listInfoString;
    private DXCity                  city;

    /**
     * Records the search that this data now answers and renews the expiry to now plus the cache's
     * room-status interval, so isCanUse can later compare a new search against these values.
     */
    public void setSearchParameter(int cityid, String searchKeyWord, String searchLat, String searchLon,
            String searchStartDate, String searchEndData, DXCacheApplication cache)
    {
        // Without an update item from the cache, the cache's default interval is used.
        if (cache.getUpdateItem() == null)
        {
            updataTimes = System.currentTimeMillis() / 1000 + cache.getDefaultUpdataRoomStatusTime();
        }
        else
        {
            updataTimes = System.currentTimeMillis() / 1000 + cache.getUpdateItem().getUpdateRoomStatusInterval();
        }
        searchCityID = cityid;
        this.searchKeyWord = searchKeyWord;
        this.searchLat = searchLat;
        this.searchLon = searchLon;
        this.searchStartDate = searchStartDate;
        this.searchEndData = searchEndData;
    }

    /**
     * Reports whether the held list can answer a new search. The keyword argument must be
     * non-empty, the expiry must not have passed, and the keyword and both dates must be equal.
     * Then either the stored city must equal cityid or, for a coordinate search, the stored
     * coordinates must be set and equal the given ones. All comparisons are exact string equality.
     */
    public boolean isCanUse(int cityid, String searchKeyWord, String searchLat, String searchLon,
            String searchStartDate, String searchEndData)
    {
        boolean ret = false;

        // An empty keyword is never served from this data, whatever else matches.
        if (StringUtils.isEmpty(searchKeyWord) )
        {
            ret = false;
        }
        else if (updataTimes < System.currentTimeMillis() / 1000)
        {
            // The data has expired once the current epoch second passes updataTimes, for example
            // updataTimes 1300 and now 1301.
            ret = false;
        }
        else if (!this.searchKeyWord.equals(searchKeyWord))
        {
            ret = false;
        }
        else if (!this.searchEndData.equals(searchEndData) || !this.searchStartDate.equals(searchStartDate))
        {
            ret = false;
        }
        else
        {
            // A stored city ID of 0 or -1 means the last search was by position, so cityid is not
            // consulted on this branch.
            if ((searchCityID == 0 || searchCityID == -1))
            {
                // Stored coordinates of "" or "0.0" count as unset and rule out reuse; otherwise
                // both strings must match exactly, so "31.2" and "31.20" differ.
                if (!(!this.searchLat.equals("") && !this.searchLat.equals("0.0") && !this.searchLon.equals("") && !this.searchLon
                        .equals("0.0")))
                {
                    ret = false;
                }
                else
                {
                    if (this.searchLat.equals(searchLat) && this.searchLon.equals(searchLon))
                    {
                        ret = true;
                    }
                    else
                    {   
                        ret = false;
                    }
                }
                // Returning here keeps a coordinate search from falling through to the city
                // comparison.
                return ret;
            }

            if (searchCityID == cityid)
            {
                ret = true;
            }
            else
            {
                ret = false;
            }
        }
        return ret;
    }

    /**
     * Same reuse test as isCanUse without the keyword and expiry checks, so room state can be
     * reused for a different keyword or after the expiry, as long as the dates and the city or
     * position match.
     */
    public boolean isRoomStateCanUse(int cityid, String searchLat, String searchLon,
            String searchStartDate, String searchEndData)
    {
        boolean ret = false;

        if (!this.searchEndData.equals(searchEndData)
                || !this.searchStartDate.equals(searchStartDate))
        {
            ret = false;
        }
        else
        {
            if ((searchCityID == 0 || searchCityID == -1))
            {
                // As in isCanUse, an unset stored position ("" or "0.0") rules out reuse.
                if (!this.searchLat.equals("") && !this.searchLat.equals("0.0") && !this.searchLon.equals("") && !this.searchLon
                        .equals("0.0"))
                {
                    if (this.searchLat.equals(searchLat) && this.searchLon.equals(searchLon))
                    {
                        ret = true;
                    }
                    else
                    {
                        ret = false;
                    }
                }
                else
                {
                    ret = false;
                }            
                
                return ret;
            }

            if (searchCityID == cityid)
            {
                ret = true;
            }
            else
            {
                ret = false;
            }
        }
        return ret;

    }

    /**
     * Null until a load or update method has read the brand table.
     */
    public HotelBrandTable getHotelBrandTable()
    {
        return hotelBrand;
    }

    public int getCityID()
    {
        return cityID;
    }

    /**
     * Writes the whole in-memory list as one JSON record for this city into database table 1,
     * updating the first stored record for cityID or inserting a new one. Only the base fields
     * below are copied, not prices, room status, distance text, info or brand objects, so those
     * are rebuilt after a later load.
     */
    private void saveToDB(DXDB db, DXAllHotelRoomState dXAllHotelRoomState)
    {
        HotelBaseInfoTable hotelbaseinfo = (HotelBaseInfoTable)db.getTable(1);
        // readWithDB filters by cityID, and only the first matching record is used.
        ArrayList<HotelBaseInfoRecord> cityHotelBaseInfoRecords = hotelbaseinfo.readWithDB(db, cityID);
        HotelBaseInfoRecord hotelBaseInfoRecord = null;

        if (cityHotelBaseInfoRecords != null && cityHotelBaseInfoRecords.size() > 0)
        {
            hotelBaseInfoRecord = cityHotelBaseInfoRecords.get(0);
            hotelBaseInfoRecord.setActionType(TableRecordBase.UPDATA);
            // A stored record whose city differs from the state's city stops the write and leaves
            // the database as it was.
            if (hotelBaseInfoRecord.cityID != dXAllHotelRoomState.getCity().getId())
            {
                return;
            }
        }
        else
        {
            hotelBaseInfoRecord = new HotelBaseInfoRecord();
            hotelBaseInfoRecord.setActionType(TableRecordBase.INSERT);
            hotelBaseInfoRecord.cityID = dXAllHotelRoomState.getCity().getId();
        }
        // getUpdatePage must be non-null here; both callers reach this point only after checking
        // it.
        hotelBaseInfoRecord.updateTime = dXAllHotelRoomState.getUpdatePage().getUpdateTime();
        ArrayList<DXHotelBaseInfo> recordBasesItem = new ArrayList<DXHotelBaseInfo>();
        hotelBaseInfoRecord.dXHotelBaseInfos = recordBasesItem;
        int size = defaultSubHotelList.size();
        DXSubHotel tempDXSubHotel = null;
        DXHotelBaseInfo tempDXHotelBaseInfo = null;
        for (int i = 0; i < size; i++)
        {
            tempDXHotelBaseInfo = new DXHotelBaseInfo();
            tempDXSubHotel = defaultSubHotelList.get(i);

            tempDXHotelBaseInfo.setMerchantID(tempDXSubHotel.getMerchantID());
            tempDXHotelBaseInfo.setCityID(tempDXSubHotel.getCityID());
            tempDXHotelBaseInfo.setDistrictID(tempDXSubHotel.getDistrictID());
            tempDXHotelBaseInfo.setBrandID(tempDXSubHotel.getBrandID());
            tempDXHotelBaseInfo.setBusinessName(tempDXSubHotel.getBusinessName());
            tempDXHotelBaseInfo.setLatitude(tempDXSubHotel.getLatitude());
            tempDXHotelBaseInfo.setLongitude(tempDXSubHotel.getLongitude());
            tempDXHotelBaseInfo.setQPlus(tempDXSubHotel.isQPlus());
            tempDXHotelBaseInfo.setId(tempDXSubHotel.getId());
            tempDXHotelBaseInfo.setName(tempDXSubHotel.getName());
            tempDXHotelBaseInfo.setAddress(tempDXSubHotel.getAddress());
            tempDXHotelBaseInfo.setPointer(tempDXSubHotel.getPointer());
            recordBasesItem.add(tempDXHotelBaseInfo);
        }
        // Serializes dXHotelBaseInfos into the record before the table write.
        hotelBaseInfoRecord.writeWithJson();
        // Clearing the table's pending items first means writeWithDB writes only this record.
        hotelbaseinfo.getItems().clear();
        hotelbaseinfo.addItem(hotelBaseInfoRecord);       
        hotelbaseinfo.writeWithDB(db);
    }

    /**
     * With no sort type, the result stays in nearest-first order.
     */
    public DXSubHotelList getDXSubHotelListByLatLon(double inLat, double inLon)
    {
        return getDXSubHotelListByLatLon(inLat, inLon, "");
    }

    /**
     * Returns up to 15 hotels nearest to the given point among those in listMerchantID, re-sorted
     * by price or rating when type asks for it. Type is parsed with Integer.parseInt, so a
     * non-numeric value throws NumberFormatException. Only the empty-list case sets a total;
     * otherwise total, index and page count are left unset.
     */
    public DXSubHotelList getDXSubHotelListByLatLon(double inLat, double inLon, String type)
    {
        int typeInt = -1;
        if (!StringUtils.isEmpty(type))
        {
            typeInt = Integer.parseInt(type);
        }

        DXSubHotelList dxSubHotelList = new DXSubHotelList();
        if (defaultSubHotelList == null || defaultSubHotelList.size() <= 0)
        {
            dxSubHotelList.setTotal(0);
            return dxSubHotelList;
        }

        ArrayList<DXSubHotel> distanceIndexs = new ArrayList<DXSubHotel>();
        int size = defaultSubHotelList.size();
        ArrayList<Double> tempDistanceIndexs = new ArrayList<Double>();
        DXSubHotel tempDXSubHotel = null;
        double lat = 0;
        double lon = 0;
        double distance = 0;
        for (int i = 0; i < size; i++)
        {

            tempDXSubHotel = defaultSubHotelList.get(i);
            // needDisplay is false for every hotel when listMerchantID is null or empty, so the
            // result then holds no hotels.
            if (tempDXSubHotel == null||!needDisplay(tempDXSubHotel,listMerchantID))
            {
                continue;
            }
            lat = tempDXSubHotel.getLatitude();
            lon = tempDXSubHotel.getLongitude();
            // A coordinate below 2 counts as missing and gets 5,000,000, so such hotels sort after
            // all located ones.
            if ((lat < 2 || lon < 2))
            {
                distance = 5000000;
                if (DXLogUtil.DEBUG)
                {
                    DXLogUtil.e("setDistance to null, lat:" + lat + "lng:" + lon + "correctLat:" + correctLat
                            + "correctLng:" + correctLon);
                }
            }
            else
            {
                distance = DXUtils.getDistance(lat, lon, inLat, inLon);
            }

            // Insertion sort over two parallel lists, with distances ascending and each hotel at
            // the same index as its distance. Walking down from the largest, the new value goes
            // after the first smaller one, or at the front. Example: [100, 300] plus 200 stops at
            // j = 0 and inserts at 1, giving [100, 200, 300]; adding 50 reaches j = 0 without a
            // match and goes first. An equal distance is placed before the existing equal one.
            for (int j = tempDistanceIndexs.size() - 1; j >= 0; j--)
            {
                if (distance > tempDistanceIndexs.get(j))
                {
                    if (j == tempDistanceIndexs.size() - 1)
                    {
                        tempDistanceIndexs.add(distance);
                        distanceIndexs.add(tempDXSubHotel);
                    }
                    else
                    {
                        tempDistanceIndexs.add(j + 1, distance);
                        distanceIndexs.add(j + 1, tempDXSubHotel);
                    }
                    break;
                }
                else if (j == 0)
                {
                    tempDistanceIndexs.add(0, distance);
                    distanceIndexs.add(0, tempDXSubHotel);
                    break;
                }
            }
            // The loop body does not run while the lists are empty, so the first hotel is added
            // here.
            if (distanceIndexs.size() <= 0)
            {
                distanceIndexs.add(tempDXSubHotel);
                tempDistanceIndexs.add(distance);
            }
        }
        
        ArrayList<DXSubHotel> tempSubHotels = new ArrayList<DXSubHotel>();
        // At most the 15 nearest hotels are kept, or fewer when fewer qualify.
        int readSize = 15;
        int distanceSize = distanceIndexs.size();
        if(distanceSize<15)
        {
            readSize = distanceSize;
        }
        
        for(int i=0;i<readSize;i++)
        {
            tempSubHotels.add(distanceIndexs.get(i));
        }
        
        dxSubHotelList.setCity(city);
        
        // Price and rating only reorder these 15 nearest hotels; they do not pick the 15 cheapest
        // or best rated. Types -1, 0 and 1 keep nearest-first order.
        if(typeInt != -1){
            if(typeInt==DXHotelListData.type_distance||typeInt==DXHotelListData.type_default)
            {
                //默认要求，距离最近，不排序
            }else if(typeInt==DXHotelListData.type_price){
                Collections.sort(tempSubHotels, new PriceSortByHotel());
            }else if(typeInt==DXHotelListData.type_pointer){
                Collections.sort(tempSubHotels, new PointerSortByHotel());
            }
        }

        size = tempSubHotels.size();
        // With no hotels, the hotel list is left unset rather than set to an empty array.
        if (size > 0)
        {
            dxSubHotelList.setHotelList(tempSubHotels.toArray(new DXSubHotel[size]));
        }

        return dxSubHotelList;
    }

    /**
     * Full refresh for a new search, done only when isAllowUpdata accepts the state, which also
     * renews updataTimes. The reference point is updated first so that distances computed during
     * the reload use it. The list is then cleared and rebuilt from the database, and server
     * changes newer than the stored time are merged and saved. Room status and prices come last
     * because they act on the hotels the list then holds.
     */
    public synchronized void updataSearchData(DXDB db, DXAllHotelRoomState dXAllHotelRoomState, DXCacheApplication cache,
            DXPreferences pre)
    {
        if(isAllowUpdata(dXAllHotelRoomState, cache, db))
        {
                // 校正经纬度
            if (!StringUtils.isEmpty(dXAllHotelRoomState.getAmendLat()))
            {
                try
                {
                    // An unparsable amended value keeps the previous reference coordinate.
                    correctLat = Double.parseDouble(dXAllHotelRoomState.getAmendLat());
                }
                catch (NumberFormatException e)
                {
                }
            }
            if (!StringUtils.isEmpty(dXAllHotelRoomState.getAmendLng()))
            {
                try
                {
                    correctLon = Double.parseDouble(dXAllHotelRoomState.getAmendLng());
                }
                catch (NumberFormatException e)
                {
                }
            }
    
    
            // listMerchantID is replaced before the merge because deleteByCityID also prunes
            // removed merchants from it.
            listMerchantID = dXAllHotelRoomState.getListMerchantID();
            defaultSubHotelList.clear();
            // Resetting the time lets the stored record's time, or its absence, decide which
            // server update counts as new.
            defaultSubHotelListUpdataTime = "";
            listInfoString = dXAllHotelRoomState.getListInfoString();
            loadDataFromDB(db);
            updataBaseData(db,dXAllHotelRoomState, pre);
            initIDle(dXAllHotelRoomState);
            // 根据listMerchantID，获取价格
            initPriceAndDefaultList(dXAllHotelRoomState);
        }
    }
    
    /**
     * Lighter refresh: merges the state into the list as it stands, then reapplies room status and
     * prices. It skips the isAllowUpdata check and does not reload from the database, move the
     * reference point, or replace listMerchantID and the info texts. updataBaseData still ignores
     * a state from another city.
     */
    public synchronized void updataRoomState(DXAllHotelRoomState dXAllHotelRoomState, DXDB db, DXPreferences pre)
    {
        updataBaseData(db,dXAllHotelRoomState, pre);
        initIDle(dXAllHotelRoomState);
        initPriceAndDefaultList(dXAllHotelRoomState);
    }

    /**
     * Merchant IDs and the max and min price lists are read by the same index, so they must be
     * aligned and of equal length. Example: IDs [7, 9] with minimums [120.0, 0.0] give hotel 7 a
     * minimum of 120 and hotel 9 a minimum of 0, which the price listing treats as no price.
     * Hotels not named keep their previous prices, and IDs with no hotel are skipped.
     */
    public void initPriceAndDefaultList(DXAllHotelRoomState dXAllHotelRoomState)
    {
        ArrayList<Integer> templistMerchantID = dXAllHotelRoomState.getListMerchantID();
        if (templistMerchantID != null)
        {
            DXSubHotel tempDXSubHotel = null;
            int size = templistMerchantID.size();
            for (int i = 0; i < size; i++)
            {
                tempDXSubHotel = findDXSubHotelById(templistMerchantID.get(i));
                if (tempDXSubHotel != null)
                {
                    tempDXSubHotel.setRoomMaxPrice(dXAllHotelRoomState.getListMaxPrice().get(i));
                    tempDXSubHotel.setRoomMinPrice(dXAllHotelRoomState.getListMinPrice().get(i));
                }
            }
        }
    }

    /**
     * Linear scan of the loaded brand records. The first record with the ID is copied into a new
     * Brand, loginInfo not among the copied fields, and null is returned when none matches.
     */
    public Brand findHotelBrandByID(int id)
    {
        ArrayList<TableRecordBase> hotelBrandRecords = hotelBrand.getItems();
        int size = hotelBrandRecords.size();
        Brand brand = null;
        for (int i = 0; i < size; i++)
        {
            HotelBrandRecord hotelBrandRecord = (HotelBrandRecord)hotelBrandRecords.get(i);
            if (id == hotelBrandRecord.id)
            {

                brand = new Brand();
                brand.setId(hotelBrandRecord.id);
                brand.setName(hotelBrandRecord.name);
                brand.setImage(hotelBrandRecord.image);
                brand.setDescription(hotelBrandRecord.description);
                brand.setOnlinePay(hotelBrandRecord.isOnlinePay);
                brand.setOnlineReservation(hotelBrandRecord.isOnlineReservation);
                brand.setNeedLoginType(hotelBrandRecord.needLoginType);
                break;
            }
        }
        return brand;
    }

    /**
     * Linear search of the list that parses each merchant ID; an unparsable ID is printed and
     * skipped. On a match, the hotel's info text is also refreshed from listInfoString, so a
     * lookup changes the hotel it returns. The page builders call this once per listed ID, so
     * their cost grows with list size times listing size.
     */
    public DXSubHotel findDXSubHotelById(int id)
    {
        DXSubHotel subHotel = null;
        if (defaultSubHotelList != null)
        {
            int size = defaultSubHotelList.size();
            for (int i = 0; i < size; i++)
            {
                try
                {
                    if (id == Integer.parseInt(defaultSubHotelList.get(i).getMerchantID()))
                    {
                        subHotel = defaultSubHotelList.get(i);
                        break;
                    }
                }
                catch (NumberFormatException e)
                {
                    e.printStackTrace();
                }
            }
        }

        if (listInfoString != null && subHotel != null)
        {
            for (InfoString infoString : listInfoString)
            {
                if (infoString.getHotelID().equals(subHotel.getId()))
                {
                    subHotel.setInfo(infoString.getInfo());
                    break;
                }
            }
        }
        return subHotel;
    }

    /**
     * Does the same work as updataBaseData, but saves on the calling thread. A state from another
     * city, or with no city, is ignored.
     */
    public synchronized void saveAllDataToDB(DXDB db, DXAllHotelRoomState dXAllHotelRoomState, DXPreferences pre)
    {
        if(dXAllHotelRoomState==null||dXAllHotelRoomState.getCity()==null||dXAllHotelRoomState.getCity().getId()!=cityID)
        {
            return;
        }
        // 用于检测返回的数据中，是否包含brand
        if (dXAllHotelRoomState.getListBrand() != null && dXAllHotelRoomState.getListBrand().size() > 0)
        {
            // Only a state carrying a non-empty brand list replaces brands, and the table is
            // dropped and recreated so no earlier brand rows survive.
            hotelBrand =(HotelBrandTable)db.getTable(0);
            db.dropTable(hotelBrand);
            db.createTable(hotelBrand);
            HotelBrandRecord hotelBrandRecord = null;
            Brand dXBrandList = null;
            int size = dXAllHotelRoomState.getListBrand().size();
            for (int i = 0; i < size; i++)
            {
                hotelBrandRecord = new HotelBrandRecord();
                dXBrandList = (Brand)dXAllHotelRoomState.getListBrand().get(i);
                hotelBrandRecord.id = dXBrandList.getId();
                hotelBrandRecord.name = dXBrandList.getName();
                hotelBrandRecord.image = dXBrandList.getImage();
                hotelBrandRecord.description = dXBrandList.getDescription();
                hotelBrandRecord.needLoginType = dXBrandList.getNeedLoginType();
                hotelBrandRecord.loginInfo = dXBrandList.getLoginInfo();
                hotelBrandRecord.setActionType(TableRecordBase.INSERT);
                hotelBrand.addItem(hotelBrandRecord);
            }
            hotelBrand.writeWithDB(db);
            if (dXAllHotelRoomState.getBrandUpdateTime() != null
                    && dXAllHotelRoomState.getBrandUpdateTime().length() > 0)
            {
                // The brand update time is stored in preferences only when it is non-empty.
                pre.setHotelBrandupdatatime(dXAllHotelRoomState.getBrandUpdateTime());
            }
        }
        // Re-reading keeps hotelBrand in step with the stored rows, which addOrUpdataItem below
        // uses to attach brands.
        hotelBrand = (HotelBrandTable)db.getTable(0);
        hotelBrand.readWithDB(db);

        // ======================hotel info=============================

        ArrayList<DXHotelBaseInfo> tempDXHotelBaseInfos = null;
        int[] tempDeleteMerchantIDs = null;
        tempDXHotelBaseInfos = dXAllHotelRoomState.getListHotel();
        tempDeleteMerchantIDs = (int[])null;
        if (dXAllHotelRoomState.getUpdatePage() != null
                && dXAllHotelRoomState.getUpdatePage().getListReduceIDs() != null)
        {
            tempDeleteMerchantIDs = dXAllHotelRoomState.getUpdatePage().getListReduceIDs();
        }
        if (tempDeleteMerchantIDs == null)
        {
            // A missing delete list becomes an empty array and an empty hotel list becomes null,
            // so the single test below decides whether there is anything to apply.
            tempDeleteMerchantIDs = new int[0];
        }
        if (tempDXHotelBaseInfos != null && tempDXHotelBaseInfos.size() == 0)
        {
            tempDXHotelBaseInfos = null;
        }

        // Nothing is merged or saved when there is no update page or when its time equals the one
        // already applied, for example stored "T1" and incoming "T1".
        if (dXAllHotelRoomState.getUpdatePage() != null
                && !defaultSubHotelListUpdataTime.equals(dXAllHotelRoomState.getUpdatePage().getUpdateTime()))
        {
            if ((tempDeleteMerchantIDs.length != 0) || (tempDXHotelBaseInfos != null))
            {
                // Both branches run the deletes before the upserts, so a merchant ID present in
                // both lists ends up in the list with the new data; both then record the new
                // update time.
                if (defaultSubHotelList != null && defaultSubHotelList.size() > 0)
                {

                    if (tempDeleteMerchantIDs != null)
                    {
                        int size = tempDeleteMerchantIDs.length;
                        for (int i = 0; i < size; i++)
                        {
                            deleteByCityID(tempDeleteMerchantIDs[i]);
                        }
                    }
                    if (tempDXHotelBaseInfos != null)
                    {
                        int tempDXHotelBaseInfosSize = tempDXHotelBaseInfos.size();
                        DXHotelBaseInfo tempDXHotelBaseInfo = null;
                        for (int i = 0; i < tempDXHotelBaseInfosSize; i++)
                        {
                            tempDXHotelBaseInfo = tempDXHotelBaseInfos.get(i);
                            addOrUpdataItem(tempDXHotelBaseInfo);
                        }
                    }
                    defaultSubHotelListUpdataTime = dXAllHotelRoomState.getUpdatePage().getUpdateTime();
                }
                else
                {
                    if (tempDeleteMerchantIDs != null)
                    {
                        int tempDeleteMerchantIDsLen = tempDeleteMerchantIDs.length;
                        for (int i = 0; i < tempDeleteMerchantIDsLen; i++)
                        {
                            deleteByCityID(tempDeleteMerchantIDs[i]);
                        }
                    }

                    if (tempDXHotelBaseInfos != null)
                    {
                        int tempDXHotelBaseInfosSize = tempDXHotelBaseInfos.size();
                        DXHotelBaseInfo tempDXHotelBaseInfo = null;
                        for (int i = 0; i < tempDXHotelBaseInfosSize; i++)
                        {
                            tempDXHotelBaseInfo = tempDXHotelBaseInfos.get(i);
                            addOrUpdataItem(tempDXHotelBaseInfo);
                        }
                    }

                    defaultSubHotelListUpdataTime = dXAllHotelRoomState.getUpdatePage().getUpdateTime();
                }
                // The save runs on the calling thread while this instance's monitor is held.
                saveToDB(db,dXAllHotelRoomState);
            }
        }
    }
    
    /**
     * Merges the state's brands and hotel changes into the list the same way saveAllDataToDB does,
     * but the hotel record is written on a new thread rather than the calling thread.
     */
    private void updataBaseData(DXDB db, DXAllHotelRoomState dXAllHotelRoomState, DXPreferences pre){
        if(dXAllHotelRoomState==null||dXAllHotelRoomState.getCity()==null||dXAllHotelRoomState.getCity().getId()!=cityID)
        {
            return;
        }
        // 用于检测返回的数据中，是否包含brand
        if (dXAllHotelRoomState.getListBrand() != null && dXAllHotelRoomState.getListBrand().size() > 0)
        {
            hotelBrand = (HotelBrandTable)db.getTable(0);
            db.dropTable(hotelBrand);
            db.createTable(hotelBrand);
            HotelBrandRecord hotelBrandRecord = null;
            Brand dXBrandList = null;
            int size = dXAllHotelRoomState.getListBrand().size();
            for (int i = 0; i < size; i++)
            {
                hotelBrandRecord = new HotelBrandRecord();
                dXBrandList = (Brand)dXAllHotelRoomState.getListBrand().get(i);
                hotelBrandRecord.id = dXBrandList.getId();
                hotelBrandRecord.name = dXBrandList.getName();
                hotelBrandRecord.image = dXBrandList.getImage();
                hotelBrandRecord.description = dXBrandList.getDescription();
                hotelBrandRecord.needLoginType = dXBrandList.getNeedLoginType();
                hotelBrandRecord.loginInfo = dXBrandList.getLoginInfo();
                hotelBrandRecord.setActionType(TableRecordBase.INSERT);
                hotelBrand.addItem(hotelBrandRecord);
            }
            hotelBrand.writeWithDB(db);
            if (dXAllHotelRoomState.getBrandUpdateTime() != null
                    && dXAllHotelRoomState.getBrandUpdateTime().length() > 0)
            {
                pre.setHotelBrandupdatatime(dXAllHotelRoomState.getBrandUpdateTime());
            }
        }
        // As in saveAllDataToDB, brands are re-read before the upserts that look them up.
        hotelBrand = (HotelBrandTable) db.getTable(0);
        hotelBrand.readWithDB(db);

        // ======================hotel info=============================

        ArrayList<DXHotelBaseInfo> tempDXHotelBaseInfos = null;
        int[] tempDeleteMerchantIDs = null;
        tempDXHotelBaseInfos = dXAllHotelRoomState.getListHotel();
        tempDeleteMerchantIDs = (int[]) null;
        if (dXAllHotelRoomState.getUpdatePage() != null
                && dXAllHotelRoomState.getUpdatePage().getListReduceIDs() != null)
        {
            tempDeleteMerchantIDs = dXAllHotelRoomState.getUpdatePage().getListReduceIDs();
        }
        if (tempDeleteMerchantIDs == null)
        {
            tempDeleteMerchantIDs = new int[0];
        }
        if (tempDXHotelBaseInfos != null && tempDXHotelBaseInfos.size() == 0)
        {
            tempDXHotelBaseInfos = null;
        }

        // An update time equal to the applied one skips both the merge and the save.
        if (dXAllHotelRoomState.getUpdatePage() != null
                && !defaultSubHotelListUpdataTime.equals(dXAllHotelRoomState.getUpdatePage().getUpdateTime()))
        {
            if ((tempDeleteMerchantIDs.length != 0) || (tempDXHotelBaseInfos != null))
            {
                if (defaultSubHotelList != null && defaultSubHotelList.size() > 0)
                {

                    if (tempDeleteMerchantIDs != null)
                    {
                        int size = tempDeleteMerchantIDs.length;
                        for (int i = 0; i < size; i++)
                        {
                            deleteByCityID(tempDeleteMerchantIDs[i]);
                        }
                    }
                    if (tempDXHotelBaseInfos != null)
                    {
                        int tempDXHotelBaseInfosSize = tempDXHotelBaseInfos.size();
                        DXHotelBaseInfo tempDXHotelBaseInfo = null;
                        for (int i = 0; i < tempDXHotelBaseInfosSize; i++)
                        {
                            tempDXHotelBaseInfo = tempDXHotelBaseInfos.get(i);
                            addOrUpdataItem(tempDXHotelBaseInfo);
                        }
                    }
                    defaultSubHotelListUpdataTime = dXAllHotelRoomState.getUpdatePage().getUpdateTime();
                }
                else
                {
                    if (tempDeleteMerchantIDs != null)
                    {
                        int tempDeleteMerchantIDsLen = tempDeleteMerchantIDs.length;
                        for (int i = 0; i < tempDeleteMerchantIDsLen; i++)
                        {
                            deleteByCityID(tempDeleteMerchantIDs[i]);
                        }
                    }

                    if (tempDXHotelBaseInfos != null)
                    {
                        int tempDXHotelBaseInfosSize = tempDXHotelBaseInfos.size();
                        DXHotelBaseInfo tempDXHotelBaseInfo = null;
                        for (int i = 0; i < tempDXHotelBaseInfosSize; i++)
                        {
                            tempDXHotelBaseInfo = tempDXHotelBaseInfos.get(i);
                            addOrUpdataItem(tempDXHotelBaseInfo);
                        }
                    }

                    defaultSubHotelListUpdataTime = dXAllHotelRoomState.getUpdatePage().getUpdateTime();
                }
          
                // These final copies let the anonymous Runnable capture the state and the
                // database.
                final DXAllHotelRoomState xAllHotelRoomState = dXAllHotelRoomState;
                final DXDB xdb = db;
                // The calling public methods already hold this monitor, so this block re-enters
                // it. When a save thread is already pending, no second one starts. The pending
                // thread reads defaultSubHotelList only once it gets the lock, so it writes the
                // list as it is then, but with the update time and city of the state it captured.
                synchronized (this) 
                {
                    if(!isThreadStart){
                        isThreadStart = true;
                        new Thread(new Runnable() {
                            public void run() {
                               
                                // The thread blocks until the synchronized caller returns, so the
                                // save does not overlap a merge made through the synchronized
                                // entry points.
                                synchronized (DXHotelListData.this)
                                {
                                    saveToDB(xdb,xAllHotelRoomState);
                                    // The flag is cleared under the lock after the write, which
                                    // lets the next update start a new save thread.
                                    isThreadStart = false;
                                }
                            }
                        }).start();
                    }
                }

            }
        }
    }

    /**
     * Accepts only a state for this instance's city and, as a side effect, renews updataTimes with
     * the same interval choice as setSearchParameter; a rejected state leaves updataTimes
     * unchanged.
     */
    public boolean isAllowUpdata(DXAllHotelRoomState dXAllHotelRoomState, DXCacheApplication cache, DXDB db)
    {
        boolean ret = false;
        if ((dXAllHotelRoomState != null) && (dXAllHotelRoomState.getCity() != null) && (cityID == dXAllHotelRoomState.getCity().getId()))
        {
            // 允许更新的时候，才获取更新标记
            if (cache.getUpdateItem() == null)
            {
                updataTimes = System.currentTimeMillis() / 1000 + cache.getDefaultUpdataRoomStatusTime();
            }
            else
            {
                updataTimes = System.currentTimeMillis() / 1000 + cache.getUpdateItem().getUpdateRoomStatusInterval();
            }
            ret = true;
        }
        return ret;
    }

    /**
     * Removes the first hotel whose merchant ID equals id from the list, and every copy of that ID
     * from listMerchantID. Merchant IDs are parsed without a catch here, so a non-numeric one
     * throws NumberFormatException.
     */
    public void deleteByCityID(int id)
    {
        int size = defaultSubHotelList.size();
        DXSubHotel tempDXSubHotel = null;
        int tempMerchantID = -1;
        for (int i = 0; i < size; i++)
        {
            tempDXSubHotel = defaultSubHotelList.get(i);
            tempMerchantID = Integer.parseInt(tempDXSubHotel.getMerchantID());

            if (tempMerchantID == id)
            {
                defaultSubHotelList.remove(i);
                // 删除刚刚删除的id
                if (listMerchantID != null)
                {
                    int merchantSize = listMerchantID.size();
                    for (int j = 0; j < merchantSize; j++)
                    {
                        // The Integer from the list is unboxed, so this compares values, not
                        // references.
                        if (tempMerchantID == listMerchantID.get(j))
                        {
                            listMerchantID.remove(j);
                            // Stepping back after a removal makes the loop check the element that
                            // shifted into this index.
                            j--;
                            merchantSize--;
                        }
                    }
                }
                // Only the first matching hotel is removed.
                break;
            }
        }
    }

    /**
     * Inserts or updates one hotel by merchant ID, copying the base fields, then recomputes its
     * distance text from the static reference point and attaches its brand. If a merchant ID fails
     * to parse before a match is found, the search stops and a new entry is appended.
     */
    public void addOrUpdataItem(DXHotelBaseInfo tempDXHotelBaseInfo)
    {
        int upIndex = -1;

        int size = defaultSubHotelList.size();
        DXSubHotel tempDXSubHotel = null;
        int tempMerchantID = -1;
        try
        {
            int inMerchantID = Integer.parseInt(tempDXHotelBaseInfo.getMerchantID());

            for (int i = 0; i < size; i++)
            {
                tempDXSubHotel = defaultSubHotelList.get(i);
                tempMerchantID = Integer.parseInt(tempDXSubHotel.getMerchantID());

                if (inMerchantID == tempMerchantID)
                {
                    upIndex = i;
                    break;
                }
            }
        }
        catch (NumberFormatException e)
        {
            e.printStackTrace();
        }

        if (upIndex == -1 || upIndex >= size)
        {
            tempDXSubHotel = new DXSubHotel();
            defaultSubHotelList.add(tempDXSubHotel);
        }
        else
        {
            tempDXSubHotel = defaultSubHotelList.get(upIndex);
        }

        tempDXSubHotel.setMerchantID(tempDXHotelBaseInfo.getMerchantID());
        tempDXSubHotel.setCityID(tempDXHotelBaseInfo.getCityID());
        tempDXSubHotel.setDistrictID(tempDXHotelBaseInfo.getDistrictID());
        tempDXSubHotel.setBrandID(tempDXHotelBaseInfo.getBrandID());
        tempDXSubHotel.setBusinessName(tempDXHotelBaseInfo.getBusinessName());
        tempDXSubHotel.setLatitude(tempDXHotelBaseInfo.getLatitude());
        tempDXSubHotel.setLongitude(tempDXHotelBaseInfo.getLongitude());
        tempDXSubHotel.setQPlus(tempDXHotelBaseInfo.isQPlus());
        tempDXSubHotel.setId(tempDXHotelBaseInfo.getId());
        tempDXSubHotel.setName(tempDXHotelBaseInfo.getName());
        tempDXSubHotel.setAddress(tempDXHotelBaseInfo.getAddress());
        if (DXLogUtil.DEBUG)
        {
            DXLogUtil.e("addOrUpdataItem = " + tempDXHotelBaseInfo.getPointer());
        }
        tempDXSubHotel.setPointer(tempDXHotelBaseInfo.getPointer());

        // 算出距离
        double lat = tempDXSubHotel.getLatitude();
        double lon = tempDXSubHotel.getLongitude();
        int distance = 0;

        // Both the hotel's coordinates and the reference coordinates must be 2 or more; otherwise
        // the 5,000,000 marker gives a blank distance.
        if ((lat < 2 || lon < 2) || correctLat < 2 || correctLon < 2)
        {
            distance = 5000000;
        }
        else
        {
            distance = (int)DXUtils.getDistance(lat, lon, correctLat, correctLon);
        }
        if (distance == 5000000)
        {
            tempDXSubHotel.setDistance("");
            if (DXLogUtil.DEBUG)
            {
                DXLogUtil.e("setDistance to null, lat:" + lat + "lng:" + lon + "correctLat:" + correctLat
                        + "correctLng:" + correctLon);
            }
        }
        else
        {
            // Under 1000 metres the text is in whole metres, for example 850 gives "850米"; from
            // 1000 up it is in kilometres with two decimals, for example 2500 gives "2.50公里".
            if (distance < 1000)
            {
                tempDXSubHotel.setDistance(distance + "米");
            }
            else
            {
                DecimalFormat df = new DecimalFormat("###.00"); // 设置保留位数
                tempDXSubHotel.setDistance(df.format((double)distance / 1000.0) + "公里");
            }
        }
        // The brand is looked up on every upsert. When none is found, the brand is set to null,
        // but an earlier image on an updated hotel is left in place.
        tempDXSubHotel.setBrand(findHotelBrandByID(tempDXHotelBaseInfo.getBrandID()));
        if (tempDXSubHotel != null && tempDXSubHotel.getBrand() != null)
        {
            tempDXSubHotel.setImage(tempDXSubHotel.getBrand().getImage());
            if (DXLogUtil.DEBUG)
            {
                DXLogUtil.e("addOrUpdataItem setDistance " + tempDXSubHotel.getDistance());
            }
        }
    }

    /**
     * Appends the city's stored hotels to defaultSubHotelList, so callers clear it first, and sets
     * the update time from the stored record. Each entry gets base fields, brand, distance text
     * and image, but no prices or room status. With no stored record, the list and the time are
     * left as they were.
     */
    private void loadDataFromDB(DXDB db)
    {
        hotelBrand = (HotelBrandTable)db.getTable(0);
        hotelBrand.readWithDB(db);
        HotelBaseInfoTable hotelBrandInfo = (HotelBaseInfoTable)db.getTable(1);
        ArrayList<HotelBaseInfoRecord> oneCityHotelBaseInfoRecords = hotelBrandInfo.readWithDB(db, cityID);
        HotelBaseInfoRecord oneCityHotelBaseInfoRecord = null;
        // The labelled block is left with break to skip loading when no stored record exists.
        loadRecord:
        {
            if (oneCityHotelBaseInfoRecords != null && oneCityHotelBaseInfoRecords.size() > 0)
            {
                oneCityHotelBaseInfoRecord = oneCityHotelBaseInfoRecords.get(0);
                // Parses the record's stored JSON into its dXHotelBaseInfos list.
                oneCityHotelBaseInfoRecord.readWithJson(null);
                if (oneCityHotelBaseInfoRecord == null)
                {
                    break loadRecord;
                }
            }
            else
            {
                break loadRecord;
            }
            ArrayList<DXHotelBaseInfo> dXHotelBaseInfos = oneCityHotelBaseInfoRecord.dXHotelBaseInfos;
            int size = dXHotelBaseInfos.size();
            DXHotelBaseInfo dXHotelBaseInfo = null;
            for (int i = 0; i < size; i++)
            {
                dXHotelBaseInfo = dXHotelBaseInfos.get(i);
                DXSubHotel tempDXSubHotel = new DXSubHotel();
                tempDXSubHotel.setMerchantID(dXHotelBaseInfo.getMerchantID());
                tempDXSubHotel.setCityID(dXHotelBaseInfo.getCityID());
                tempDXSubHotel.setDistrictID(dXHotelBaseInfo.getDistrictID());
                tempDXSubHotel.setBrandID(dXHotelBaseInfo.getBrandID());
                tempDXSubHotel.setBusinessName(dXHotelBaseInfo.getBusinessName());
                tempDXSubHotel.setLatitude(dXHotelBaseInfo.getLatitude());
                tempDXSubHotel.setLongitude(dXHotelBaseInfo.getLongitude());
                tempDXSubHotel.setQPlus(dXHotelBaseInfo.isQPlus());
                tempDXSubHotel.setId(dXHotelBaseInfo.getId());
                tempDXSubHotel.setName(dXHotelBaseInfo.getName());
                tempDXSubHotel.setAddress(dXHotelBaseInfo.getAddress());
                if (DXLogUtil.DEBUG)
                {
                    DXLogUtil.e("loadDataFromDB = " + dXHotelBaseInfo.getPointer());
                }
                tempDXSubHotel.setPointer(dXHotelBaseInfo.getPointer());
                // The brand lookup needs hotelBrand, which is read at the start of this method.
                tempDXSubHotel.setBrand(findHotelBrandByID(dXHotelBaseInfo.getBrandID()));
                // 算出距离
                double lat = tempDXSubHotel.getLatitude();
                double lon = tempDXSubHotel.getLongitude();
                int distance = 0;
                if (lat < 2 || lon < 2 || correctLat < 2 || correctLon < 2)
                {
                    distance = 5000000;
                }
                else
                {
                    distance = (int)DXUtils.getDistance(lat, lon, correctLat, correctLon);
                }
                if (distance == 5000000)
                {
                    tempDXSubHotel.setDistance("");
                    if (DXLogUtil.DEBUG)
                    {
                        DXLogUtil.e("setDistance to null, lat:" + lat + "lng:" + lon + "correctLat:" + correctLat
                                + "correctLng:" + correctLon);
                    }
                }
                else
                {
                    if (distance < 1000)
                    {
                        tempDXSubHotel.setDistance(distance + "米");
                    }
                    else
                    {
                        DecimalFormat df = new DecimalFormat("###.00"); // 设置保留位数
                        tempDXSubHotel.setDistance(df.format((double)distance / 1000.0) + "公里");
                    }
                }
                if (DXLogUtil.DEBUG)
                {
                    DXLogUtil.e("loadDataFromDB setDistance " + tempDXSubHotel.getDistance());
                }
                Brand brand = tempDXSubHotel.getBrand();
                if (brand != null)
                {
                    tempDXSubHotel.setImage(brand.getImage());
                }
                defaultSubHotelList.add(tempDXSubHotel);
            }
            // Taking the stored time makes updataBaseData skip a server update that this record
            // already contains.
            defaultSubHotelListUpdataTime = oneCityHotelBaseInfoRecord.updateTime;
        }
    }

    /**
     * Sets each hotel's room status from the state's busy, idle and not-ready merchant lists,
     * where 1 means idle, 2 busy and 3 not ready, as set by idleOk, busyOk and notReadyOk. The
     * first empty list among busy, idle and not-ready is the one inferred. Hotels found in the
     * other two lists get their status from the check itself, and every remaining hotel gets the
     * inferred status. When all three lists are non-empty, no status changes.
     */
    public void initIDle(DXAllHotelRoomState dXAllHotelRoomState)
    {
        ArrayList<Integer> busy = dXAllHotelRoomState.getListMerchantIDBusy();
        ArrayList<Integer> Idle = dXAllHotelRoomState.getListMerchantIDIdle();
        ArrayList<Integer> NotReady = dXAllHotelRoomState.getListMerchantIDNotReady();

        boolean hasBusy = false;
        boolean hasIdle = false;
        boolean hasNotReady = false;
        if (busy != null && busy.size() > 0)
        {
            hasBusy = true;
        }
        if (Idle != null && Idle.size() > 0)
        {
            hasIdle = true;
        }
        if (NotReady != null && NotReady.size() > 0)
        {
            hasNotReady = true;
        }

        if (!hasBusy)
        {
            if (defaultSubHotelList != null && defaultSubHotelList.size() > 0)
            {
                DXSubHotel tempDXSubHotel = null;
                int size = defaultSubHotelList.size();
                for (int i = 0; i < size; i++)
                {
                    tempDXSubHotel = defaultSubHotelList.get(i);
                    // Example: busy empty, idle [5], not-ready [8]. Hotel 8 gets 3 from
                    // notReadyOk, hotel 5 gets 1 from idleOk, and any other hotel gets 2. The &&
                    // stops once notReadyOk returns true, so idleOk is not checked for not-ready
                    // hotels.
                    if ((!notReadyOk(tempDXSubHotel, dXAllHotelRoomState) && !idleOk(tempDXSubHotel,
                            dXAllHotelRoomState)))
                    {
                        tempDXSubHotel.setRoomStatus(2);
                    }
                }
            }
        }
        else
        {
            if (!hasIdle)
            {
                if (defaultSubHotelList != null && defaultSubHotelList.size() > 0)
                {
                    DXSubHotel tempDXSubHotel = null;
                    int size = defaultSubHotelList.size();
                    for (int i = 0; i < size; i++)
                    {
                        tempDXSubHotel = defaultSubHotelList.get(i);
                        // With busy present and idle empty, hotels in neither the not-ready nor
                        // the busy list are marked idle.
                        if ((!notReadyOk(tempDXSubHotel, dXAllHotelRoomState) && !busyOk(tempDXSubHotel,
                                dXAllHotelRoomState)))
                        {
                            tempDXSubHotel.setRoomStatus(1);
                        }
                    }
                }
            }
            else
            {
                if (!hasNotReady)
                {
                    if (defaultSubHotelList != null && defaultSubHotelList.size() > 0)
                    {
                        DXSubHotel tempDXSubHotel = null;
                        int size = defaultSubHotelList.size();
                        for (int i = 0; i < size; i++)
                        {
                            tempDXSubHotel = defaultSubHotelList.get(i);
                            if ((!idleOk(tempDXSubHotel, dXAllHotelRoomState) && !busyOk(tempDXSubHotel,
                                    dXAllHotelRoomState)))
                            {
                                // With busy and idle present and not-ready empty, the remaining
                                // hotels are marked not ready.
                                tempDXSubHotel.setRoomStatus(3);
                            }
                        }
                    }
                }
            }
        }
    }

    // 是否显示该酒店
    public boolean needDisplay(DXSubHotel indexDXSubHotel, ArrayList<Integer> listDisplay) {
        // Merchant IDs are compared as strings, so a stored "007" does not match 7; a null or
        // empty list shows nothing.
        if (listDisplay != null && listDisplay.size() > 0)
        {
            int size = listDisplay.size();
            for (int i = 0; i < size; i++)
            {
                if (indexDXSubHotel.getMerchantID().equals("" + String.valueOf(listDisplay.get(i))))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Besides returning the answer, a match sets the hotel's status to 3; busyOk and idleOk do the
     * same with 2 and 1.
     */
    public boolean notReadyOk(DXSubHotel indexDXSubHotel, DXAllHotelRoomState dXAllHotelRoomState) {
        ArrayList<Integer> notReady = dXAllHotelRoomState.getListMerchantIDNotReady();
        if (notReady != null && notReady.size() > 0)
        {
            int size = notReady.size();
            for (int i = 0; i < size; i++)
            {
                if (indexDXSubHotel.getMerchantID().equals("" + String.valueOf(notReady.get(i))))
                {
                    indexDXSubHotel.setRoomStatus(3);
                    return true;
                }
            }
        }
        return false;
    }

    public boolean busyOk(DXSubHotel indexDXSubHotel, DXAllHotelRoomState dXAllHotelRoomState) {
        ArrayList<Integer> busy = dXAllHotelRoomState.getListMerchantIDBusy();
        if (busy != null && busy.size() > 0)
        {
            int size = busy.size();
            for (int i = 0; i < size; i++)
            {
                if (indexDXSubHotel.getMerchantID().equals("" + String.valueOf(busy.get(i))))
                {
                    indexDXSubHotel.setRoomStatus(2);
                    return true;
                }
            }
        }
        return false;
    }

    public boolean idleOk(DXSubHotel indexDXSubHotel, DXAllHotelRoomState dXAllHotelRoomState) {
        ArrayList<Integer> idle = dXAllHotelRoomState.getListMerchantIDIdle();
        if (idle != null && idle.size() > 0)
        {
            int size = idle.size();
            for (int i = 0; i < size; i++)
            {
                if (indexDXSubHotel.getMerchantID().equals("" + String.valueOf(idle.get(i))))
                {
                    indexDXSubHotel.setRoomStatus(1);
                    return true;
                }
            }
        }
        return false;
    }

    /*
     * 注意，这里要求必须加载pageContentSize个，我们应该根据pageContentSize等分计算出即将会更新到第几页了
     */
    public DXSubHotelList getDXSubHotelList(int pageIndex, int type)
    {
        // Returns null when listMerchantID is null or empty or the type is not one of the four
        // codes; the builders below may also return null for a page out of range.
        DXSubHotelList tmp = null;
        
        if(listMerchantID == null||listMerchantID.size()==0)
        {
            return tmp;
        }
        
        if (type == type_distance)
        {
            tmp = getDistanceDXSubHotelList(pageIndex);
        }
        else if (type == type_price)
        {
            tmp = getPriceDXSubHotelList(pageIndex);
        }
        else if (type == type_pointer)// 点评
        {
            tmp = getPointerDXSubHotelList(pageIndex);
        }
        else if (type == type_default)
        {
            tmp = getDefaultDXSubHotelList(pageIndex);
        }

        return tmp;
    }

    // 品牌的过滤
    public boolean setBrandFilter(String brand, ArrayList<String> brandIDselectList)
    {
        // A null or empty selection passes every brand.
        if (brandIDselectList == null || brandIDselectList.size() == 0)
        {
            return true;
        }
        int size = brandIDselectList.size();
        for (int i = 0; i < size; i++)
        {
            if (brandIDselectList.get(i).equals(brand))
            {
                return true;
            }
        }
        return false;
    }

    // 在这范围的过滤
    public boolean setPriceFilter(double price)
    {
        // Both bounds at 0 disable the filter; otherwise both bounds are inclusive.
        if ((minPrice == 0 && maxPrice == 0))
        {
            return true;
        }
        if (price >= minPrice && price <= maxPrice)
        {
            return true;
        }

        return false;
    }

    /**
     * A districtID of 0 passes every hotel; otherwise the hotel's district string is parsed, so a
     * non-numeric one throws NumberFormatException. Example: districtID 12 passes "12" and rejects
     * "13".
     */
    public boolean setDistrictFilter(String districtId)
    {
        boolean ret = false;
        if (districtID == 0)
        {
            ret = true;
        }
        else
        {
            int tempDistrictID= Integer.parseInt(districtId);
            if (tempDistrictID == districtID)
            {
                ret = true;
            }
        }
        return ret;
    }

    /**
     * Keeps the input order and drops null entries and hotels that fail any of the brand, price
     * and district filters; it builds a new list and does not return null.
     */
    public ArrayList<DXSubHotel> allFilter(ArrayList<DXSubHotel> intV)
    {
        ArrayList<DXSubHotel> returnData = new ArrayList<DXSubHotel>();
        int size = intV.size();
        boolean isSameBrand = false;
        boolean isOkprice = false;
        boolean isOkDistrict = false;
        DXSubHotel tempDXSubHotel = null;
        for (int i = 0; i < size; i++)
        {
            tempDXSubHotel = intV.get(i);
            if (tempDXSubHotel != null)
            {
                // The int brand ID becomes a string to match the selection, and the price test
                // uses the room minimum price.
                isSameBrand = setBrandFilter(tempDXSubHotel.getBrandID() + "", brandIDselectList);
                isOkprice = setPriceFilter(tempDXSubHotel.getRoomMinPrice());
                isOkDistrict = setDistrictFilter(tempDXSubHotel.getDistrictID());
                if (isSameBrand && isOkprice && isOkDistrict)
                {
                    returnData.add(tempDXSubHotel);
                }
            }
        }
        return returnData;
    }

    /**
     * Pages every listed hotel by distance from the static reference point, in whole metres. It
     * uses the same insertion sort as getDXSubHotelListByLatLon with no 15-hotel cap, and sorting
     * happens before filtering.
     */
    public DXSubHotelList getDistanceDXSubHotelList(int pageIndex)
    {
        DXSubHotelList dXSubHotelList = new DXSubHotelList();
        
        if(listMerchantID == null||listMerchantID.size()==0)
        {
            dXSubHotelList.setTotal(0);
            return dXSubHotelList;
        }

        ArrayList<DXSubHotel> distanceIndexs = new ArrayList<DXSubHotel>();
        int itemSize = listMerchantID.size();
        ArrayList<Integer> tempDistanceIndexs = new ArrayList<Integer>();

        DXSubHotel tempDXSubHotel = null;

        for (int i = 0; i < itemSize; i++)
        {
            tempDXSubHotel = findDXSubHotelById(listMerchantID.get(i));
            // IDs with no hotel in the list are skipped.
            if (tempDXSubHotel == null)
            {
            }
            else
            {
                double lat = tempDXSubHotel.getLatitude();
                double lon = tempDXSubHotel.getLongitude();

                int distance = 0;
                if ((lat < 2) || (lon < 2) || correctLat < 2 || correctLon < 2)
                {
                    distance = 5000000;
                }
                else
                {
                    distance = (int)DXUtils.getDistance(lat, lon, correctLat, correctLon);
                }

                for (int j = tempDistanceIndexs.size() - 1; j >= 0; j--)
                {
                    if (distance > tempDistanceIndexs.get(j))
                    {
                        if (j == tempDistanceIndexs.size() - 1)
                        {
                            tempDistanceIndexs.add(distance);
                            distanceIndexs.add(tempDXSubHotel);
                        }
                        else
                        {
                            tempDistanceIndexs.add(j + 1, distance);
                            distanceIndexs.add(j + 1, tempDXSubHotel);
                        }
                        break;
                    }
                    else if (j == 0)
                    {
                        tempDistanceIndexs.add(0, distance);
                        distanceIndexs.add(0, tempDXSubHotel);
                        break;
                    }
                }
                if (distanceIndexs.size() <= 0)
                {
                    distanceIndexs.add(tempDXSubHotel);
                    tempDistanceIndexs.add(distance);
                }
            }
        }
        ArrayList<DXSubHotel> tempdistanceIndexss = allFilter(distanceIndexs);
        int total = tempdistanceIndexss.size();
        if (total == 0)
        {
            total = 0;
        }
        else
        {
            // Page count is size / 20 + 1 in integer division. 45 hotels give 3 pages, with pages
            // 0 and 1 full and page 2 holding 5; exactly 40 hotels also give 3 pages, the last one
            // empty.
            total = tempdistanceIndexss.size() / pageContentSize + 1;
        }
        // A negative index, or one at or past the page count, gives null rather than an empty
        // page.
        if (pageIndex >= total || pageIndex < 0)
        {
            dXSubHotelList = (DXSubHotelList)null;
        }
        else
        {
            int readEndIndex;
            // The page ends at the next multiple of 20 or at the end of the list, so page 1 of 45
            // reads indexes 20 to 39.
            if (tempdistanceIndexss.size() > (pageIndex + 1) * pageContentSize)
            {
                readEndIndex = (pageIndex + 1) * pageContentSize;
            }
            else
            {
                readEndIndex = tempdistanceIndexss.size();
            }

            DXSubHotel[] returnData = null;
            ArrayList<DXSubHotel> dXSubHotels = new ArrayList<DXSubHotel>();
            for (int i = pageIndex * pageContentSize; i < readEndIndex; i++)
            {
                dXSubHotels.add(tempdistanceIndexss.get(i));
            }

            dXSubHotelList.setTotal(tempdistanceIndexss.size());
            dXSubHotelList.setIndex(pageIndex);
            dXSubHotelList.setTotalPageCount(total);
            dXSubHotelList.setCity(city);
            itemSize = dXSubHotels.size();
            if (itemSize > 0)
            {
                returnData = dXSubHotels.toArray(new DXSubHotel[itemSize]);
                dXSubHotelList.setHotelList(returnData);
            }
        }
        return dXSubHotelList;
    }

    /**
     * Pages listed hotels by room minimum price, lowest first, with hotels priced at 0 or less
     * placed after them in listMerchantID order. The result is then filtered and paged like the
     * distance listing, with null for a page out of range.
     */
    public DXSubHotelList getPriceDXSubHotelList(int pageIndex)
    {
        DXSubHotelList dXSubHotelList = new DXSubHotelList();

        ArrayList<DXSubHotel> priceIndexs = new ArrayList<DXSubHotel>();
        ArrayList<DXSubHotel> zeroPriceHotelList = new ArrayList<DXSubHotel>();
        
        if(listMerchantID == null||listMerchantID.size()==0)
        {
            dXSubHotelList.setTotal(0);
            return dXSubHotelList;
        }
        
        int itemSize = listMerchantID.size();
        ArrayList<Double> tempPriceIndexs = new ArrayList<Double>();

        DXSubHotel tempDXSubHotel = null;

        double price = 0;
        for (int i = 0; i < itemSize; i++)
        {
            tempDXSubHotel =  findDXSubHotelById(listMerchantID.get(i));
            if (tempDXSubHotel == null)
            {
            }
            else
            {
                // 这个是注意最低价是用房价0表示没设置价格
                price = tempDXSubHotel.getRoomMinPrice();      
                // Unpriced hotels skip the sort so they cannot take the lowest places.
                if(price <= 0)
                {
                    zeroPriceHotelList.add(tempDXSubHotel);
                    continue;
                }
                for (int j = tempPriceIndexs.size() - 1; j >= 0; j--)
                {
                    if (price > tempPriceIndexs.get(j))
                    {
                        if (j == tempPriceIndexs.size() - 1)
                        {
                            tempPriceIndexs.add(price);
                            priceIndexs.add(tempDXSubHotel);
                        }
                        else
                        {
                            tempPriceIndexs.add(j + 1, price);
                            priceIndexs.add(j + 1, tempDXSubHotel);
                        }
                        break;
                    }
                    else if (j == 0)
                    {
                        tempPriceIndexs.add(0, price);
                        priceIndexs.add(0, tempDXSubHotel);
                        break;
                    }
                }
                if (priceIndexs.size() <= 0)
                {
                    priceIndexs.add(tempDXSubHotel);
                    tempPriceIndexs.add(price);
                }
            }
        }
        
        // Appending the unpriced hotels after the sorted ones keeps them at the end; when a price
        // range is set, the filter then drops them.
        priceIndexs.addAll(zeroPriceHotelList);//将没有价格的放在后面方面过滤

        // Filtering after sorting keeps the sorted order, and the total counts filtered hotels
        // only.
        ArrayList<DXSubHotel> tempPriceIndexss = allFilter(priceIndexs);
        int total = 0;
        if (tempPriceIndexss.size() == 0)
        {
            total = 0;
        }
        else
        {
            total = tempPriceIndexss.size() / pageContentSize + 1;
        }

        if (pageIndex >= total || pageIndex < 0)
        {
            dXSubHotelList = (DXSubHotelList)null;
        }
        else
        {
            dXSubHotelList.setTotal(tempPriceIndexss.size());
            dXSubHotelList.setIndex(pageIndex);
            
            dXSubHotelList.setTotalPageCount(total);
            dXSubHotelList.setCity(city);

            DXSubHotel[] returnData = null;

            ArrayList<DXSubHotel> dXSubHotels = new ArrayList<DXSubHotel>();

            itemSize = tempPriceIndexss.size();
            int readEndIndex;
            if (itemSize > (pageIndex + 1) * pageContentSize)
            {
                readEndIndex = (pageIndex + 1) * pageContentSize;
            }
            else
            {
                readEndIndex = itemSize;
            }
            
            for (int i = pageIndex * pageContentSize; i < readEndIndex; i++)
            {
                dXSubHotels.add(tempPriceIndexss.get(i));
            }

            itemSize = dXSubHotels.size();
            if (itemSize > 0)
            {
                returnData = dXSubHotels.toArray(new DXSubHotel[itemSize]);
                dXSubHotelList.setHotelList(returnData);
            }
        }
        return dXSubHotelList;
    }

    /**
     * Pages listed hotels by rating, highest first; a missing or blank rating counts as 0, and a
     * non-numeric one throws NumberFormatException from parseDouble. IDs without a hotel still
     * enter the sort as null with rating 0, and allFilter removes them.
     */
    public DXSubHotelList getPointerDXSubHotelList(int pageIndex)
    {
        DXSubHotelList dXSubHotelList = new DXSubHotelList();

        ArrayList<DXSubHotel> pointerIndexs = new ArrayList<DXSubHotel>();
        
        if(listMerchantID == null||listMerchantID.size()==0)
        {
            dXSubHotelList.setTotal(0);
            return dXSubHotelList;
        }

        int itemSize = listMerchantID.size();
        ArrayList<Double> tempPointerIndexs = new ArrayList<Double>();

        DXSubHotel tempDXSubHotel = null;

        double pointer = 0;
        for (int i = 0; i < itemSize; i++)
        {
            tempDXSubHotel = findDXSubHotelById(listMerchantID.get(i));
            if (tempDXSubHotel == null || tempDXSubHotel.getPointer() == null || tempDXSubHotel.getPointer().length() <= 0)
            {
                pointer = 0;
            }
            else
            {
                pointer = Double.parseDouble(tempDXSubHotel.getPointer());
            }

            for (int j = tempPointerIndexs.size() - 1; j >= 0; j--)
            {
                // Descending insertion: walking down from the lowest, the new value goes after the
                // first larger one, or at the front. Example: [4.5, 3.0] plus 4.0 stops at j = 0
                // and inserts at 1, giving [4.5, 4.0, 3.0].
                if (pointer < tempPointerIndexs.get(j))
                {
                    if (j == tempPointerIndexs.size() - 1)
                    {
                        tempPointerIndexs.add(pointer);
                        pointerIndexs.add(tempDXSubHotel);
                    }
                    else
                    {
                        tempPointerIndexs.add(j + 1, pointer);
                        pointerIndexs.add(j + 1, tempDXSubHotel);
                    }
                    break;
                }
                else if (j == 0)
                {
                    tempPointerIndexs.add(0, pointer);
                    pointerIndexs.add(0, tempDXSubHotel);
                    break;
                }
            }
            // The first hotel is added here because the sort loop does not run while the lists are
            // empty.
            if (i == 0)
            {
                pointerIndexs.add(tempDXSubHotel);
                tempPointerIndexs.add(new Double(pointer));
            }
        }
        ArrayList<DXSubHotel> tempPriceIndexss = allFilter(pointerIndexs);

        // Unlike the other builders, this one does not return null for a page past the end; it
        // returns the totals with no hotel list.
        dXSubHotelList.setTotal(tempPriceIndexss.size());
        dXSubHotelList.setIndex(pageIndex);

        int total = 0;
        if (tempPriceIndexss.size() > 0)
        {
            total = tempPriceIndexss.size() / pageContentSize + 1;
        }

        dXSubHotelList.setTotalPageCount(total);
        dXSubHotelList.setCity(city);

        DXSubHotel[] returnData = null;

        ArrayList<DXSubHotel> dXSubHotels = new ArrayList<DXSubHotel>();

        int readEndIndex;
        if (tempPriceIndexss.size() > (pageIndex + 1) * pageContentSize)
        {
            readEndIndex = (pageIndex + 1) * pageContentSize;
        }
        else
        {
            readEndIndex = tempPriceIndexss.size();
        }

        for (int i = pageIndex * pageContentSize; i < readEndIndex; i++)
        {
            dXSubHotels.add(tempPriceIndexss.get(i));
        }

        itemSize = dXSubHotels.size();
        if (itemSize > 0)
        {
            returnData = dXSubHotels.toArray(new DXSubHotel[itemSize]);
            dXSubHotelList.setHotelList(returnData);
        }

        return dXSubHotelList;
    }

    /**
     * Pages listed hotels in listMerchantID order after filtering, with null for a page out of
     * range. listMerchantID must be non-null here; getDXSubHotelList checks it before calling.
     */
    public DXSubHotelList getDefaultDXSubHotelList(int pageIndex)
    {
        DXSubHotelList dXSubHotelList = new DXSubHotelList();
        
        if(listMerchantID.size()<=0)
        {
            dXSubHotelList.setTotal(0);
            return dXSubHotelList;
        }

        ArrayList<DXSubHotel> pointerIndexs = new ArrayList<DXSubHotel>();
        int size = listMerchantID.size();
        DXSubHotel tempDXSubHotel = null;
        for (int i = 0; i < size; i++)
        {
            tempDXSubHotel = findDXSubHotelById(listMerchantID.get(i));
            if (tempDXSubHotel != null)
            {
                pointerIndexs.add(tempDXSubHotel);
            }
        }

        ArrayList<DXSubHotel> tempDefaultIndexss = allFilter(pointerIndexs);
        if (tempDefaultIndexss == null)
        {
            dXSubHotelList = (DXSubHotelList)null;
        }
        else
        {
            int defaultIndexSize = tempDefaultIndexss.size();
            int total = 0;
            if (defaultIndexSize == 0)
            {
                total = 0;
            }
            else
            {
                total = defaultIndexSize / pageContentSize + 1;
            }

            // Same page count and slicing as the distance listing, so 45 hotels give pages 0 to 2.
            if (pageIndex < total && pageIndex >= 0)
            {
                dXSubHotelList.setTotal(defaultIndexSize);
                dXSubHotelList.setIndex(pageIndex);
                dXSubHotelList.setTotalPageCount(total);
                dXSubHotelList.setCity(city);

                DXSubHotel[] returnData = null;

                ArrayList<DXSubHotel> dXSubHotels = new ArrayList<DXSubHotel>();

                int readEndIndex;
                if (defaultIndexSize > (pageIndex + 1) * pageContentSize)
                {
                    readEndIndex = (pageIndex + 1) * pageContentSize;
                }
                else
                {
                    readEndIndex = defaultIndexSize;
                }

                for (int i = pageIndex * pageContentSize; i < readEndIndex; i++)
                {
                    dXSubHotels.add(tempDefaultIndexss.get(i));
                }

                int itemSize = dXSubHotels.size();
                if (itemSize > 0)
                {
                    returnData = dXSubHotels.toArray(new DXSubHotel[itemSize]);
                    dXSubHotelList.setHotelList(returnData);
                }
            }
            else
            {
                dXSubHotelList = (DXSubHotelList)null;
            }
        }
        return dXSubHotelList;
    }
    
    /**
     * Reorders the 15 nearest hotels by price. Two positive prices compare ascending; when either
     * price is 0 or less, the order is reversed, so a positive price sorts before 0. Example: 120
     * vs 200 gives -1 and 200 vs 0 gives -1, which puts unpriced hotels last.
     */
    private class PriceSortByHotel implements Comparator<DXSubHotel>{
        public int compare(DXSubHotel obj1,
                DXSubHotel obj2) {
            double sort1 =obj1.getRoomMinPrice();
            double sort2 = obj2.getRoomMinPrice();
            
            if(sort1>0&&sort2>0)
            {
                if ( sort1 > sort2 )  
                {  
                    return 1;  
                }  
                else if ( sort1 < sort2 ) 
                {  
                  return -1;  
                }
            }else{
                if ( sort1 > sort2 )  
                {  
                    return -1;  
                }  
                else if ( sort1 < sort2 ) 
                {  
                  return 1;  
                }
                 
            }
            
            return 0;
        }
        
    }
    
  /**
   * Sorts by rating, highest first, treating an empty rating as 0; a non-numeric rating throws
   * NumberFormatException. Example: 4.5 vs 3.0 gives -1.
   */
  private class PointerSortByHotel implements Comparator<DXSubHotel>{

      public int compare(DXSubHotel obj1,
              DXSubHotel obj2) {
          String pointer1 = obj1.getPointer();
          String pointer2 = obj2.getPointer();
          double sort1 =0;
          if(!StringUtils.isEmpty(pointer1))
          {
              sort1 = Double.parseDouble(obj1.getPointer());
          }
          double sort2 =0;
          if(!StringUtils.isEmpty(pointer2))
          {
              sort2 = Double.parseDouble(obj2.getPointer());
          }
        
          if ( sort1 > sort2 )  
          {  
            return -1;  
          }  
          else if ( sort1 < sort2 ) 
          {  
            return 1;  
          }  
          return 0;
      }
      
  }
}
