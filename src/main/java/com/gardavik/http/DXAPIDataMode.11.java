package com.gardavik.http;
import android.os.Handler;
import android.text.TextUtils;
import com.gardavik.model.CommentTag;
import com.gardavik.model.DXActivityItem;
import com.gardavik.model.DXArrange;
import com.gardavik.model.DXBadge;
import com.gardavik.model.DXCity;
import com.gardavik.model.DXImage;
import com.gardavik.model.DXMember;
import com.gardavik.model.DXMessage;
import com.gardavik.model.DXPhone;
import com.gardavik.model.DXPlace;
import com.gardavik.model.Dish;
import com.gardavik.model.ImageUrl;
import com.gardavik.model.Merchant;
import com.gardavik.model.PlaceCategory;
import com.gardavik.model.RecommandDetail;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.cache.DXCacheApplication;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns server JSON into model objects, and a few models back into JSON. Lookups use the opt*
 * accessors, so a missing key gives an empty string, 0 or false instead of an exception. Only
 * JSONException from whole-response parsing and Integer.parseInt failures can interrupt a parse.
 */
public class DXAPIDataMode {

    private DXCacheApplication cache;

    private DXBadge getBadge(JSONObject s_badge) {
        DXBadge badge = null;
        if (s_badge != null) {
            badge = new DXBadge();
            String id = s_badge.optString("id");
            badge.setId(id);

            String name = s_badge.optString("name");
            badge.setName(name);

            String image = s_badge.optString("image");
            badge.setImage(image);

            String badgeLevel = s_badge.optString("badgeLevel");
            badge.setBadgeLevel(badgeLevel);

            String isAcquired = s_badge.optString("isAcquired");
            // Only the exact string "true" marks the badge as acquired. A missing key, "1" or
            // "TRUE" all give false.
            if ("true".equals(isAcquired)) {
                badge.setAcquired(true);
            } else {
                badge.setAcquired(false);
            }

            String gradeID = s_badge.optString("gradeID");
            badge.setGradeID(gradeID);

            String gradeName = s_badge.optString("gradeName");
            badge.setGradeName(gradeName);

            String description = s_badge.optString("description");
            badge.setDescription(description);
        }
        return badge;
    }

    private DXPlace analysisPlace(JSONObject s_place) {
        DXPlace place = null;
        if (s_place != null) {
            place = new DXPlace();

            String id = s_place.optString("id");
            place.setId(id);

            String categoryID = s_place.optString("categoryID");
            place.setCategoryID(categoryID);

            String subCategoryID = s_place.optString("subCategoryID");
            place.setSubCategoryID(subCategoryID);

            String costPerPerson = s_place.optString("costPerPerson");
            place.setCostPerPerson(costPerPerson);

            String subCategoryTitle = s_place
                    .optString("subCategoryOrCategoryTitle");
            place.setSubCategoryTitle(subCategoryTitle);

            // Icons keep every position, including blank ones, so the array length always equals
            // the JSON array length. Tags and dish titles below drop blank entries instead.
            JSONArray listIcon_array = s_place.optJSONArray("listIcon");
            if (listIcon_array != null) {
                int listIcon_w = listIcon_array.length();
                // An empty or missing array leaves the icons unset rather than setting a
                // zero-length array.
                if (listIcon_w > 0) {
                    String[] listIcon = new String[listIcon_w];
                    for (int h = 0; h < listIcon_w; h++) {
                        listIcon[h] = listIcon_array.optString(h);
                    }
                    place.setListIcon(listIcon);
                }
            }
            String districtName = s_place.optString("districtName");
            place.setDistrictName(districtName);

            String businessName = s_place.optString("businessName");
            place.setBusinessName(businessName);

            String name = s_place.optString("name");
            place.setName(name);

            String address = s_place.optString("address");
            place.setAddress(address);

            String latitude = s_place.optString("latitude");
            place.setLatitude(latitude);

            String longitude = s_place.optString("longitude");
            place.setLongitude(longitude);

            String distance = s_place.optString("distance");
            place.setDistance(distance);

            String avgConsume = s_place.optString("avgConsume");
            place.setAvgConsume(avgConsume);

            String nominateDesc = s_place.optString("nominateDesc");
            place.setNominateDesc(nominateDesc);

            String sendMessagePrompt = s_place.optString("sendMessagePrompt");
            place.setSendMessagePrompt(sendMessagePrompt);

            String description = s_place.optString("description");
            place.setDescription(description);

            String image = s_place.optString("image");
            place.setImage(image);

            String totalCheckIn = s_place.optString("totalCheckIn");
            if (!TextUtils.isEmpty(totalCheckIn)) {
                // Integer.parseInt is not guarded, so a non-numeric value here throws
                // NumberFormatException out of analysisPlace and the whole place is lost. Only a
                // missing or empty value is skipped, which leaves the count at the model's
                // default. The same applies to totalActivity and totalImage below.
                place.setTotalCheckIn(Integer.parseInt(totalCheckIn));
            }

            String totalActivity = s_place.optString("totalActivity");
            if (!TextUtils.isEmpty(totalActivity)) {
                place.setTotalActivity(Integer.parseInt(totalActivity));
            }

            String totalImage = s_place.optString("totalImage");
            if (!TextUtils.isEmpty(totalImage)) {
                place.setTotalImage(Integer.parseInt(totalImage));
            }

            JSONArray listTag_array = s_place.optJSONArray("listTag");
            if (listTag_array != null) {
                int w = listTag_array.length();
                // Blank tags are filtered out, so if every entry is blank the place gets an empty
                // list rather than no list.
                if (w > 0) {
                    ArrayList<String> listTags = new ArrayList<String>();
                    for (int l = 0; l < w; l++) {
                        String tag = listTag_array.optString(l);
                        if (!TextUtils.isEmpty(tag)) {
                            listTags.add(tag);
                        }
                    }
                    place.setListTags(listTags);
                }
            }
            String isRecommend = s_place.optString("isRecommend");
            // As with the other string flags, only the exact value "true" counts as recommended.
            if ("true".equals(isRecommend)) {
                place.setRecommend(true);
            } else {
                place.setRecommend(false);
            }

            JSONObject s_city = s_place.optJSONObject("city");
            if (s_city != null) {
                DXCity city = analysisCity(s_city);
                if (city != null) {
                    place.setCity(city);
                }
            }

            JSONObject s_merchant = s_place.optJSONObject("merchant");
            if (s_merchant != null) {
                Merchant merchant = analysisMerchant(s_merchant);
                if (merchant != null) {
                    place.setMerchant(merchant);
                }
            }
            JSONArray s_phone = s_place.optJSONArray("listPhone");
            if (s_phone != null) {
                int w = s_phone.length();
                // Non-object entries in listPhone become null and getPhone returns null for them,
                // so they are skipped. Phones are appended, keeping the JSON order.
                for (int k = 0; k < w; k++) {
                    JSONObject phone = s_phone.optJSONObject(k);
                    DXPhone dxphone = getPhone(phone);
                    if (dxphone != null) {
                        place.addPhones(dxphone);
                    }
                }
            }
            JSONArray s_image = s_place.optJSONArray("listImage");
            if (s_image != null) {
                int w = s_image.length();
                for (int j = 0; j < w; j++) {
                    JSONObject j_image = s_image.optJSONObject(j);
                    // Non-object image entries are skipped. Missing title, thumbs or image keys
                    // become empty strings on the DXImage.
                    if (j_image != null) {
                        DXImage dximage = new DXImage();

                        String title = j_image.optString("title");
                        dximage.setTitle(title);

                        String thumbs = j_image.optString("thumbs");
                        dximage.setThumbs(thumbs);

                        String jimage = j_image.optString("image");
                        dximage.setImage(jimage);

                        place.addImage(dximage);
                    }
                }
            }
            String cityId = s_place.optString("cityID");
            place.setCityId(cityId);

            String support = s_place.optString("support");
            place.setSupport(support);
            String visitDate = s_place.optString("visitDate");
            place.setVisitDate(visitDate);

            // A real JSON boolean is read here, defaulting to false when the key is missing.
            boolean isShowRecommandDish = s_place.optBoolean(
                    "isShowRecommandDish", false);
            place.setShowRecommandDish(isShowRecommandDish);

            JSONArray listDish_array = s_place.optJSONArray("listDish");
            if (listDish_array != null) {
                int listDish_w = listDish_array.length();
                if (listDish_w > 0) {
                    ArrayList<Dish> listDish = new ArrayList<Dish>();
                    // analysisDish returns null for a non-object entry, so such entries are
                    // dropped and the list can be shorter than the JSON array.
                    for (int k = 0; k < listDish_w; k++) {
                        JSONObject dish_json = listDish_array.optJSONObject(k);
                        Dish dish = analysisDish(dish_json);
                        if (dish != null) {
                            listDish.add(dish);
                        }
                    }
                    place.setListDish(listDish);
                }
            }
            JSONArray listDishTitle_array = s_place
                    .optJSONArray("listDishTitle");
            if (listDishTitle_array != null) {
                int listDishTitle_w = listDishTitle_array.length();
                if (listDishTitle_w > 0) {
                    ArrayList<String> listDishTitle = new ArrayList<String>();
                    for (int k = 0; k < listDishTitle_w; k++) {
                        String dishTitle_json = listDishTitle_array
                                .optString(k);
                        if (!TextUtils.isEmpty(dishTitle_json)) {
                            listDishTitle.add(dishTitle_json);
                        }
                    }
                    place.setListDishTitle(listDishTitle);
                }
            }
            JSONArray listActivity_array = s_place.optJSONArray("listActivity");
            if (listActivity_array != null) {
                int listActivity_w = listActivity_array.length();
                if (listActivity_w > 0) {
                    ArrayList<DXActivityItem> listActivity = new ArrayList<DXActivityItem>();
                    for (int k = 0; k < listActivity_w; k++) {
                        JSONObject activity_json = listActivity_array
                                .optJSONObject(k);
                        DXActivityItem activity = analysisActivity(activity_json);
                        if (activity != null) {
                            listActivity.add(activity);
                        }
                    }
                    place.setListActivity(listActivity);
                }
            }
            // message may be absent, so msg can be null. The place's message is set only when
            // analysisMessage produces a result.
            JSONObject msg = s_place.optJSONObject("message");
            DXMessage msgSyn = analysisMessage(msg);
            if (msgSyn != null) {
                place.setMessage(msgSyn);
            }
            String fState = s_place.optString("favoriteStatus");
            place.setFavoriteStatus(fState);

            String favoriteUsers = s_place.optString("favoriteUsers");
            place.setFavoriteUsers(favoriteUsers);

            String meetingUsers = s_place.optString("meetingUsers");
            place.setMeetingUsers(meetingUsers);
            String featureDesc = s_place.optString("featureDesc");
            place.setFeatureDesc(featureDesc);

            String subCategoryName = s_place.optString("subCategoryName");
            place.setSubCategoryName(subCategoryName);
            // Same key as subCategoryTitle above. The value is deliberately stored under both
            // setters, so both fields always hold the same text.
            String subCategoryOrCategoryTitle = s_place
                    .optString("subCategoryOrCategoryTitle");
            place.setSubCategoryOrCategoryTitle(subCategoryOrCategoryTitle);

            JSONArray listImageUrl_array = s_place
                    .optJSONArray("listImageUrl");
            if (listImageUrl_array != null) {
                int listImageUrl_w = listImageUrl_array.length();
                if (listImageUrl_w > 0) {
                    ArrayList<ImageUrl> listImageUrl = new ArrayList<ImageUrl>();
                    for (int k = 0; k < listImageUrl_w; k++) {
                        JSONObject imageUrl_json = listImageUrl_array
                                .optJSONObject(k);
                        ImageUrl imageUrl = analysisImageUrl(imageUrl_json);
                        if (imageUrl != null) {
                            listImageUrl.add(imageUrl);
                        }
                    }
                    place.setListImageUrl(listImageUrl);
                }
            }
            JSONArray listCommentTag_array = s_place
                    .optJSONArray("listCommentTag");
            // Logs the raw array only in debug builds. The list is built the same way whether or
            // not logging is on.
            if (DXLogUtil.DEBUG) {
                DXLogUtil.e("发布足迹标签listCommentTag：" + listCommentTag_array);
            }
            if (listCommentTag_array != null) {
                int listCommentTag_w = listCommentTag_array.length();
                if (listCommentTag_w > 0) {
                    ArrayList<CommentTag> listCommentTag = new ArrayList<CommentTag>();
                    for (int k = 0; k < listCommentTag_w; k++) {
                        JSONObject commentTag_json = listCommentTag_array
                                .optJSONObject(k);
                        CommentTag commentTag = analysisCommentTag(commentTag_json);
                        if (commentTag != null) {
                            listCommentTag.add(commentTag);
                        }
                    }
                    place.setListCommentTag(listCommentTag);
                }
            }
            String collectime = s_place.optString("collectime");
            place.setCollectime(collectime);

            boolean isHaveMessageList = s_place
                    .optBoolean("isHaveMessageList");
            place.setHaveMessageList(isHaveMessageList);
            // Defaults to 0 when the key is missing or not numeric.
            int darenSayCount = s_place.optInt("darenSayCount");
            place.setDarenSayCount(darenSayCount);

            // Despite the variable name this holds messages, not places. Each entry goes through
            // analysisMessage and null results are dropped.
            JSONArray listPlace_array = s_place.optJSONArray("listMessage");
            if (DXLogUtil.DEBUG) {
                DXLogUtil.e("商户达人说listMessage：" + listPlace_array);
            }
            if (listPlace_array != null) {
                int listPlace_w = listPlace_array.length();
                if (listPlace_w > 0) {
                    ArrayList<DXMessage> listMessage = new ArrayList<DXMessage>();
                    for (int k = 0; k < listPlace_w; k++) {
                        JSONObject message_json = listPlace_array
                                .optJSONObject(k);
                        DXMessage message = analysisMessage(message_json);
                        if (message != null) {
                            listMessage.add(message);
                        }
                    }
                    place.setListMessage(listMessage);
                }
            }
            String reccommendText = s_place.optString("recommendText");
            place.setRecommendText(reccommendText);

        }
        return place;
    }

    private Dish analysisDish(JSONObject dish_json) {
        Dish dish = null;
        if (dish_json != null) {
            dish = new Dish();

            // optLong yields 0 when id is missing or not numeric, so 0 here means "no id
            // supplied".
            long dishId = dish_json.optLong("id");
            dish.setId(dishId);

            String dishName = dish_json.optString("name");
            dish.setName(dishName);

            String isFavorite = dish_json.optString("favoriteStatus");
            dish.setFavoriteStatus(isFavorite);

            String collectnum = dish_json.optString("collectnum");
            dish.setCollectnum(collectnum);

            String thumbnail = dish_json.optString("thumbnail");
            dish.setThumbnail(thumbnail);
            JSONArray recommandDetailArray_json = dish_json
                    .optJSONArray("listRecommandDetail");
            if (recommandDetailArray_json != null) {
                int recommandDetailArray_w = recommandDetailArray_json.length();
                // The recommend-detail list is attached only when the array is non-empty, and
                // entries that are not objects are skipped.
                if (recommandDetailArray_w > 0) {
                    ArrayList<RecommandDetail> listRecommandDetails = new ArrayList<RecommandDetail>();
                    for (int k = 0; k < recommandDetailArray_w; k++) {
                        JSONObject recommandDetailArray_json_elementJson = recommandDetailArray_json
                                .optJSONObject(k);
                        RecommandDetail elementOfrecommandDetailArray = analysisRecommandDetail(recommandDetailArray_json_elementJson);
                        if (elementOfrecommandDetailArray != null) {
                            listRecommandDetails
                                    .add(elementOfrecommandDetailArray);
                        }
                    }

                    dish.setListRecommandDetail(listRecommandDetails);
                }
            }
            String placeName = dish_json.optString("placeName");
            dish.setPlaceName(placeName);
            String placeID = dish_json.optString("placeID");
            dish.setPlaceID(placeID);

            JSONArray listTag_array = dish_json.optJSONArray("listTag");
            if (listTag_array != null) {
                int listTag_w = listTag_array.length();
                if (listTag_w > 0) {
                    ArrayList<String> listTag = new ArrayList<String>();
                    for (int k = 0; k < listTag_w; k++) {
                        String tag_json = listTag_array.optString(k);
                        if (!TextUtils.isEmpty(tag_json)) {
                            listTag.add(tag_json);
                        }
                    }
                    dish.setListTag(listTag);
                }
            }
            String collectime = dish_json.optString("collectime");
            dish.setCollectime(collectime);
        }
        return dish;
    }

    /**
     * Serialises only id, name, favoriteStatus, collectnum, thumbnail, listRecommandDetail,
     * placeName and placeID. listTag and collectime, which analysisDish reads, are not written, so
     * they do not survive a round trip through this pair of methods.
     */
    private JSONObject analysisDishToJSONObject(Dish dish) {
        try {
            if (dish != null) {
                JSONObject dishjsonObject = new JSONObject();
                // putOpt skips a key whose value is null, so any null getter result is left out of
                // the object rather than written as JSON null. id is a long and is therefore
                // always written.
                dishjsonObject.putOpt("id", dish.getId());
                dishjsonObject.putOpt("name", dish.getName());
                dishjsonObject.putOpt("favoriteStatus",
                        dish.getFavoriteStatus());
                dishjsonObject.putOpt("collectnum", dish.getCollectnum());
                dishjsonObject.putOpt("thumbnail", dish.getThumbnail());
                ArrayList<RecommandDetail> recommandDetailArrayList = dish
                        .getListRecommandDetail();
                if (recommandDetailArrayList != null) {
                    int recommandDetailArrayList_w = recommandDetailArrayList
                            .size();
                    // An empty recommend-detail list is omitted entirely rather than written as an
                    // empty array. Details that fail to serialise are dropped, so the array can be
                    // shorter than the list.
                    if (recommandDetailArrayList_w > 0) {
                        JSONArray recommandDetailJsonArray = new JSONArray();
                        for (int k = 0; k < recommandDetailArrayList_w; k++) {
                            RecommandDetail recommandDetail_json = recommandDetailArrayList
                                    .get(k);
                            JSONObject recommanDetailjsonObject = analysisRecommandDetailToJSONObject(recommandDetail_json);
                            if (recommanDetailjsonObject != null) {
                                recommandDetailJsonArray
                                        .put(recommanDetailjsonObject);
                            }
                        }
                        dishjsonObject.putOpt("listRecommandDetail",
                                recommandDetailJsonArray);
                    }
                }
                dishjsonObject.putOpt("placeName", dish.getPlaceName());
                dishjsonObject.putOpt("placeID", dish.getPlaceID());
                // Returns null for a null dish or on JSONException, so callers must null-check
                // before putting the result into an array.
                return dishjsonObject;
            }
        } catch (JSONException e) {
            if (DXLogUtil.DEBUG)
                e.printStackTrace();
        }
        return null;
    }

    private RecommandDetail analysisRecommandDetail(
            JSONObject recommandDetailArray_json_elementJson) {
        RecommandDetail elementOfrecommandDetailArray = null;
        if (recommandDetailArray_json_elementJson != null) {
            elementOfrecommandDetailArray = new RecommandDetail();

            long id = recommandDetailArray_json_elementJson.optLong("id");
            elementOfrecommandDetailArray.setId(id);

            String image = recommandDetailArray_json_elementJson
                    .optString("image");
            elementOfrecommandDetailArray.setImage(image);

            String content = recommandDetailArray_json_elementJson
                    .optString("content");
            elementOfrecommandDetailArray.setContent(content);

            String nickname = recommandDetailArray_json_elementJson
                    .optString("nickname");
            elementOfrecommandDetailArray.setNickname(nickname);

            String userThumbnail = recommandDetailArray_json_elementJson
                    .optString("userThumbnail");
            elementOfrecommandDetailArray.setUserThumbnail(userThumbnail);

            String createDate = recommandDetailArray_json_elementJson
                    .optString("createDate");
            elementOfrecommandDetailArray.setCreateDate(createDate);

            String memberId = recommandDetailArray_json_elementJson
                    .optString("memberID");
            elementOfrecommandDetailArray.setMemberId(memberId);
        }
        return elementOfrecommandDetailArray;
    }

    /**
     * Writes six of the seven fields analysisRecommandDetail reads. memberID is not included, so
     * it is lost on a round trip.
     */
    private JSONObject analysisRecommandDetailToJSONObject(
            RecommandDetail recommandDetailArray_json_elementJson) {

        if (recommandDetailArray_json_elementJson != null) {
            try {
                final JSONObject recommandDetailJsonObject = new JSONObject();

                recommandDetailJsonObject.putOpt("id",
                        recommandDetailArray_json_elementJson.getId());
                recommandDetailJsonObject.putOpt("image",
                        recommandDetailArray_json_elementJson.getImage());
                recommandDetailJsonObject.putOpt("content",
                        recommandDetailArray_json_elementJson.getContent());
                recommandDetailJsonObject.putOpt("nickname",
                        recommandDetailArray_json_elementJson.getNickname());
                recommandDetailJsonObject
                        .putOpt("userThumbnail",
                                recommandDetailArray_json_elementJson
                                        .getUserThumbnail());
                recommandDetailJsonObject
                        .putOpt("createDate",
                                recommandDetailArray_json_elementJson
                                        .getCreateDate());

                return recommandDetailJsonObject;
            } catch (JSONException e) {
                if (DXLogUtil.DEBUG)
                    e.printStackTrace();
            }
        }
        return null;
    }

    private Merchant analysisMerchant(JSONObject s_merchant) {
        Merchant merchant = null;
        if (s_merchant != null) {
            merchant = new Merchant();

            String id = s_merchant.optString("id");
            merchant.setId(id);

            String branchID = s_merchant.optString("branchID");
            merchant.setBranchID(branchID);

            String name = s_merchant.optString("name");
            merchant.setName(name);

            String brandDescription = s_merchant.optString("brandDescription");
            merchant.setBrandDescription(brandDescription);

            String storeDescription = s_merchant.optString("storeDescription");
            merchant.setStoreDescription(storeDescription);

            // Reservation is enabled only for the exact string "true". Any other value, including
            // a missing key, disables it.
            String canReserve = s_merchant.optString("canReserve");
            if ("true".equals(canReserve)) {
                merchant.setCanReserve(true);
            } else {
                merchant.setCanReserve(false);
            }
            JSONArray phOneArray = s_merchant.optJSONArray("listPhone");
            if (phOneArray != null) {
                int phOneArray_w = phOneArray.length();
                // Merchant phones follow the same rules as place phones: non-object entries are
                // skipped and order is kept.
                for (int i = 0; i < phOneArray_w; i++) {
                    JSONObject phone = phOneArray.optJSONObject(i);
                    DXPhone dxphone = getPhone(phone);
                    if (dxphone != null) {
                        merchant.addPhones(dxphone);
                    }
                }
            }
            String image = s_merchant.optString("image");
            merchant.setImage(image);

            // The city is set only when the key holds an object that analysisCity turns into a
            // non-null DXCity. Otherwise the merchant's city is left unchanged.
            JSONObject city = s_merchant.optJSONObject("city");
            if (city != null) {
                DXCity dxCity = analysisCity(city);
                if (dxCity != null) {
                    merchant.setCity(dxCity);
                }
            }

            String description = s_merchant.optString("description");
            merchant.setDescription(description);

            String banner = s_merchant.optString("banner");
            merchant.setBanner(banner);

            String distance = s_merchant.optString("distance");
            merchant.setDistance(distance);

            String recommendNote = s_merchant.optString("recommendNote");
            merchant.setRecommendNote(recommendNote);

            String costPerPerson = s_merchant.optString("costPerPerson");
            merchant.setCostPerPerson(costPerPerson);
        }
        return merchant;
    }

    /**
     * Returns null for a null entry. The loops above rely on this to skip non-object phone
     * entries.
     */
    private DXPhone getPhone(JSONObject phone) {
        DXPhone dxphone = null;
        if (phone != null) {
            dxphone = new DXPhone();

            String number = phone.optString("number");
            dxphone.setNumber(number);

            String description = phone.optString("description");
            dxphone.setDescription(description);
        }
        return dxphone;
    }

    private DXArrange getArrange(JSONObject arrange) {
        DXArrange myArrange = null;
        if (arrange != null) {
            myArrange = new DXArrange();

            String name = arrange.optString("name");
            myArrange.setName(name);

            String id = arrange.optString("id");
            myArrange.setId(id);

            String type = arrange.optString("type");
            myArrange.setType(type);

            String isCurrent = arrange.optString("isCurrent");
            // Only the exact string "true" marks the arrangement as current.
            if ("true".equals(isCurrent)) {
                myArrange.setCurrent(true);
            } else {
                myArrange.setCurrent(false);
            }
        }
        return myArrange;
    }

    /**
     * Returns true as soon as responseData is an object, even when dxMember is absent or
     * unparsable. The result therefore means "response had data", not "member was stored".
     */
    private boolean analysisRegisterGardavik(String json, Handler handler) {
        boolean reBoolean = false;
        // The literal text "null" is treated like an empty body. Malformed JSON throws
        // JSONException, which is caught, so the method returns false instead of throwing.
        if (!TextUtils.isEmpty(json) && !"null".equals(json)) {
            try {
                JSONObject rJSON = new JSONObject(json);
                // The notification is handed to the handler before responseData is checked. A
                // response without data still delivers its notification, even though the method
                // returns false.
                JSONObject notification = rJSON.optJSONObject("notification");
                analysisNotification(notification, handler);
                JSONObject responseData = rJSON.optJSONObject("responseData");
                if (responseData != null) {
                    JSONObject dxMemberJSON = responseData
                            .optJSONObject("dxMember");

                    if (dxMemberJSON != null) {
                        DXMember dxMember = analysisDXMember(dxMemberJSON);
                        if (dxMember != null) {
                            // The cached current member is replaced only when a member was
                            // actually parsed. Otherwise the previous cached member stays in
                            // place.
                            cache.setCurrentDxMember(dxMember);
                        }
                    }
                    reBoolean = true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return reBoolean;
    }

    /**
     * Unlike analysisRegisterGardavik, the parsed member is only returned and never written to the
     * cache. Returns null for an empty body, the text "null", malformed JSON or a missing
     * responseData.
     */
    private DXMember analysisOtherMemberInfo(String json, Handler handler) {
        DXMember dxMember = null;
        if (!TextUtils.isEmpty(json) && !"null".equals(json)) {
            try {
                JSONObject rJSON = new JSONObject(json);
                JSONObject notification = rJSON.optJSONObject("notification");
                analysisNotification(notification, handler);
                JSONObject responseData = rJSON.optJSONObject("responseData");
                if (responseData != null) {
                    JSONObject dxMemberJSON = responseData
                            .optJSONObject("dxMember");
                    // dxMemberJSON may be null here. What comes back in that case is decided by
                    // analysisDXMember.
                    dxMember = analysisDXMember(dxMemberJSON);

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return dxMember;
    }

    /**
     * Recursive: every entry of listPlaceCategory is parsed with this same method, so the nesting
     * depth follows the JSON. For example, a category with two children, each having three, yields
     * a tree of 1 + 2 + 6 nodes. Non-object entries are skipped.
     */
    private PlaceCategory analysisPlaceCategory(JSONObject json) {
        PlaceCategory category = null;
        if (json != null) {
            category = new PlaceCategory();
            String id = json.optString("id");
            category.setId(id);

            String parentID = json.optString("parentID");
            category.setParentID(parentID);

            String image = json.optString("image");
            category.setImage(image);

            String name = json.optString("name");
            category.setName(name);

            JSONArray placeCategoryArray = json
                    .optJSONArray("listPlaceCategory");
            if (placeCategoryArray != null) {
                int listPlaceCategory_w = placeCategoryArray.length();
                // The child list is set only when the array has entries. A leaf category keeps the
                // model's default list rather than an empty one.
                if (listPlaceCategory_w > 0) {
                    ArrayList<PlaceCategory> listPlaceCategory = new ArrayList<PlaceCategory>();
                    for (int j = 0; j < listPlaceCategory_w; j++) {
                        JSONObject placeCategoryJson = placeCategoryArray
                                .optJSONObject(j);
                        PlaceCategory elementofPlaceCategoryArray = analysisPlaceCategory(placeCategoryJson);
                        if (elementofPlaceCategoryArray != null) {
                            listPlaceCategory.add(elementofPlaceCategoryArray);
                        }
                    }
                    category.setListPlaceCategory(listPlaceCategory);
                }

            }
        }
        return category;
    }
}
