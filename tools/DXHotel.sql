-- The hotel database that com.gardavik ships as the asset DXHotel.db0 (DXCacheApplication.getDXDB
-- copies DXHotel.db0, DXHotel.db1, ... into place; DXDB opens it at version 5). Made with
--   sqlite3 src/main/assets/DXHotel.db0 < tools/DXHotel.sql
-- Table 0 (HotelBrandTable): the brands; table 1 (HotelBaseInfoTable): each city's hotels, filled
-- from the server's hotel list.
PRAGMA user_version = 5;
CREATE TABLE hotel_brand (id INTEGER PRIMARY KEY, name TEXT, image TEXT, description TEXT, needLoginType INTEGER, loginInfo TEXT, isOnlinePay INTEGER, isOnlineReservation INTEGER);
INSERT INTO hotel_brand VALUES (1, '连锁酒店', '', '连锁酒店', 1, '用连锁酒店的会员号和密码登录，即可预订、随手拍和查看积分', 1, 1);
CREATE TABLE hotel_base_info (cityID INTEGER PRIMARY KEY, updateTime TEXT, hotels TEXT);
