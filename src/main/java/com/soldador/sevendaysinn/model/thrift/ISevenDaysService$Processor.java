/*
 * Builds the name-to-handler map for ISevenDaysService. getProcessMap puts one handler object per
 * method name into a map, and both constructors hand that map, together with the service
 * implementation iface, to the base class h. The public constructor starts from an empty HashMap,
 * while the protected one fills a map supplied by the caller. Each handler, such as the
 * searchForSpecials one, takes its args from getEmptyArgsInstance and calls the matching iface
 * method in getResult. The map is filled once per Processor, before the base constructor receives
 * it.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.b_2;
import org.apache.thrift.e;
import org.apache.thrift.h;
import org.apache.thrift.l;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The type parameter ties every handler to the same Iface subtype, so a Processor<I> only holds
 * handlers for I.
 */
public class ISevenDaysService$Processor<I extends ISevenDaysService$Iface> extends h<I>
    implements l {
  private static final Logger LOGGER = LoggerFactory.getLogger(ISevenDaysService$Processor.class.getName());

  /**
   * Each new Processor gets its own HashMap and its own handler instances, so two Processors share
   * no map.
   */
  public ISevenDaysService$Processor(I iface) {
    super(iface, getProcessMap(new HashMap<String, b_2<I, ? extends e>>()));
  }

  /**
   * The caller's map is filled in place and passed on as the same object. Map.put replaces an
   * existing mapping, so any of the 66 names here that the caller already set are overwritten,
   * while other keys stay; a map holding only a custom "login" handler ends up with this class's
   * login handler plus 65 more entries. A null map throws NullPointerException at the first put.
   */
  protected ISevenDaysService$Processor(I iface, Map<String, b_2<I, ? extends e>> processMap) {
    super(iface, getProcessMap(processMap));
  }

  /**
   * Returns the very map it was given after 66 put calls with distinct keys, so the result holds
   * at least 66 entries. Each key is the same string its handler passes to super, for example
   * "searchHourRoom" here and in that handler's constructor, so renaming a method means changing
   * both strings together.
   */
  private static <I extends ISevenDaysService$Iface> Map<String, b_2<I, ? extends e>> getProcessMap(Map<String, b_2<I, ? extends e>> processMap) {
    processMap.put("Startup", new ISevenDaysService$Processor$Startup<>());
    processMap.put("search", new ISevenDaysService$Processor$search<>());
    processMap.put("searchForSpecials", new ISevenDaysService$Processor$searchForSpecials<>());
    processMap.put("getHotelDetails", new ISevenDaysService$Processor$getHotelDetails<>());
    processMap.put("getHotelComments", new ISevenDaysService$Processor$getHotelComments<>());
    processMap.put("getLastSuppliesOrder", new ISevenDaysService$Processor$getLastSuppliesOrder<>());
    processMap.put("book", new ISevenDaysService$Processor$book<>());
    processMap.put("getReservation", new ISevenDaysService$Processor$getReservation<>());
    processMap.put("cancel", new ISevenDaysService$Processor$cancel<>());
    processMap.put("getTimeFromServer", new ISevenDaysService$Processor$getTimeFromServer<>());
    processMap.put("login", new ISevenDaysService$Processor$login<>());
    processMap.put("loginWithoutPow", new ISevenDaysService$Processor$loginWithoutPow<>());
    processMap.put("logout", new ISevenDaysService$Processor$logout<>());
    processMap.put("signUp", new ISevenDaysService$Processor$signUp<>());
    processMap.put("sendVerificationCode", new ISevenDaysService$Processor$sendVerificationCode<>());
    processMap.put("sendVerificationCodeNew", new ISevenDaysService$Processor$sendVerificationCodeNew<>());
    processMap.put("verifyPhone", new ISevenDaysService$Processor$verifyPhone<>());
    processMap.put("resetPassword", new ISevenDaysService$Processor$resetPassword<>());
    processMap.put("changePassword", new ISevenDaysService$Processor$changePassword<>());
    processMap.put("getMemberInfo", new ISevenDaysService$Processor$getMemberInfo<>());
    processMap.put("getMemberAsset", new ISevenDaysService$Processor$getMemberAsset<>());
    processMap.put("getMemberReservations", new ISevenDaysService$Processor$getMemberReservations<>());
    processMap.put("getVoucher", new ISevenDaysService$Processor$getVoucher<>());
    processMap.put("getRefundCoupon", new ISevenDaysService$Processor$getRefundCoupon<>());
    processMap.put("getPoint", new ISevenDaysService$Processor$getPoint<>());
    processMap.put("getMyPoint", new ISevenDaysService$Processor$getMyPoint<>());
    processMap.put("getTreasure", new ISevenDaysService$Processor$getTreasure<>());
    processMap.put("getDeposit", new ISevenDaysService$Processor$getDeposit<>());
    processMap.put("setFastPay", new ISevenDaysService$Processor$setFastPay<>());
    processMap.put("setFavorite", new ISevenDaysService$Processor$setFavorite<>());
    processMap.put("setRemoteNotification", new ISevenDaysService$Processor$setRemoteNotification<>());
    processMap.put("getRecentHotel", new ISevenDaysService$Processor$getRecentHotel<>());
    processMap.put("getAvailableAsset", new ISevenDaysService$Processor$getAvailableAsset<>());
    processMap.put("getAvailableVoucher", new ISevenDaysService$Processor$getAvailableVoucher<>());
    processMap.put("getAvailableRefundCoupon", new ISevenDaysService$Processor$getAvailableRefundCoupon<>());
    processMap.put("pay", new ISevenDaysService$Processor$pay<>());
    processMap.put("getAdvertise", new ISevenDaysService$Processor$getAdvertise<>());
    processMap.put("getPullDownAdvertise", new ISevenDaysService$Processor$getPullDownAdvertise<>());
    processMap.put("createSnapshot", new ISevenDaysService$Processor$createSnapshot<>());
    processMap.put("commentOnSnapshot", new ISevenDaysService$Processor$commentOnSnapshot<>());
    processMap.put("getSnapshot", new ISevenDaysService$Processor$getSnapshot<>());
    processMap.put("getBTWCookie", new ISevenDaysService$Processor$getBTWCookie<>());
    processMap.put("willpayBook", new ISevenDaysService$Processor$willpayBook<>());
    // Names ending in 2, such as getMemberAsset2 and book2, are separate keys with their own
    // handlers, not aliases of getMemberAsset or book.
    processMap.put("getMemberAsset2", new ISevenDaysService$Processor$getMemberAsset2<>());
    processMap.put("getRefundCoupon2", new ISevenDaysService$Processor$getRefundCoupon2<>());
    processMap.put("getAvailableAsset2", new ISevenDaysService$Processor$getAvailableAsset2<>());
    processMap.put("book2", new ISevenDaysService$Processor$book2<>());
    processMap.put("pay2", new ISevenDaysService$Processor$pay2<>());
    processMap.put("getReservation2", new ISevenDaysService$Processor$getReservation2<>());
    processMap.put("getHourRoomInfo", new ISevenDaysService$Processor$getHourRoomInfo<>());
    processMap.put("searchHourRoom", new ISevenDaysService$Processor$searchHourRoom<>());
    processMap.put("saveHourRoomBookingInfo", new ISevenDaysService$Processor$saveHourRoomBookingInfo<>());
    processMap.put("userActionAnalyse", new ISevenDaysService$Processor$userActionAnalyse<>());
    processMap.put("getBrandList", new ISevenDaysService$Processor$getBrandList<>());
    processMap.put("getActivityImg", new ISevenDaysService$Processor$getActivityImg<>());
    processMap.put("getStayHotels", new ISevenDaysService$Processor$getStayHotels<>());
    processMap.put("calculateRebate", new ISevenDaysService$Processor$calculateRebate<>());
    processMap.put("getOftenLivePeoples", new ISevenDaysService$Processor$getOftenLivePeoples<>());
    processMap.put("addOftenLivePeople", new ISevenDaysService$Processor$addOftenLivePeople<>());
    processMap.put("updateOftenLivePeople", new ISevenDaysService$Processor$updateOftenLivePeople<>());
    processMap.put("delOftenLivePeople", new ISevenDaysService$Processor$delOftenLivePeople<>());
    processMap.put("viewDispatcher", new ISevenDaysService$Processor$viewDispatcher<>());
    processMap.put("getFreeExchangeCodeInfo", new ISevenDaysService$Processor$getFreeExchangeCodeInfo<>());
    processMap.put("deleteBooking", new ISevenDaysService$Processor$deleteBooking<>());
    processMap.put("shareRecord", new ISevenDaysService$Processor$shareRecord<>());
    processMap.put("getPointRuleList", new ISevenDaysService$Processor$getPointRuleList<>());
    return processMap;
  }
}
