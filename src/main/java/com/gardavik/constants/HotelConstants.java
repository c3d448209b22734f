/*
 * Holds fixed values for the hotel booking screens: integer request codes for screens that return
 * a result, intent or bundle keys for passing hotel, room, order and contact data, status and
 * callback type strings, and string codes that mark which page a hotel detail view was opened
 * from. Nothing is computed here. The class is final, and every field is a compile-time constant,
 * so the Java compiler copies each value into the classes that use it and those classes must be
 * rebuilt after a value changes.
 */
package com.gardavik.constants;

/**
 * 酒店列表模块常量类。
 * 
 */
public final class HotelConstants {

    /** 酒店查询列表位置请求code */
    public static final int HOTEL_POI_REQUEST_CODE = 1;

    /** 酒店行政区请求code */
    public static final int ADMIN_REGION_REQUEST_CODE = 1;

    /** 酒店商圈请求code */
    public static final int BUSINESS_AREA_REQUEST_CODE = 2;

    /** 地图找店中获取要搜索的位置 */
    public static final int MARK_POSITION_REQUEST_CODE = 3;

    /** 识别添加酒店名称 */
    public static final int MARK_HOTELNAME_REQUEST_CODE = 4;
    
    /**  请求码--城市*/
    public static final int CTIY_SELECT_REQUEST_CODE = 5;

    /** 酒店位置 */
    public static final String HOTEL_POISTION = "hotel_postion";

    /** 预订弹出信息 */
    public static final String BOOKPOPMSG_SERIALIZABLE_KEY = "com.gardavik.model.bookPopMsg";

    /** 选中的酒店 */
    public static final String HOTEL_SERIALIZABLE_KEY = "com.gardavik.model.hotel";

    /** 选中的订单信息 */
    public static final String BOOKPOINTER_SERIALIZABLE_KEY = "bookPointer";

    /** 选中的订单 */
    public static final String ORDER_SERIALIZABLE_KEY = "com.gardavik.model.order";

    /** 选中的房间 */
    public static final String ROOM_SERIALIZABLE_KEY = "com.gardavik.model.room";

    /** 无限定查询框中输入的地理位置 */
    public static final int UNLIMITED_LOCATION = 0;
    /** 识别添加查询的请求码--有收藏列表 */
    public static final int YES_FAVORITE_HOTEL = 1;
    /** 识别添加查询的请求码--没有收藏列表 */
    public static final int NO_FAVORITE_HOTEL = 2;

    /** 酒店房间数为0 */
    public static final String HOTEL_STATIC_FULL = "0";

    /** 酒店房间数大于0 */
    public static final String HOTEL_STATIC_HAS_EMPTY = "1";

    /** 酒店房间item中的HOUSE标识 */
    public static final String ITEM_HOUSE = "house";

    /** 酒店房间item中的BOOK标识 */
    public static final String ITEM_BOOK = "book";
    
    /**
     * 选中预订的房间的价格
     */
    public static final String ITEM_PRICE = "price";
    
    /**  房间主键ID */
    public static final String ITME_ROOM_ID = "id";
    /** 获取赠送的小闪币数 */
    public static final String ITME_costPoint = "costPoint";
    /**
     * Plain key for the tip text that goes with the costPoint value; like costPoint it has no
     * package prefix, unlike the keys for serialized model objects.
     */
    public static final String ITME_ROOM_costPointTips = "costPointTips";
    
    /************  酒店回调类型   begin*****/
    /** 没有收藏的酒店，可以预订同城市其他的酒店  */
    public static final String CONTINUE_TO_BOOK_CITY_OTHER_HOTEL = "2";
    /** 可以继续预定该酒店（有收藏的酒店，直接预订购买的，就用这个类型。）  */
    public static final String CONTINUE_TO_BOOK_THE_HOTEL = "1";
    /** 该城市的酒店不能预订，去其他城市的酒店预订  */
    public static final String OTHER_CITY_HOTEL_RESERVATION = "3";
    
    /** 最大天数  */
    public static final int MAX_DAY = 90;
    
    /** 查询列表点击里程页面  */
    public static final String HOTEL_DETAILS_AROUND = "1";
    /** 下单成功里程页面  */
    public static final String HOTEL_DETAILS_ORDER_SUCCESS_AROUND = "9";
    /** 酒店详情页面里程页面  */
    public static final String HOTEL_DETAILS_ORDER_DETAILS_AROUND = "11";
    /** 7日定房列表  */
    public static final String HOTEL_DETAILS_7DAY = "3";
    /** 最近浏览列表  */
    public static final String HOTEL_DETAILS_RECENT_BROWSE = "4";
    /** 常用列表  */
    public static final String HOTEL_DETAILS_PERMANENT = "5";
    /** 收藏列表  */
    public static final String HOTEL_DETAILS_FAVORITES = "6";
    /** 附近  */
    public static final String HOTEL_DETAILS_NEAR = "7";
    /** 地图  */
    public static final String HOTEL_DETAILS_MAP_CHOOSE = "8";
    
    /** 下单成功地图页面  */
    public static final String HOTEL_DETAILS_ORDER_SUCCESS_MAP = "10";
    /** 酒店详情页面地图页面  */
    public static final String HOTEL_DETAILS_ORDER_DETAILS_MAP = "12";
    
    /** 酒店的服务设施 */
    public static final String KEY_HOTEL_HOTAL_SUPPLIES = "HotalSupplies";
    
    /**
     * Follows the com.gardavik.model prefix used by the other serialized-object keys, which keeps
     * it apart from short keys such as "id" or "name" when both kinds are placed in the same
     * intent or bundle.
     */
    public static final String SERIALIZABLE_KEY = "com.gardavik.model.supplies";
    
    /** 联系人信息*/
    public static final String INTENT_KEY_SELECT_NAME = "name";// 联系人姓名
    /**
     * Differs from the plain "name" key above, so the bare name and the combined name-with-gender
     * text can travel side by side without one overwriting the other.
     */
    public static final String INTENT_KEY_SELECT_CONTACTNAME = "contactName";// 联系人姓名-拼接姓名+性别
    /**
     * Third contact key; together with "name" and "contactName" the three strings are all
     * different, so one result can carry every contact field at once.
     */
    public static final String INTENT_KEY_SELECT_CONTACTMOBILE = "contactMobile";// 联系人手机号码
    
    /** 开启历史 */
    public static final int TYPE_HISTRORY_OPEN = 1;
    /** 开启收藏 */
    public static final int TYPE_FAVORITES_OPEN = 2;
    /** 全部关闭 */
    public static final int TYPE_ALL_CLOSED = 3;
    
    
    /** List逆序定位 */
    public static final int LDRQ = 1;
    /** List逆序定位 */
    public static final int RZRR = 0;
    /** List逆序定位 */
    public static final int LDRQA = 3;
    /** List逆序定位 */
    public static final int RZRRA = 2;
    
    
    /** 地图模式结束返回的请求码 */
    public static final int REQUEST_CODE_FINISH_RESULT_MAP_MODE = 18;
    
    
    /** 重连回到登录页的请求码 */
    public static final int REQUEST_CODE_RECONNECT_LOGIN = 33;
}
