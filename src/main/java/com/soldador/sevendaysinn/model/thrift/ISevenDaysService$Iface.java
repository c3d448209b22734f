/*
 * Declares the blocking form of the service, in which each method returns its answer directly and
 * may throw j. The processor classes in this package read the matching args field and call the
 * method of the same name on an implementation of this interface. They place its return value in a
 * new result's success field. Boolean and double returns are primitives that cannot be null, and
 * the processors shown add a setSuccessIsSet call for them.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.List;

import org.apache.thrift.j;

public interface ISevenDaysService$Iface {

  /**
   * Returns a primitive long, so there is no null outcome; the async form takes a handler and
   * returns void instead.
   */
  public long getTimeFromServer() throws j;

  /**
   * Its processor stores the ServerInfo in result.success without an isset call, so a null return
   * stays null in the result.
   */
  public ServerInfo Startup(ClientInfo clientInfo) throws j;

  public List<Hotel> search(SearchRequest request) throws j;

  public List<Hotel> searchForSpecials(SearchRequest request) throws j;

  public List<Hotel> getStayHotels(StayRequest request) throws j;

  public Hotel getHotelDetails(HotelRequest request) throws j;

  public Credential login(Signature signature) throws j;

  public Credential loginWithoutPow(Signature signature) throws j;

  public Credential signUp(Member member) throws j;

  public boolean logout() throws j;

  public boolean changePassword(ModifyRequest request) throws j;

  public MsgInfo sendVerificationCodeNew(Signature signature) throws j;

  public boolean sendVerificationCode(Signature signature) throws j;

  public boolean verifyPhone(ModifyRequest request) throws j;

  public boolean resetPassword(ModifyRequest request) throws j;

  /**
   * Its processor passes args.request through and stores the returned Reservation as is; book2
   * follows the same path with BookingRequest2 and Reservation2.
   */
  public Reservation book(BookingRequest request) throws j;

  public Reservation2 book2(BookingRequest2 request) throws j;

  public WillPayReturn willpayBook(BookingRequest request, PayRequest payRequest) throws j;

  /**
   * A boolean result; the cancel processor marks it with setSuccessIsSet(true) after storing it.
   */
  public boolean cancel(ReservationRequest request) throws j;

  public Payment pay(PayRequest request) throws j;

  public Payment pay2(PayRequest2 request) throws j;

  public Reservation getReservation(ReservationRequest request) throws j;

  public Reservation2 getReservation2(ReservationRequest request) throws j;

  public List<Reservation> getMemberReservations(MemberInfoRequest request) throws j;

  public Member getMemberInfo() throws j;

  public Asset getMemberAsset() throws j;

  public Asset getMemberAsset2() throws j;

  public DepositDetail getDeposit(MemberInfoRequest request) throws j;

  public List<RefundCoupon> getRefundCoupon(MemberInfoRequest request) throws j;

  public List<RefundCoupon2> getRefundCoupon2(MemberInfoRequest request) throws j;

  public List<Voucher> getVoucher(MemberInfoRequest request) throws j;

  public List<Voucher> getAvailableVoucher(AssetRequest request) throws j;

  public List<RefundCoupon> getAvailableRefundCoupon(AssetRequest request) throws j;

  public Asset getAvailableAsset(AssetRequest request) throws j;

  public Asset2 getAvailableAsset2(AssetRequest request) throws j;

  public List<Hotel> getRecentHotel(MemberInfoRequest request) throws j;

  public MyPoint getMyPoint(MemberInfoRequest request) throws j;

  public List<PointDetail> getPoint(MemberInfoRequest request) throws j;

  /**
   * Four positional arguments, two ints followed by two Strings; the async form takes them in the
   * same order ahead of its handler.
   */
  public RuleInfo getPointRuleList(int pageNo, int pageSize, String pointType, String sortType) throws j;

  /**
   * Returns a primitive double; its processor sets the isset flag because a double field cannot
   * signal absence by being null.
   */
  public double calculateRebate(BookedRoomInfo bookedRoomInfo) throws j;

  public List<Treasure> getTreasure(MemberInfoRequest request) throws j;

  public List<Snapshot> getSnapshot(MemberInfoRequest request) throws j;

  /**
   * Returns a String, which the createSnapshot processor stores without an isset call.
   */
  public String createSnapshot(Snapshot ss) throws j;

  public String getBTWCookie(String BTWToken) throws j;

  public boolean setRemoteNotification(RemoteNotificationRequest request) throws j;

  public boolean shareRecord(int recordID, ShareChannel channel) throws j;

  public boolean setFavorite(FavoriteRequest request) throws j;

  public boolean setFastPay(FastPayRequest request) throws j;

  public List<Advertise> getAdvertise(AdRequest request) throws j;

  public List<Advertise> getPullDownAdvertise(AdRequest request) throws j;

  public List<ExchangeCodeInfo> getFreeExchangeCodeInfo() throws j;

  public ActiImgInfo getActivityImg() throws j;

  public List<BrandInfo> getBrandList() throws j;

  public List<SuppliesOrder> getLastSuppliesOrder() throws j;

  public HotelCommentResponse getHotelComments(HotelCommentRequest request) throws j;

  public boolean saveHourRoomBookingInfo(HourRoomBookingInfo info) throws j;

  public List<Hotel> searchHourRoom(SearchRequest request) throws j;

  public List<HourRoomInfoResponse> getHourRoomInfo(SearchRequest request) throws j;

  public boolean commentOnSnapshot(SnapshotCommentRequest request) throws j;

  /**
   * Returns boolean; the addOftenLivePeople processor stores it and then calls
   * setSuccessIsSet(true).
   */
  public boolean addOftenLivePeople(OftenLivePeople oftenLivePeople) throws j;

  public boolean updateOftenLivePeople(OftenLivePeople oftenLivePeople) throws j;

  public boolean delOftenLivePeople(OftenLivePeople oftenLivePeople) throws j;

  public List<OftenLivePeople> getOftenLivePeoples(OftenLivePeople oftenLivePeople) throws j;

  /**
   * bookingId comes first and memberId second; both are int, so the compiler does not catch a
   * swap.
   */
  public boolean deleteBooking(int bookingId, int memberId) throws j;

  public boolean userActionAnalyse(String biDate) throws j;

  public ViewInfo viewDispatcher(String regID) throws j;

}
