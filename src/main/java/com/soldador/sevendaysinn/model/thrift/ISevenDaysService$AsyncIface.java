/*
 * Declares the callback form of ISevenDaysService$Iface. Each method takes the same argument
 * types, in the same order, as its synchronous namesake, followed by a trailing resultHandler. It
 * returns void, so the call itself hands nothing back. Every handler is typed by a call class
 * named after its own method, which ties each callback to a single operation at compile time. All
 * methods declare j as their checked exception.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.a.a;
import org.apache.thrift.j;

/**
 * Nothing here returns a value; what a call produces is tied to the resultHandler whose type
 * argument names that call.
 */
public interface ISevenDaysService$AsyncIface {

  /**
   * Takes no request, so the handler is the only parameter; the synchronous getTimeFromServer
   * returns a long instead.
   */
  public void getTimeFromServer(a<ISevenDaysService$AsyncClient$getTimeFromServer_call> resultHandler) throws j;

  /**
   * The capitalised name is used as it stands, matching Iface.Startup and the "Startup" string
   * given by its processor.
   */
  public void Startup(ClientInfo clientInfo, a<ISevenDaysService$AsyncClient$Startup_call> resultHandler) throws j;

  /**
   * search and searchForSpecials accept the same SearchRequest type, so one built request fits
   * either call.
   */
  public void search(SearchRequest request, a<ISevenDaysService$AsyncClient$search_call> resultHandler) throws j;

  public void searchForSpecials(SearchRequest request, a<ISevenDaysService$AsyncClient$searchForSpecials_call> resultHandler) throws j;

  public void getStayHotels(StayRequest request, a<ISevenDaysService$AsyncClient$getStayHotels_call> resultHandler) throws j;

  public void getHotelDetails(HotelRequest request, a<ISevenDaysService$AsyncClient$getHotelDetails_call> resultHandler) throws j;

  /**
   * login and loginWithoutPow take the same Signature type; only the handler type tells the two
   * calls apart.
   */
  public void login(Signature signature, a<ISevenDaysService$AsyncClient$login_call> resultHandler) throws j;

  public void loginWithoutPow(Signature signature, a<ISevenDaysService$AsyncClient$loginWithoutPow_call> resultHandler) throws j;

  public void signUp(Member member, a<ISevenDaysService$AsyncClient$signUp_call> resultHandler) throws j;

  /**
   * Like getMemberInfo and getMemberAsset, logout carries no request object, so nothing beyond the
   * handler is passed here.
   */
  public void logout(a<ISevenDaysService$AsyncClient$logout_call> resultHandler) throws j;

  public void changePassword(ModifyRequest request, a<ISevenDaysService$AsyncClient$changePassword_call> resultHandler) throws j;

  /**
   * sendVerificationCodeNew and sendVerificationCode share the Signature parameter; in Iface the
   * first returns a MsgInfo and the second a boolean.
   */
  public void sendVerificationCodeNew(Signature signature, a<ISevenDaysService$AsyncClient$sendVerificationCodeNew_call> resultHandler) throws j;

  public void sendVerificationCode(Signature signature, a<ISevenDaysService$AsyncClient$sendVerificationCode_call> resultHandler) throws j;

  public void verifyPhone(ModifyRequest request, a<ISevenDaysService$AsyncClient$verifyPhone_call> resultHandler) throws j;

  public void resetPassword(ModifyRequest request, a<ISevenDaysService$AsyncClient$resetPassword_call> resultHandler) throws j;

  /**
   * book and book2 take different request types, BookingRequest and BookingRequest2, so a caller
   * must pick the variant whose request class it built.
   */
  public void book(BookingRequest request, a<ISevenDaysService$AsyncClient$book_call> resultHandler) throws j;

  public void book2(BookingRequest2 request, a<ISevenDaysService$AsyncClient$book2_call> resultHandler) throws j;

  /**
   * The only method here taking two request types, a BookingRequest and then a PayRequest, in the
   * same order as Iface.willpayBook.
   */
  public void willpayBook(BookingRequest request, PayRequest payRequest, a<ISevenDaysService$AsyncClient$willpayBook_call> resultHandler) throws j;

  /**
   * cancel and getReservation both take a ReservationRequest, so one built request object fits
   * either call.
   */
  public void cancel(ReservationRequest request, a<ISevenDaysService$AsyncClient$cancel_call> resultHandler) throws j;

  public void pay(PayRequest request, a<ISevenDaysService$AsyncClient$pay_call> resultHandler) throws j;

  /**
   * pay2 differs from pay only in its request type, PayRequest2; both synchronous forms return a
   * Payment.
   */
  public void pay2(PayRequest2 request, a<ISevenDaysService$AsyncClient$pay2_call> resultHandler) throws j;

  public void getReservation(ReservationRequest request, a<ISevenDaysService$AsyncClient$getReservation_call> resultHandler) throws j;

  /**
   * getReservation2 takes the same ReservationRequest as getReservation; in Iface it returns a
   * Reservation2 instead of a Reservation.
   */
  public void getReservation2(ReservationRequest request, a<ISevenDaysService$AsyncClient$getReservation2_call> resultHandler) throws j;

  public void getMemberReservations(MemberInfoRequest request, a<ISevenDaysService$AsyncClient$getMemberReservations_call> resultHandler) throws j;

  public void getMemberInfo(a<ISevenDaysService$AsyncClient$getMemberInfo_call> resultHandler) throws j;

  public void getMemberAsset(a<ISevenDaysService$AsyncClient$getMemberAsset_call> resultHandler) throws j;

  /**
   * getMemberAsset2, like getMemberAsset, has no request argument.
   */
  public void getMemberAsset2(a<ISevenDaysService$AsyncClient$getMemberAsset2_call> resultHandler) throws j;

  public void getDeposit(MemberInfoRequest request, a<ISevenDaysService$AsyncClient$getDeposit_call> resultHandler) throws j;

  public void getRefundCoupon(MemberInfoRequest request, a<ISevenDaysService$AsyncClient$getRefundCoupon_call> resultHandler) throws j;

  public void getRefundCoupon2(MemberInfoRequest request, a<ISevenDaysService$AsyncClient$getRefundCoupon2_call> resultHandler) throws j;

  public void getVoucher(MemberInfoRequest request, a<ISevenDaysService$AsyncClient$getVoucher_call> resultHandler) throws j;

  public void getAvailableVoucher(AssetRequest request, a<ISevenDaysService$AsyncClient$getAvailableVoucher_call> resultHandler) throws j;

  public void getAvailableRefundCoupon(AssetRequest request, a<ISevenDaysService$AsyncClient$getAvailableRefundCoupon_call> resultHandler) throws j;

  public void getAvailableAsset(AssetRequest request, a<ISevenDaysService$AsyncClient$getAvailableAsset_call> resultHandler) throws j;

  public void getAvailableAsset2(AssetRequest request, a<ISevenDaysService$AsyncClient$getAvailableAsset2_call> resultHandler) throws j;

  public void getRecentHotel(MemberInfoRequest request, a<ISevenDaysService$AsyncClient$getRecentHotel_call> resultHandler) throws j;

  public void getMyPoint(MemberInfoRequest request, a<ISevenDaysService$AsyncClient$getMyPoint_call> resultHandler) throws j;

  public void getPoint(MemberInfoRequest request, a<ISevenDaysService$AsyncClient$getPoint_call> resultHandler) throws j;

  /**
   * Arguments are positional: two ints and then two Strings, in the same positions as
   * Iface.getPointRuleList, even though the String parameter names differ between the two
   * interfaces.
   */
  public void getPointRuleList(int pageNo, int pageSize, String startDate, String endDate, a<ISevenDaysService$AsyncClient$getPointRuleList_call> resultHandler) throws j;

  public void calculateRebate(BookedRoomInfo bookedRoomInfo, a<ISevenDaysService$AsyncClient$calculateRebate_call> resultHandler) throws j;

  public void getTreasure(MemberInfoRequest request, a<ISevenDaysService$AsyncClient$getTreasure_call> resultHandler) throws j;

  public void getSnapshot(MemberInfoRequest request, a<ISevenDaysService$AsyncClient$getSnapshot_call> resultHandler) throws j;

  public void createSnapshot(Snapshot snapshot, a<ISevenDaysService$AsyncClient$createSnapshot_call> resultHandler) throws j;

  public void getBTWCookie(String token, a<ISevenDaysService$AsyncClient$getBTWCookie_call> resultHandler) throws j;

  public void setRemoteNotification(RemoteNotificationRequest request, a<ISevenDaysService$AsyncClient$setRemoteNotification_call> resultHandler) throws j;

  /**
   * recordId is a plain int rather than a request object, so no wrapper class is built for this
   * call.
   */
  public void shareRecord(int recordId, ShareChannel channel, a<ISevenDaysService$AsyncClient$shareRecord_call> resultHandler) throws j;

  public void setFavorite(FavoriteRequest request, a<ISevenDaysService$AsyncClient$setFavorite_call> resultHandler) throws j;

  public void setFastPay(FastPayRequest request, a<ISevenDaysService$AsyncClient$setFastPay_call> resultHandler) throws j;

  public void getAdvertise(AdRequest request, a<ISevenDaysService$AsyncClient$getAdvertise_call> resultHandler) throws j;

  public void getPullDownAdvertise(AdRequest request, a<ISevenDaysService$AsyncClient$getPullDownAdvertise_call> resultHandler) throws j;

  public void getFreeExchangeCodeInfo(a<ISevenDaysService$AsyncClient$getFreeExchangeCodeInfo_call> resultHandler) throws j;

  public void getActivityImg(a<ISevenDaysService$AsyncClient$getActivityImg_call> resultHandler) throws j;

  public void getBrandList(a<ISevenDaysService$AsyncClient$getBrandList_call> resultHandler) throws j;

  public void getLastSuppliesOrder(a<ISevenDaysService$AsyncClient$getLastSuppliesOrder_call> resultHandler) throws j;

  public void getHotelComments(HotelCommentRequest request, a<ISevenDaysService$AsyncClient$getHotelComments_call> resultHandler) throws j;

  public void saveHourRoomBookingInfo(HourRoomBookingInfo info, a<ISevenDaysService$AsyncClient$saveHourRoomBookingInfo_call> resultHandler) throws j;

  /**
   * searchHourRoom and getHourRoomInfo reuse the SearchRequest type taken by search and
   * searchForSpecials.
   */
  public void searchHourRoom(SearchRequest request, a<ISevenDaysService$AsyncClient$searchHourRoom_call> resultHandler) throws j;

  public void getHourRoomInfo(SearchRequest request, a<ISevenDaysService$AsyncClient$getHourRoomInfo_call> resultHandler) throws j;

  public void commentOnSnapshot(SnapshotCommentRequest request, a<ISevenDaysService$AsyncClient$commentOnSnapshot_call> resultHandler) throws j;

  /**
   * The four OftenLivePeople methods each take a single OftenLivePeople object, including
   * getOftenLivePeoples, which in Iface returns a list of them.
   */
  public void addOftenLivePeople(OftenLivePeople oftenLivePeople, a<ISevenDaysService$AsyncClient$addOftenLivePeople_call> resultHandler) throws j;

  public void updateOftenLivePeople(OftenLivePeople oftenLivePeople, a<ISevenDaysService$AsyncClient$updateOftenLivePeople_call> resultHandler) throws j;

  public void delOftenLivePeople(OftenLivePeople oftenLivePeople, a<ISevenDaysService$AsyncClient$delOftenLivePeople_call> resultHandler) throws j;

  public void getOftenLivePeoples(OftenLivePeople oftenLivePeople, a<ISevenDaysService$AsyncClient$getOftenLivePeoples_call> resultHandler) throws j;

  /**
   * Both IDs are separate int arguments, bookingId first and memberId second; swapping them still
   * compiles, since the types match.
   */
  public void deleteBooking(int bookingId, int memberId, a<ISevenDaysService$AsyncClient$deleteBooking_call> resultHandler) throws j;

  /**
   * biDate is a plain String, so the type system does not check its format.
   */
  public void userActionAnalyse(String biDate, a<ISevenDaysService$AsyncClient$userActionAnalyse_call> resultHandler) throws j;

  /**
   * regID is a String; the synchronous counterpart returns a ViewInfo.
   */
  public void viewDispatcher(String regID, a<ISevenDaysService$AsyncClient$viewDispatcher_call> resultHandler) throws j;

}
