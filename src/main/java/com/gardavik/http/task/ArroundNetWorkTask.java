/*
 * Runs one server call per execution, chosen by an integer tag, and hands the result to a listener
 * when it finishes. Arguments are positional: params[0] supplies the Context and/or the IBindData
 * listener, params[1] the tag, and the meaning of every later index depends on the tag. Most cases
 * build a request string with DXRequestUtils and pass it with the caller's Handler to the matching
 * DXAPIDataMode method; a few pass raw values straight to DXAPIDataMode, and unknown tags go to
 * the parent NetWorkTask. onPostExecute then gives the tag and result to mBindData, which some
 * cases may replace from an optional trailing argument.
 */
package com.gardavik.http.task;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.gardavik.http.DXAPIDataMode;
import com.gardavik.http.DXRequestUtils;
import com.gardavik.model.ConsumeRange;
import com.gardavik.model.DXArrange;
import com.gardavik.model.DXPoint;
import com.gardavik.model.DXSendRecommandDish;
import com.gardavik.model.DXUploadImage;
import com.gardavik.model.Dish;
import com.gardavik.model.HomeRecommendInfo;
import com.gardavik.model.ImageUrl;
import com.gardavik.model.RecommandDetail;
import com.gardavik.model.Word;
import com.gardavik.model.page.DXPage;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.cache.DXCacheApplication;
import com.gardavik.util.cache.DXPreferences;
import com.gardavik.util.file.FileHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class ArroundNetWorkTask extends NetWorkTask {
	/**
	 * Receives (mTag, result) in onPostExecute; while it is null the result is not delivered to
	 * anyone.
	 */
	private IBindData mBindData;
	/**
	 * Required for every request; if params[0] is not a Context, doInBackground returns null
	 * before reading the tag.
	 */
	private Context mContext;
	/**
	 * Tag of the running request, kept so onPostExecute and onCancelled can say which call it was.
	 */
	private int mTag;

	@Override
	protected Object doInBackground(Object... params) {
		// Both checks test the same params[0], so one object that is both a Context and an
		// IBindData fills both fields.
		if (params[0] instanceof IBindData) {
			mBindData = (IBindData) params[0];
		}
		if (params[0] instanceof Context) {
			mContext = (Context) params[0];
		}

		if (mContext == null) {
			return null;
		}
		DXAPIDataMode mode = new DXAPIDataMode(mContext);
		DXPreferences pref = DXPreferences.getInstance(mContext);
		// params[1] must be an Integer; any other type throws ClassCastException here, before any
		// request is sent.
		mTag = (Integer) params[1];
		
		if (DXLogUtil.DEBUG) {
			DXLogUtil.e("ArroundNetWorkTask 当前联网tag ： " + mTag);
		}

		// Tags that isBackgroundNetWorkTask rejects must pass the inherited session check and then
		// have a non-empty stored session id.
		if (!isBackgroundNetWorkTask(mTag)) {
			isCheckSessionAvailable(mContext, pref, mode);
			
				// The session id is read again after isCheckSessionAvailable, so an empty id at
				// this point ends the call with a null result.
				if (TextUtils.isEmpty(pref.getSessionId())) {
					if (DXLogUtil.DEBUG) {
						DXLogUtil.e("登录配置没有获取到session，终止逻辑向下执行 mTag" + mTag);
					}
					return null;
				}
			
		}

		Object result = null;
		// Each case casts params from index 2 in a fixed order; a caller that shifts or leaves out
		// an argument gets ClassCastException or ArrayIndexOutOfBoundsException.
		switch (mTag) {
		case 141: {
			String latitude = (String) params[2];
			String longitude = (String) params[3];
			String cityID = (String) params[4];
			String index = (String) params[5];
			String size = (String) params[6];
			Handler dxHandler = (Handler) params[7];
			int coordinateType = (Integer) params[8];
			// imageSizeType becomes 1 when isCheckBigImage is true and stays 0 otherwise; tags 59,
			// 210, 73, 83 and 157 choose it the same way.
			int imageSizeType = 0;
			if (DXUtils.isCheckBigImage(mContext)) {
				imageSizeType = 1;
			}

			String strRequest = DXRequestUtils.getHomeRecommendInfoListRequest(latitude, longitude, cityID, index, size, coordinateType, imageSizeType);
			 HomeRecommendInfo hri= mode.getHomeRecommendInfoList(strRequest, dxHandler);
			 result=hri;
		}
			break;
		case 208: {
			String strLatitude = (String) params[2];
			String strLongitude = (String) params[3];
			int formatType = (Integer) params[4];
			int toCoordinateType = (Integer) params[5];
			Handler dxHandler = (Handler) params[6];

			// An optional eighth argument replaces the listener for this call, so a caller whose
			// params[0] is only a Context can still get the converted coordinates.
			if (params.length > 7) {
				mBindData = (IBindData) params[7];
			}

			String strRequest = DXRequestUtils.convertLatLonRequest(
					strLatitude, strLongitude, formatType, toCoordinateType);

			result = mode.convertLatLon(strRequest, dxHandler);
		}
			break;
		case 5: {
			
			String strPlaceID = (String) params[2];
			boolean isSendWeibo = (Boolean) params[3];
			ArrayList<String> listSyncService = (ArrayList<String>) params[4];
			String strMeesageText = (String) params[5];
			Handler dxHandler = (Handler) params[6];
			boolean isFreshBaiDuPlace = (Boolean) params[7];
			boolean isDelayUploadImage = (Boolean) params[8];
			String strLatitude = (String) params[9];
			String strLongitude = (String) params[10];
			int coordinateType = (Integer) params[11];
			ArrayList<String> listTag = (ArrayList<String>) params[12];
			boolean isPrivateCheckIn = (Boolean) params[13];		
			// With exactly 14 arguments imageCount stays -1; a 15th Integer sets it.
			int imageCount = -1;
			if(params.length > 14){
				imageCount = (Integer) params[14];
			}
			
			String strRequest = DXRequestUtils.getCheckInData(strPlaceID,
					isSendWeibo, listSyncService, strMeesageText, isFreshBaiDuPlace,
					isDelayUploadImage, strLatitude, strLongitude, coordinateType, listTag,imageCount,isPrivateCheckIn);
			
			result = mode.checkIn(strRequest,
					dxHandler);
		}
			break;

		// Adding a place builds no request string here: all fields, the Handler and the upload log
		// go to addPlace directly.
		case 120: {

			String strPlaceName = (String) params[2];
			String categoryID = (String) params[3];

			String strLatitude = (String) params[4];
			String strLongitude = (String) params[5];
			String strAddress = (String) params[6];

			ArrayList<String> listPhone = (ArrayList<String>) params[7];

			String strCity = (String) params[8];
			String strDistrict = (String) params[9];
			String strProvince = (String) params[10];

			Handler dxHandler = (Handler) params[11];
			ArrayList<DXPoint> listUploadLog = (ArrayList<DXPoint>) params[12];

			result = mode.addPlace(strPlaceName, categoryID,
					strLatitude, strLongitude, strAddress, listPhone,
					strCity, strDistrict, strProvince, dxHandler, listUploadLog);

		}
			break;
		case 60: {
			String memberID = (String) params[2];
			int pageIndex = (Integer) params[3];
			int pageSize = (Integer) params[4];
			Handler dxHandler = (Handler) params[5];
			DXPage page = (DXPage) params[6];

			result = mode.getMessageByMemberID(memberID, pageIndex, pageSize,
					dxHandler,page);
		}
			break;
			
			case 8: {
			String strMessageID = (String) params[2];
			String strCommentText = (String) params[3];
			Handler dxHandler = (Handler) params[4];
			// The comment tags 8 and 13 read the upload log from index 6; index 5 is not read by
			// either case.
			ArrayList<DXPoint> listUploadLog = (ArrayList<DXPoint>) params[6];

			result = mode.addMessageComment(strMessageID, strCommentText,
					dxHandler, listUploadLog);

		}
			break;
			
			case 13: {
				String strMessageID = (String) params[2];
				String strCommentText = (String) params[3];
				Handler dxHandler = (Handler) params[4];
				ArrayList<DXPoint> listUploadLog = (ArrayList<DXPoint>) params[6];

				result = mode.addActivityComment(strMessageID, strCommentText,
						dxHandler, listUploadLog);

			}
			break;

		// Tags 59 and 210 build the same place message request and differ only in the tag reported
		// to the listener.
		case 59:
		case 210 : {
			
			String strPlaceID = (String) params[2];
			int pageIndex = (Integer) params[3];
			int pageSize = (Integer) params[4];
			Handler dxNetWorkHandler = (Handler) params[5];
			boolean hasFilter = (Boolean) params[6];
			
			int imageSizeType = 0;
			if (DXUtils.isCheckBigImage(mContext)) {
				imageSizeType = 1;
			}

			String strRequest = DXRequestUtils.getPlaceMessageListData(
					strPlaceID, pageIndex, pageSize, imageSizeType, hasFilter);

			result = mode.getPlaceMessageList(strRequest, dxNetWorkHandler);
		}
			break;
		case 69: {
			String strTopMessageID = (String) params[2];
			Integer iTopComment = (Integer) params[3];
			Integer iCurrentCommentCount = (Integer) params[4];
			Handler dxHandler = (Handler) params[5];
			DXPage page = (DXPage) params[6];

			result = mode.getMessageComment(strTopMessageID, iTopComment,
					iCurrentCommentCount, dxHandler, page);

		}
			break;

		case 157: {
			String strMessageID = (String) params[2];
			Handler dxHandler = (Handler) params[3];

			String strRequest = DXRequestUtils.getMessageDetailData(
					strMessageID, DXUtils.isCheckBigImage(mContext) ? 1 : 0);

			result = mode.getMessageDetail(strRequest, dxHandler);
		}
			break;

		case 73: {
			String latitude = (String) params[2];
			String longitutde = (String) params[3];
			String strKeyword = (String) params[4];
			String cityID = (String) params[5];
			String strArrangeId = (String) params[6];
			String strArrangeType = (String) params[7];
			Integer iPageIndex = (Integer) params[8];
			Integer iPageSize = (Integer) params[9];
			String strCenterLatitude = (String) params[10];
			String strCenterLongitude = (String) params[11];
			Handler dxHandler = (Handler) params[12];
			int resultCoordinateType = (Integer) params[13];
			int imageSizeType = 0;
			if (DXUtils.isCheckBigImage(mContext)) {
				imageSizeType = 1;
			}
			// Sort order, sort type, source, consume ranges, location keyword, brand and hotel
			// follow at indexes 14 to 20; getRoundPlaceByKeywordAndCityData takes them in a
			// different order than they are read.
			int isAscending = (Integer) params[14];
			int sortType = (Integer) params[15];
			int sourceID = (Integer) params[16];
			ArrayList<ConsumeRange> listConsume=(ArrayList<ConsumeRange>) params[17];
			String locationKeyword=(String) params[18];
			String strBrandID=(String) params[19];
			String strHotelID=(String) params[20];

			String strRequest = DXRequestUtils.getRoundPlaceByKeywordAndCityData(
					latitude, longitutde, strKeyword, cityID, strArrangeId,
					strArrangeType, iPageIndex, iPageSize, strCenterLatitude, strCenterLongitude,
					resultCoordinateType, imageSizeType, isAscending, sortType,listConsume,sourceID,locationKeyword,strBrandID,strHotelID);

			result = mode.getRoundPlaceByKeywordAndCity(strRequest, dxHandler);
		}
			break;

		case 28: {

			Handler dxHandler = (Handler) params[2];

			result = mode.getPlaceCategoryAndScence(dxHandler);
		}
			break;

		case 126: {

			// Here the filters start at index 4 because latitude and longitude sit at indexes 2
			// and 3, read further down.
			String cityID = (String) params[4];
			String businessDistrictID = (String) params[5];
			String districtID = (String) params[6];
			String categoryID = (String) params[7];
			String subCategoryID = (String) params[8];
			String sceneID = (String) params[9];
			String arrangeID = (String) params[10];
			String arrangeType = (String) params[11];

			int pagerIndex = (Integer) params[12];
			int pageSize = (Integer) params[13];
			Handler dxHandler = (Handler) params[14];
			String strLatitude = (String) params[2];
			String strLongitude = (String) params[3];
			ArrayList<DXArrange> arrangs = (ArrayList<DXArrange>) params[15];

			String strRequest = DXRequestUtils.getPlaceListReuqest(strLatitude,
					strLongitude, cityID, businessDistrictID, districtID,
					categoryID, subCategoryID, sceneID, arrangeID, arrangeType,
					pagerIndex, pageSize);

			result = mode.getPlaceList(strRequest, dxHandler, arrangs);

		}
			break;

		case 83: {
			String placeID = (String) params[2];
			Handler dxHandler = (Handler) params[3];

			String longitude = (String) params[4];
			String latitutde = (String) params[5];
			int resultCoordinateType = (Integer) params[6];
			int imageSizeType = 0;
			if (DXUtils.isCheckBigImage(mContext)) {
				imageSizeType = 1;
			}

			String strRequest = DXRequestUtils.getPlaceDetailData(placeID,
					longitude, latitutde, resultCoordinateType, imageSizeType);
			result = mode.getPlaceDetail(strRequest, dxHandler);

		}
			break;

		case 165: {

			ArrayList<String> listSyncService = (ArrayList<String>) params[2];
			byte[] imgData = (byte[]) params[3];
			String type = (String) params[4];
			Handler dxHandler = (Handler) params[5];

			String strFileName = (String) params[6];
			String strEnType = (String) params[7];
			String strPlaceID = (String) params[8];
			String cacheImagePath = (String) params[9];
			
			String strMessageID = (String) params[10];
			// As with tag 208, a trailing IBindData at index 11 replaces the listener for this
			// upload.
			if (params.length > 11) {
				mBindData = (IBindData) params[11];
			}
			
			DXUploadImage uploadImage = mode.uploadImage(dxHandler, imgData,
					strFileName, strEnType, strPlaceID, type,listSyncService,strMessageID);
			
			// Only a successful upload deletes the local cached image and records the result; a
			// failed or null upload leaves the cache file in place.
			if (uploadImage != null && uploadImage.isSucceed()) {
				if (!TextUtils.isEmpty(cacheImagePath)) {
					FileHelper.deleteFile(cacheImagePath);
				}
				
				// The cast needs the application object to be a DXCacheApplication; any other
				// application class throws ClassCastException here.
				DXCacheApplication cacheApplication = 
						(DXCacheApplication) mContext.getApplicationContext();
				if (cacheApplication != null) {
					HashMap<String, DXUploadImage> mapFileNameImageName = cacheApplication.getUploadImageMap();
					// A null map from the application is replaced by a new one, which
					// setUploadImageMap then stores.
					if (mapFileNameImageName == null) {
						mapFileNameImageName = new HashMap<String, DXUploadImage>();
					}
					// The key joins entity type, place id and message id with underscores, e.g.
					// "a", "12" and "7" give "a_12_7"; a later upload with the same three values
					// overwrites the entry.
					StringBuilder builder = new StringBuilder();
					builder.append(strEnType).append("_").append(strPlaceID)
						.append("_").append(strMessageID);
					mapFileNameImageName.put(builder.toString(), uploadImage);
					cacheApplication.setUploadImageMap(mapFileNameImageName);
				}
			}
			
			result = uploadImage;
		}
			break;

		case 10: {

			String placeID = (String) params[2];
			String strLastImageID = (String) params[3];
			String strImageCount = (String) params[4];
			Handler dxHandler = (Handler) params[5];

			result = mode.getPlaceImage(placeID, strLastImageID, strImageCount,
					dxHandler);
		}
			break;

		case 128: {
			String dishID = (String) params[2];
			byte[] imgData = (byte[]) params[3];
			String type = (String) params[4];
			String strMessageText = (String) params[5];
			// The Handler sits at index 9, after the place id, dish name and sync list at 6 to 8,
			// and the delay flag follows at 10.
			Handler dxHandler = (Handler) params[9];
			String strPlaceID = (String) params[6];
			String strDishName = (String) params[7];
			ArrayList<String> listSyncService = (ArrayList<String>) params[8];
			boolean isDelayUploadImage = (Boolean) params[10];
			

			String strRequest = DXRequestUtils.sendRecommandDishRequest(dishID,
					strMessageText, strPlaceID, strDishName, listSyncService, isDelayUploadImage);
			
			DXSendRecommandDish recommandDish = mode.sendRecommandDish(
					strRequest, dxHandler);
			
			// With delayed upload the dish is sent first and the image second, using the image
			// title, entity type and entity id from the server reply and an empty message id.
			if (isDelayUploadImage && recommandDish != null) {
				DXUploadImage uploadImage = mode.uploadImage(dxHandler, imgData,
						recommandDish.getImageTitle(), recommandDish.getEntityType()
						, recommandDish.getEntityID(), type, listSyncService, "");
				if (uploadImage != null) {
					Dish dish = recommandDish.getDish();
					if (dish != null) {
						// Looks for the recommendation whose id equals the reply's entity id
						// parsed as an int, sets its image from ImageUrl when present or from
						// getImage() otherwise, and stops at the first match.
						for (RecommandDetail detail : dish.getListRecommandDetail()) {
							try {
								if (detail.getId() == Integer.parseInt(recommandDish.getEntityID())) {
									ImageUrl urlImage = uploadImage.getImageUrl();
									if (urlImage != null) {
										detail.setImage(urlImage.getImageUrl());
									} else {
										detail.setImage(uploadImage.getImage());
									}
									break;
								}
							} catch (NumberFormatException e) {
								if (DXLogUtil.DEBUG) {
									e.printStackTrace();
								}
							}
						}
					}
					// The flag is set whenever the upload returned an object, even if no matching
					// detail was found.
					recommandDish.setUploadImageSucceed(uploadImage.isSucceed());
				}
			}
			
			result = recommandDish;
		}
			break;

		case 122: {

			String cityID = (String) params[2];
			String strLatitude = (String) params[3];
			String strLongitude = (String) params[4];
			Handler dxHandler = (Handler) params[5];
			String strPlaceID = (String) params[6];


			String strRequest = DXRequestUtils.getRecommanDishRequest(cityID,
					strLatitude, strLongitude, strPlaceID);

			result = mode.getRecommanDish(strRequest, dxHandler);
		}
			break;

		case 121: {
			// iDishID stays 0 when params[2] is not a Long, for example an Integer, because the
			// failed cast is caught and the request is built anyway.
			long iDishID = 0;
			try {
				iDishID = (Long) params[2];
			} catch (Exception e) {
				if (DXLogUtil.DEBUG) {
					e.printStackTrace();
				}
			}
			Handler dxHandler = (Handler) params[3];

			String strRequest = DXRequestUtils.getDishDetailRequest(iDishID);

			result = mode.getDishDetail(strRequest, dxHandler);
		}
			break;

		case 185: {
			String member_id = (String) params[2];
			int pg_number = (Integer) params[3];
			int pg_size = (Integer) params[4];
			Handler dxHandler = (Handler) params[5];
			String strRequest = DXRequestUtils.getMyCollectionListRequest(member_id, pg_number, pg_size);
			
			result = mode.getMyCollectionList(strRequest, dxHandler);
		}
			break;

		case 124: {

			String placeID = (String) params[2];
			// oprType is passed through unchanged; which value adds and which cancels is decided
			// by addOrCancelFavoritePlaceRequest.
			int oprType = (Integer) params[3];
			Handler dxHandler = (Handler) params[4];
			String strRequest = DXRequestUtils.addOrCancelFavoritePlaceRequest(
					placeID, oprType);
			result = mode.addOrCancelFavoritePlace(strRequest, dxHandler);
			
			
			
		}
			break;
		case 140: {

			String dishID = (String) params[2];
			int oprType = (Integer) params[3];
			Handler dxHandler = (Handler) params[4];
			String strRequest = DXRequestUtils.addOrCancelFavoriteDishRequest(
					dishID, oprType);
			result = mode.addOrCancelFavoriteDish(strRequest, dxHandler);
			
		}
		break;
		case 139: {
			String member_id = (String) params[2];
			// Unlike tag 185, this case expects the page number and size as Strings, so Integers
			// here throw ClassCastException.
			String pg_number = (String) params[3];
			String pg_size = (String) params[4];
			Handler dxHandler = (Handler) params[5];
			String strRequest = DXRequestUtils.getMyFavoriteDishRequest(member_id, pg_number, pg_size);
			result = mode.getMyFavoriteDish(strRequest, dxHandler);
		}
			break;
		case 168:{
			String id=(String) params[2];
			Handler handler=(Handler) params[3];
			
			String strRequest=DXRequestUtils.deleteCheckInRequst(id);
			result=mode.deleteCheckIn(strRequest, handler);
		}
			break;
		case 171:{
			ArrayList<Word> hotWordsList=(ArrayList<Word>) params[2];
			// Refreshing hot words takes no Handler and no request string; the word list goes to
			// refreshHotWords as given.
			result=mode.refreshHotWords(hotWordsList);
		}
			break;
		case 138: {
			String cityID = (String) params[2];
			String strLatitude = (String) params[3];
			String strLongitude = (String) params[4];
			Handler dxHandler = (Handler) params[5];
			int coordinateType = (Integer) params[6];
			String strRequest = DXRequestUtils.getHotWordListRequest(cityID,
					strLatitude, strLongitude, coordinateType);
			result = mode.getHotWordList(strRequest, dxHandler);
		}
			break;

		case 205: {
			int pg_number = (Integer) params[2];
			int pg_size = (Integer) params[3];
			Handler dxHandler = (Handler) params[4];
			String strRequest = DXRequestUtils.getFriendCollectionListRequest(pg_number, pg_size);

			result = mode.getFriendCollectionList(strRequest, dxHandler);

		}
			break;
		
		case 180: {

			String arroundCityID = (String) params[2];
			
			String strArroundLongitude = (String) params[3];
			
			String strArroundLatitude = (String) params[4];
			
			Handler dxHandler = (Handler) params[5];
			// Longitude is read from index 3 and latitude from 4, but the request gets latitude
			// first.
			String strRequest = DXRequestUtils.getSpecialActivityByCityIDRequest(
					arroundCityID, strArroundLatitude,strArroundLongitude);

			result = mode.getSpecialActivityByCityID(strRequest, dxHandler);
		}
			break;
			
		case 197: {

			String activityID = (String) params[2];
			Handler dxHandler = (Handler) params[3];
			String activityCode = (String) params[4];
			String strRequest = DXRequestUtils.getActivityByIDRequest(
					activityID, activityCode);

			result = mode.getActivityByID(strRequest, dxHandler);
		}
			break;

		case 207: {

			String activityID = (String) params[2];
			int pg_number = (Integer) params[3];
			int pg_size = (Integer) params[4];
			String strLatitude = (String) params[5];
			String strLongitude = (String) params[6];
			// The Handler is read from index 8 and the coordinate type from 7.
			Handler dxHandler = (Handler) params[8];
			int coordinateType = (Integer) params[7];
			String strRequest = DXRequestUtils.getPlaceListByActivityIdRequest(activityID,
					pg_number, pg_size,strLatitude, strLongitude,coordinateType);

			result = mode.getPlaceListByActivityId(strRequest, dxHandler);
		}
			break;
			
		case 198: {

			String latitude = (String) params[2];
			
			String longitude = (String) params[3];
			
			Integer pg_number = (Integer) params[4];
			Integer pg_size = (Integer) params[5];
			String arrangeID = (String) params[6];
			
			Handler dxHandler = (Handler) params[7];
			
			DXPage page = (DXPage) params[8];
			int coordinateType = (Integer) params[9];

			String strRequest = DXRequestUtils.getActivityAvailableByCoordinate(
					latitude, longitude, pg_number, pg_size,arrangeID,coordinateType);

			result = mode.getActivityAvailableByCoordinate(strRequest, dxHandler,page);
		}
			break;
		case 142:{
			String roomID=(String) params[2];
			Handler handler=(Handler) params[3];
			
			String strRequest=DXRequestUtils.getMerchantListByRoomIDRequest(roomID);
			result=mode.getMerchantListByRoomID(strRequest, handler);
		}
			break;
		case 143:{
			String placeID_from=(String) params[2];
			String placeID_to=(String) params[3];
			Handler handler=(Handler) params[4];
			
			String strRequest=DXRequestUtils.getMerchantListByMembersRequest(placeID_from, placeID_to);
			result=mode.getMerchantListByMembers(strRequest, handler);
		}
			break;
		
		case 162:{
			String placeID=(String) params[2];
			Handler handler=(Handler) params[3];
			String strRequest=DXRequestUtils.addMeetingCountsByPlaceRequst(placeID);
			result=mode.addMeetingCountsByPlace(strRequest, handler);
		}
			break;
		case 147:{
			ArrayList<String> listMerchantID=(ArrayList<String>) params[2];
			Handler handler=(Handler) params[3];
			String strRequest=DXRequestUtils.getMerchantListRequest(listMerchantID);
			result=mode.getMerchantList(strRequest, handler);
		}
			break;
		case 199: {
			ArrayList<String> listfile = (ArrayList<String>) params[2];
			String prizeId = (String) params[3];
			Handler dxHandler = (Handler)params[4];
			String request = DXRequestUtils.combineImageRequest(listfile, prizeId);
			result = mode.combineImage(request, dxHandler);
		}
			break;
		// Without braces these locals are scoped to the rest of the switch block, so a later case
		// could not declare another dxHandler or request.
		case 211:
			String barCodeInfo = (String) params[2];
			Handler dxHandler = (Handler) params[3];
			int type = (Integer) params[4];
			String request = DXRequestUtils.checkBarcodeRequest(barCodeInfo, type);
			result = mode.checkBarcode(request, dxHandler);
			break;
		default:
			// Tags with no case here, including the background tags, are handled by
			// NetWorkTask.doInBackground with the same params.
			result = super.doInBackground(params);
			break;
		}
		return result;
	}

	@Override
	protected void onPostExecute(Object result) {
		if (DXLogUtil.DEBUG) {
			DXLogUtil.e("ArroundNetWorkTask onPostExecute，tag = " + mTag + ", mBindData " + mBindData);
		}
		// A null result from a missing Context, an empty session or a failed call is still
		// delivered, so the listener must handle null for any tag.
		if (mBindData != null) {
			mBindData.bindData(mTag, result);
		}
	}

	@Override
	protected void onCancelled() {
		super.onCancelled();
		if (DXLogUtil.DEBUG) {
			DXLogUtil.e("ArroundNetWorkTask 当前连接的线程已取消，tag = "
					+ mTag);
		}
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		// No progress is published by this class; the override only forwards to the parent.
		super.onProgressUpdate(values);
	}
}
