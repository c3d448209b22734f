/*
 * Turns each call on the ISevenDaysService$Iface interface into a request and reply exchange built
 * on the inherited sendBase and receiveBase methods. Every interface method runs in two halves.
 * The send half, send_X, fills a fresh ISevenDaysService$X_args object with the call's parameters
 * and hands it to sendBase under the wire name "X". The receive half, recv_X, lets receiveBase
 * fill a fresh ISevenDaysService$X_result and returns its success field, or throws d_2 with code 5
 * when success is unset. The class declares no fields, so anything shared between calls lives in
 * the superclass n, set up by the constructors. Callers that use the split methods directly should
 * follow the wrappers' order: one send_X, then its recv_X.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.List;

import org.apache.thrift.c.h;
import org.apache.thrift.d_2;
import org.apache.thrift.j;
import org.apache.thrift.n;

/**
 * Extends n for the sendBase and receiveBase plumbing and implements ISevenDaysService$Iface, so
 * code written against the interface can be handed this client directly. Every interface method is
 * overridden with the same send-then-receive pair.
 */
public class ISevenDaysService$Client extends n implements ISevenDaysService$Iface {
  /**
   * Passes the one h object as both the iprot and the oprot argument of the superclass
   * constructor, so a single object fills both roles for every call made through this client.
   */
  public ISevenDaysService$Client(h iprot) {
    super(iprot, iprot);
  }
  
  /**
   * Keeps iprot and oprot as two separate objects, in that order; swapping the arguments would
   * hand the superclass each object in the other's role.
   */
  public ISevenDaysService$Client(h iprot, h oprot) {
    super(iprot, oprot);
  }
  
  /**
   * Sends the ClientInfo under the name "Startup" and does not return until recv_Startup has
   * produced a ServerInfo or thrown. If send_Startup throws, the receive half is never attempted.
   */
  @Override
  public ServerInfo Startup(ClientInfo clientInfo) throws j {
    send_Startup(clientInfo);
    return recv_Startup();
  }
  
  /**
   * A new args object is built on every call, so nothing from an earlier Startup call carries
   * over. The name string matches the one recv_Startup passes to receiveBase, which keeps the two
   * halves of the call paired.
   */
  public void send_Startup(ClientInfo clientInfo) throws j {
    ISevenDaysService$Startup_args args = new ISevenDaysService$Startup_args();
    args.setClientInfo(clientInfo);
    sendBase("Startup", args);
  }
  
  /**
   * Creates an empty result object for receiveBase to fill from the reply, then asks isSetSuccess
   * rather than testing the field itself, so a success value that is present is returned exactly
   * as received.
   */
  public ServerInfo recv_Startup() throws d_2 {
    ISevenDaysService$Startup_result result = new ISevenDaysService$Startup_result();
    receiveBase(result, "Startup");
    if (result.isSetSuccess()) {
      return result.success;
    }
    // Reached only when the reply carried no success value. The code 5 and the method name in the
    // message are what a caller has to tell which call came back without a result.
    throw new d_2(5, "Startup failed: unknown result");
  }
  
  /**
   * Returns the server's boolean. A false is an ordinary answer here and is distinct from a reply
   * that lacks success, which makes recv_addOftenLivePeople throw instead.
   */
  @Override
  public boolean addOftenLivePeople(OftenLivePeople oftenLivePeople) throws j {
    send_addOftenLivePeople(oftenLivePeople);
    return recv_addOftenLivePeople();
  }
  
  /**
   * Stores the OftenLivePeople through setOftenLivePeople. send_delOftenLivePeople,
   * send_getOftenLivePeoples and send_updateOftenLivePeople use a setter of the same name on their
   * own args types.
   */
  public void send_addOftenLivePeople(OftenLivePeople oftenLivePeople) throws j {
    ISevenDaysService$addOftenLivePeople_args args = new ISevenDaysService$addOftenLivePeople_args();
    args.setOftenLivePeople(oftenLivePeople);
    sendBase("addOftenLivePeople", args);
  }
  
  /**
   * Because success is a primitive boolean here, isSetSuccess is what separates a real false from
   * a missing value. Reading result.success alone could not tell them apart, since an unfilled
   * Java boolean field already reads false.
   */
  public boolean recv_addOftenLivePeople() throws d_2 {
    ISevenDaysService$addOftenLivePeople_result result = new ISevenDaysService$addOftenLivePeople_result();
    receiveBase(result, "addOftenLivePeople");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "addOftenLivePeople failed: unknown result");
  }
  
  /**
   * Places a booking in one round trip: a BookingRequest goes out and a Reservation comes back.
   * book2 follows the same path with BookingRequest2 and Reservation2, and the two methods never
   * share args or result types.
   */
  @Override
  public Reservation book(BookingRequest request) throws j {
    send_book(request);
    return recv_book();
  }
  
  /**
   * The request goes into the args object through setRequest, the setter that most single-argument
   * sends in this class use.
   */
  public void send_book(BookingRequest request) throws j {
    ISevenDaysService$book_args args = new ISevenDaysService$book_args();
    args.setRequest(request);
    sendBase("book", args);
  }
  
  /**
   * Returns the Reservation held in result.success once isSetSuccess reports it present; no field
   * of it is checked or changed on this side.
   */
  public Reservation recv_book() throws d_2 {
    ISevenDaysService$book_result result = new ISevenDaysService$book_result();
    receiveBase(result, "book");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "book failed: unknown result");
  }
  
  @Override
  public Reservation2 book2(BookingRequest2 request) throws j {
    send_book2(request);
    return recv_book2();
  }
  
  /**
   * Writes under the name "book2", so the other end sees a method separate from "book", even
   * though both args types carry one request object.
   */
  public void send_book2(BookingRequest2 request) throws j {
    ISevenDaysService$book2_args args = new ISevenDaysService$book2_args();
    args.setRequest(request);
    sendBase("book2", args);
  }
  
  /**
   * Mirrors recv_book but reads an ISevenDaysService$book2_result, so the value comes back typed
   * as Reservation2.
   */
  public Reservation2 recv_book2() throws d_2 {
    ISevenDaysService$book2_result result = new ISevenDaysService$book2_result();
    receiveBase(result, "book2");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "book2 failed: unknown result");
  }
  
  /**
   * Returns a double taken from the reply for the given BookedRoomInfo. No arithmetic happens in
   * this class; the value in result.success is passed through unchanged.
   */
  @Override
  public double calculateRebate(BookedRoomInfo bookedRoomInfo) throws j {
    send_calculateRebate(bookedRoomInfo);
    return recv_calculateRebate();
  }
  
  public void send_calculateRebate(BookedRoomInfo bookedRoomInfo) throws j {
    ISevenDaysService$calculateRebate_args args = new ISevenDaysService$calculateRebate_args();
    args.setBookedRoomInfo(bookedRoomInfo);
    sendBase("calculateRebate", args);
  }
  
  /**
   * A set success of 0.0 is returned as 0.0. Only an unset success leads to the throw, because the
   * primitive double field alone would read 0.0 in both cases.
   */
  public double recv_calculateRebate() throws d_2 {
    ISevenDaysService$calculateRebate_result result = new ISevenDaysService$calculateRebate_result();
    receiveBase(result, "calculateRebate");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "calculateRebate failed: unknown result");
  }
  
  /**
   * Takes a ReservationRequest, the same request type that getReservation and getReservation2
   * send, and reports the outcome only as a boolean.
   */
  @Override
  public boolean cancel(ReservationRequest request) throws j {
    send_cancel(request);
    return recv_cancel();
  }
  
  /**
   * Builds cancel_args around the request and sends it as "cancel". A failure inside sendBase ends
   * the call here, before the wrapper reaches recv_cancel.
   */
  public void send_cancel(ReservationRequest request) throws j {
    ISevenDaysService$cancel_args args = new ISevenDaysService$cancel_args();
    args.setRequest(request);
    sendBase("cancel", args);
  }
  
  public boolean recv_cancel() throws d_2 {
    ISevenDaysService$cancel_result result = new ISevenDaysService$cancel_result();
    receiveBase(result, "cancel");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "cancel failed: unknown result");
  }
  
  /**
   * changePassword, resetPassword and verifyPhone each send a ModifyRequest and return a boolean.
   * Only the wire name and the args and result classes tell the three calls apart.
   */
  @Override
  public boolean changePassword(ModifyRequest request) throws j {
    send_changePassword(request);
    return recv_changePassword();
  }
  
  /**
   * The ModifyRequest is handed to setRequest as it is; this method does not check any of its
   * contents before sending.
   */
  public void send_changePassword(ModifyRequest request) throws j {
    ISevenDaysService$changePassword_args args = new ISevenDaysService$changePassword_args();
    args.setRequest(request);
    sendBase("changePassword", args);
  }
  
  public boolean recv_changePassword() throws d_2 {
    ISevenDaysService$changePassword_result result = new ISevenDaysService$changePassword_result();
    receiveBase(result, "changePassword");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "changePassword failed: unknown result");
  }
  
  /**
   * Sends a SnapshotCommentRequest and returns the server's boolean. It does not fetch the
   * snapshot afterwards; reading snapshots back is a separate getSnapshot call.
   */
  @Override
  public boolean commentOnSnapshot(SnapshotCommentRequest request) throws j {
    send_commentOnSnapshot(request);
    return recv_commentOnSnapshot();
  }
  
  public void send_commentOnSnapshot(SnapshotCommentRequest request) throws j {
    ISevenDaysService$commentOnSnapshot_args args = new ISevenDaysService$commentOnSnapshot_args();
    args.setRequest(request);
    sendBase("commentOnSnapshot", args);
  }
  
  public boolean recv_commentOnSnapshot() throws d_2 {
    ISevenDaysService$commentOnSnapshot_result result = new ISevenDaysService$commentOnSnapshot_result();
    receiveBase(result, "commentOnSnapshot");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "commentOnSnapshot failed: unknown result");
  }
  
  /**
   * Returns a String from result.success rather than a status flag, and the wrapper hands it
   * straight to the caller.
   */
  @Override
  public String createSnapshot(Snapshot snap) throws j {
    send_createSnapshot(snap);
    return recv_createSnapshot();
  }
  
  /**
   * The parameter snap is stored through setSnapshot, so the args field is named after the type
   * rather than after the parameter.
   */
  public void send_createSnapshot(Snapshot snap) throws j {
    ISevenDaysService$createSnapshot_args args = new ISevenDaysService$createSnapshot_args();
    args.setSnapshot(snap);
    sendBase("createSnapshot", args);
  }
  
  /**
   * The string is returned exactly as receiveBase left it in the result object; no trimming or
   * parsing happens here.
   */
  public String recv_createSnapshot() throws d_2 {
    ISevenDaysService$createSnapshot_result result = new ISevenDaysService$createSnapshot_result();
    receiveBase(result, "createSnapshot");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "createSnapshot failed: unknown result");
  }
  
  /**
   * Sends a whole OftenLivePeople object under "delOftenLivePeople" rather than a bare key.
   * addOftenLivePeople and updateOftenLivePeople send the same type.
   */
  @Override
  public boolean delOftenLivePeople(OftenLivePeople oftenLivePeople) throws j {
    send_delOftenLivePeople(oftenLivePeople);
    return recv_delOftenLivePeople();
  }
  
  public void send_delOftenLivePeople(OftenLivePeople oftenLivePeople) throws j {
    ISevenDaysService$delOftenLivePeople_args args = new ISevenDaysService$delOftenLivePeople_args();
    args.setOftenLivePeople(oftenLivePeople);
    sendBase("delOftenLivePeople", args);
  }
  
  public boolean recv_delOftenLivePeople() throws d_2 {
    ISevenDaysService$delOftenLivePeople_result result = new ISevenDaysService$delOftenLivePeople_result();
    receiveBase(result, "delOftenLivePeople");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "delOftenLivePeople failed: unknown result");
  }
  
  /**
   * The only booking call here that takes bare ints instead of a request object. Both values
   * travel in fields of their own in the args.
   */
  @Override
  public boolean deleteBooking(int innId, int folioId) throws j {
    send_deleteBooking(innId, folioId);
    return recv_deleteBooking();
  }
  
  /**
   * Example: deleteBooking(12, 345) sets innId to 12 and then folioId to 345. Both setters run
   * before sendBase writes the args, so both values are in place when the request goes out.
   */
  public void send_deleteBooking(int innId, int folioId) throws j {
    ISevenDaysService$deleteBooking_args args = new ISevenDaysService$deleteBooking_args();
    args.setInnId(innId);
    args.setFolioId(folioId);
    sendBase("deleteBooking", args);
  }
  
  /**
   * Returns the boolean from the reply. As with the other boolean calls, only an unset success
   * leads to the throw below.
   */
  public boolean recv_deleteBooking() throws d_2 {
    ISevenDaysService$deleteBooking_result result = new ISevenDaysService$deleteBooking_result();
    receiveBase(result, "deleteBooking");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "deleteBooking failed: unknown result");
  }
  
  /**
   * Takes no arguments, yet still makes a full round trip: an empty request under its name, then
   * the ActiImgInfo from the reply.
   */
  @Override
  public ActiImgInfo getActivityImg() throws j {
    send_getActivityImg();
    return recv_getActivityImg();
  }
  
  /**
   * No setter runs here. The empty args object is passed to sendBase all the same, as the other
   * parameterless sends in this class do.
   */
  public void send_getActivityImg() throws j {
    ISevenDaysService$getActivityImg_args args = new ISevenDaysService$getActivityImg_args();
    sendBase("getActivityImg", args);
  }
  
  public ActiImgInfo recv_getActivityImg() throws d_2 {
    ISevenDaysService$getActivityImg_result result = new ISevenDaysService$getActivityImg_result();
    receiveBase(result, "getActivityImg");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "getActivityImg failed: unknown result");
  }
  
  /**
   * Returns a List<Advertise>. getPullDownAdvertise takes the same AdRequest and returns the same
   * list type under a different wire name.
   */
  @Override
  public List<Advertise> getAdvertise(AdRequest request) throws j {
    send_getAdvertise(request);
    return recv_getAdvertise();
  }
  
  public void send_getAdvertise(AdRequest request) throws j {
    ISevenDaysService$getAdvertise_args args = new ISevenDaysService$getAdvertise_args();
    args.setRequest(request);
    sendBase("getAdvertise", args);
  }
  
  /**
   * A list that came back set but with no elements is returned as an empty list, not turned into
   * an exception; only an unset success throws.
   */
  public List<Advertise> recv_getAdvertise() throws d_2 {
    ISevenDaysService$getAdvertise_result result = new ISevenDaysService$getAdvertise_result();
    receiveBase(result, "getAdvertise");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "getAdvertise failed: unknown result");
  }
  
  /**
   * getAvailableAsset, getAvailableAsset2, getAvailableRefundCoupon and getAvailableVoucher each
   * send an AssetRequest. They differ in wire name and in the type read back.
   */
  @Override
  public Asset getAvailableAsset(AssetRequest request) throws j {
    send_getAvailableAsset(request);
    return recv_getAvailableAsset();
  }
  
  public void send_getAvailableAsset(AssetRequest request) throws j {
    ISevenDaysService$getAvailableAsset_args args = new ISevenDaysService$getAvailableAsset_args();
    args.setRequest(request);
    sendBase("getAvailableAsset", args);
  }
  
  /**
   * Returns the Asset from the reply. It is the same type that getMemberAsset and getMemberAsset2
   * return without sending any request.
   */
  public Asset recv_getAvailableAsset() throws d_2 {
    ISevenDaysService$getAvailableAsset_result result = new ISevenDaysService$getAvailableAsset_result();
    receiveBase(result, "getAvailableAsset");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "getAvailableAsset failed: unknown result");
  }
  
  /**
   * Returns Asset2, unlike getMemberAsset2, which sends no request and returns a plain Asset.
   */
  @Override
  public Asset2 getAvailableAsset2(AssetRequest request) throws j {
    send_getAvailableAsset2(request);
    return recv_getAvailableAsset2();
  }
  
  /**
   * The same AssetRequest can go out under either "getAvailableAsset" or "getAvailableAsset2"; the
   * wire name picked here decides which result class the reply is read into.
   */
  public void send_getAvailableAsset2(AssetRequest request) throws j {
    ISevenDaysService$getAvailableAsset2_args args = new ISevenDaysService$getAvailableAsset2_args();
    args.setRequest(request);
    sendBase("getAvailableAsset2", args);
  }
  
  public Asset2 recv_getAvailableAsset2() throws d_2 {
    ISevenDaysService$getAvailableAsset2_result result = new ISevenDaysService$getAvailableAsset2_result();
    receiveBase(result, "getAvailableAsset2");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "getAvailableAsset2 failed: unknown result");
  }
  
  /**
   * Returns the RefundCoupon items listed for an AssetRequest, under its own wire name and result
   * class.
   */
  @Override
  public List<RefundCoupon> getAvailableRefundCoupon(AssetRequest request) throws j {
    send_getAvailableRefundCoupon(request);
    return recv_getAvailableRefundCoupon();
  }
  
  public void send_getAvailableRefundCoupon(AssetRequest request) throws j {
    ISevenDaysService$getAvailableRefundCoupon_args args = new ISevenDaysService$getAvailableRefundCoupon_args();
    args.setRequest(request);
    sendBase("getAvailableRefundCoupon", args);
  }
  
  /**
   * The element type is RefundCoupon, the same one recv_getRefundCoupon returns, although that
   * call sends a MemberInfoRequest instead.
   */
  public List<RefundCoupon> recv_getAvailableRefundCoupon() throws d_2 {
    ISevenDaysService$getAvailableRefundCoupon_result result = new ISevenDaysService$getAvailableRefundCoupon_result();
    receiveBase(result, "getAvailableRefundCoupon");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "getAvailableRefundCoupon failed: unknown result");
  }
  
  /**
   * Sends the AssetRequest under "getAvailableVoucher" and returns a List<Voucher>.
   */
  @Override
  public List<Voucher> getAvailableVoucher(AssetRequest request) throws j {
    send_getAvailableVoucher(request);
    return recv_getAvailableVoucher();
  }
  
  public void send_getAvailableVoucher(AssetRequest request) throws j {
    ISevenDaysService$getAvailableVoucher_args args = new ISevenDaysService$getAvailableVoucher_args();
    args.setRequest(request);
    sendBase("getAvailableVoucher", args);
  }
  
  /**
   * Returns the same list type as recv_getVoucher, but read from a different result class.
   */
  public List<Voucher> recv_getAvailableVoucher() throws d_2 {
    ISevenDaysService$getAvailableVoucher_result result = new ISevenDaysService$getAvailableVoucher_result();
    receiveBase(result, "getAvailableVoucher");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "getAvailableVoucher failed: unknown result");
  }
  
  /**
   * Sends one String and returns one String.
   */
  @Override
  public String getBTWCookie(String oldcookie) throws j {
    send_getBTWCookie(oldcookie);
    return recv_getBTWCookie();
  }
  
  /**
   * The parameter spelled oldcookie is passed through setOldCookie, so the args field carries the
   * OldCookie name.
   */
  public void send_getBTWCookie(String oldcookie) throws j {
    ISevenDaysService$getBTWCookie_args args = new ISevenDaysService$getBTWCookie_args();
    args.setOldCookie(oldcookie);
    sendBase("getBTWCookie", args);
  }
  
  /**
   * Returns the String exactly as the reply set it in result.success.
   */
  public String recv_getBTWCookie() throws d_2 {
    ISevenDaysService$getBTWCookie_result result = new ISevenDaysService$getBTWCookie_result();
    receiveBase(result, "getBTWCookie");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "getBTWCookie failed: unknown result");
  }
  
  /**
   * Parameterless call returning a List<BrandInfo>; the empty args object carries nothing, so
   * every call sends the same request.
   */
  @Override
  public List<BrandInfo> getBrandList() throws j {
    send_getBrandList();
    return recv_getBrandList();
  }
  
  public void send_getBrandList() throws j {
    ISevenDaysService$getBrandList_args args = new ISevenDaysService$getBrandList_args();
    sendBase("getBrandList", args);
  }
  
  /**
   * An empty but set list is a normal result here; callers must handle zero items themselves.
   */
  public List<BrandInfo> recv_getBrandList() throws d_2 {
    ISevenDaysService$getBrandList_result result = new ISevenDaysService$getBrandList_result();
    receiveBase(result, "getBrandList");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "getBrandList failed: unknown result");
  }
  
  /**
   * Many reads in this class send a MemberInfoRequest, including getDeposit,
   * getMemberReservations, getMyPoint, getPoint, getRecentHotel, getRefundCoupon,
   * getRefundCoupon2, getSnapshot, getTreasure and getVoucher. Each builds its own args class
   * around the request.
   */
  @Override
  public DepositDetail getDeposit(MemberInfoRequest request) throws j {
    send_getDeposit(request);
    return recv_getDeposit();
  }
  
  public void send_getDeposit(MemberInfoRequest request) throws j {
    ISevenDaysService$getDeposit_args args = new ISevenDaysService$getDeposit_args();
    args.setRequest(request);
    sendBase("getDeposit", args);
  }
  
  /**
   * Returns a single DepositDetail object rather than a list.
   */
  public DepositDetail recv_getDeposit() throws d_2 {
    ISevenDaysService$getDeposit_result result = new ISevenDaysService$getDeposit_result();
    receiveBase(result, "getDeposit");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "getDeposit failed: unknown result");
  }
  
  /**
   * Parameterless call that returns a List<ExchangeCodeInfo>; nothing from the caller shapes the
   * request.
   */
  @Override
  public List<ExchangeCodeInfo> getFreeExchangeCodeInfo() throws j {
    send_getFreeExchangeCodeInfo();
    return recv_getFreeExchangeCodeInfo();
  }
  
  public void send_getFreeExchangeCodeInfo() throws j {
    ISevenDaysService$getFreeExchangeCodeInfo_args args = new ISevenDaysService$getFreeExchangeCodeInfo_args();
    sendBase("getFreeExchangeCodeInfo", args);
  }
  
  public List<ExchangeCodeInfo> recv_getFreeExchangeCodeInfo() throws d_2 {
    ISevenDaysService$getFreeExchangeCodeInfo_result result = new ISevenDaysService$getFreeExchangeCodeInfo_result();
    receiveBase(result, "getFreeExchangeCodeInfo");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "getFreeExchangeCodeInfo failed: unknown result");
  }
  
  /**
   * Pairs a HotelCommentRequest with a HotelCommentResponse. This call and getHotelDetails use
   * their own request types rather than the shared SearchRequest.
   */
  @Override
  public HotelCommentResponse getHotelComments(HotelCommentRequest request) throws j {
    send_getHotelComments(request);
    return recv_getHotelComments();
  }
  
  public void send_getHotelComments(HotelCommentRequest request) throws j {
    ISevenDaysService$getHotelComments_args args = new ISevenDaysService$getHotelComments_args();
    args.setRequest(request);
    sendBase("getHotelComments", args);
  }
  
  public HotelCommentResponse recv_getHotelComments() throws d_2 {
    ISevenDaysService$getHotelComments_result result = new ISevenDaysService$getHotelComments_result();
    receiveBase(result, "getHotelComments");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "getHotelComments failed: unknown result");
  }
  
  /**
   * Returns a single Hotel for a HotelRequest. search, searchForSpecials, searchHourRoom,
   * getRecentHotel and getStayHotels return the same Hotel type, but as lists.
   */
  @Override
  public Hotel getHotelDetails(HotelRequest request) throws j {
    send_getHotelDetails(request);
    return recv_getHotelDetails();
  }
  
  public void send_getHotelDetails(HotelRequest request) throws j {
    ISevenDaysService$getHotelDetails_args args = new ISevenDaysService$getHotelDetails_args();
    args.setRequest(request);
    sendBase("getHotelDetails", args);
  }
  
  public Hotel recv_getHotelDetails() throws d_2 {
    ISevenDaysService$getHotelDetails_result result = new ISevenDaysService$getHotelDetails_result();
    receiveBase(result, "getHotelDetails");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "getHotelDetails failed: unknown result");
  }
  
  /**
   * Shares SearchRequest with search, searchForSpecials and searchHourRoom, but returns
   * HourRoomInfoResponse items instead of Hotel.
   */
  @Override
  public List<HourRoomInfoResponse> getHourRoomInfo(SearchRequest request) throws j {
    send_getHourRoomInfo(request);
    return recv_getHourRoomInfo();
  }
  
  public void send_getHourRoomInfo(SearchRequest request) throws j {
    ISevenDaysService$getHourRoomInfo_args args = new ISevenDaysService$getHourRoomInfo_args();
    args.setRequest(request);
    sendBase("getHourRoomInfo", args);
  }
  
  /**
   * Any list that is set is returned as it is; its length is not checked.
   */
  public List<HourRoomInfoResponse> recv_getHourRoomInfo() throws d_2 {
    ISevenDaysService$getHourRoomInfo_result result = new ISevenDaysService$getHourRoomInfo_result();
    receiveBase(result, "getHourRoomInfo");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "getHourRoomInfo failed: unknown result");
  }
  
  /**
   * Parameterless call returning a List<SuppliesOrder>; despite the name, nothing here limits the
   * list to one element.
   */
  @Override
  public List<SuppliesOrder> getLastSuppliesOrder() throws j {
    send_getLastSuppliesOrder();
    return recv_getLastSuppliesOrder();
  }
  
  public void send_getLastSuppliesOrder() throws j {
    ISevenDaysService$getLastSuppliesOrder_args args = new ISevenDaysService$getLastSuppliesOrder_args();
    sendBase("getLastSuppliesOrder", args);
  }
  
  public List<SuppliesOrder> recv_getLastSuppliesOrder() throws d_2 {
    ISevenDaysService$getLastSuppliesOrder_result result = new ISevenDaysService$getLastSuppliesOrder_result();
    receiveBase(result, "getLastSuppliesOrder");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "getLastSuppliesOrder failed: unknown result");
  }
  
  /**
   * getMemberAsset and getMemberAsset2 both send empty args and both return Asset; only the wire
   * name differs between them.
   */
  @Override
  public Asset getMemberAsset() throws j {
    send_getMemberAsset();
    return recv_getMemberAsset();
  }
  
  public void send_getMemberAsset() throws j {
    ISevenDaysService$getMemberAsset_args args = new ISevenDaysService$getMemberAsset_args();
    sendBase("getMemberAsset", args);
  }
  
  public Asset recv_getMemberAsset() throws d_2 {
    ISevenDaysService$getMemberAsset_result result = new ISevenDaysService$getMemberAsset_result();
    receiveBase(result, "getMemberAsset");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "getMemberAsset failed: unknown result");
  }
  
  /**
   * Sends an empty ISevenDaysService$getMemberAsset2_args under "getMemberAsset2"; the reply is
   * still typed as a plain Asset, not Asset2.
   */
  @Override
  public Asset getMemberAsset2() throws j {
    send_getMemberAsset2();
    return recv_getMemberAsset2();
  }
  
  public void send_getMemberAsset2() throws j {
    ISevenDaysService$getMemberAsset2_args args = new ISevenDaysService$getMemberAsset2_args();
    sendBase("getMemberAsset2", args);
  }
  
  public Asset recv_getMemberAsset2() throws d_2 {
    ISevenDaysService$getMemberAsset2_result result = new ISevenDaysService$getMemberAsset2_result();
    receiveBase(result, "getMemberAsset2");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "getMemberAsset2 failed: unknown result");
  }
  
  /**
   * Parameterless call returning a Member, the same type that signUp sends.
   */
  @Override
  public Member getMemberInfo() throws j {
    send_getMemberInfo();
    return recv_getMemberInfo();
  }
  
  public void send_getMemberInfo() throws j {
    ISevenDaysService$getMemberInfo_args args = new ISevenDaysService$getMemberInfo_args();
    sendBase("getMemberInfo", args);
  }
  
  public Member recv_getMemberInfo() throws d_2 {
    ISevenDaysService$getMemberInfo_result result = new ISevenDaysService$getMemberInfo_result();
    receiveBase(result, "getMemberInfo");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "getMemberInfo failed: unknown result");
  }
  
  /**
   * Returns a List<Reservation> for a MemberInfoRequest. For a single reservation there are
   * getReservation and getReservation2.
   */
  @Override
  public List<Reservation> getMemberReservations(MemberInfoRequest request) throws j {
    send_getMemberReservations(request);
    return recv_getMemberReservations();
  }
  
  public void send_getMemberReservations(MemberInfoRequest request) throws j {
    ISevenDaysService$getMemberReservations_args args = new ISevenDaysService$getMemberReservations_args();
    args.setRequest(request);
    sendBase("getMemberReservations", args);
  }
  
  public List<Reservation> recv_getMemberReservations() throws d_2 {
    ISevenDaysService$getMemberReservations_result result = new ISevenDaysService$getMemberReservations_result();
    receiveBase(result, "getMemberReservations");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "getMemberReservations failed: unknown result");
  }
  
  /**
   * Returns one MyPoint object, while getPoint, given the same request type, returns a
   * List<PointDetail>.
   */
  @Override
  public MyPoint getMyPoint(MemberInfoRequest request) throws j {
    send_getMyPoint(request);
    return recv_getMyPoint();
  }
  
  public void send_getMyPoint(MemberInfoRequest request) throws j {
    ISevenDaysService$getMyPoint_args args = new ISevenDaysService$getMyPoint_args();
    args.setRequest(request);
    sendBase("getMyPoint", args);
  }
  
  public MyPoint recv_getMyPoint() throws d_2 {
    ISevenDaysService$getMyPoint_result result = new ISevenDaysService$getMyPoint_result();
    receiveBase(result, "getMyPoint");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "getMyPoint failed: unknown result");
  }
  
  /**
   * Takes a single OftenLivePeople as the request and returns a List<OftenLivePeople>, so the
   * argument and the elements of the result share one type.
   */
  @Override
  public List<OftenLivePeople> getOftenLivePeoples(OftenLivePeople oftenLivePeople) throws j {
    send_getOftenLivePeoples(oftenLivePeople);
    return recv_getOftenLivePeoples();
  }
  
  public void send_getOftenLivePeoples(OftenLivePeople oftenLivePeople) throws j {
    ISevenDaysService$getOftenLivePeoples_args args = new ISevenDaysService$getOftenLivePeoples_args();
    args.setOftenLivePeople(oftenLivePeople);
    sendBase("getOftenLivePeoples", args);
  }
  
  public List<OftenLivePeople> recv_getOftenLivePeoples() throws d_2 {
    ISevenDaysService$getOftenLivePeoples_result result = new ISevenDaysService$getOftenLivePeoples_result();
    receiveBase(result, "getOftenLivePeoples");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "getOftenLivePeoples failed: unknown result");
  }
  
  /**
   * Sends the MemberInfoRequest under "getPoint" and returns a list of PointDetail items.
   */
  @Override
  public List<PointDetail> getPoint(MemberInfoRequest request) throws j {
    send_getPoint(request);
    return recv_getPoint();
  }
  
  public void send_getPoint(MemberInfoRequest request) throws j {
    ISevenDaysService$getPoint_args args = new ISevenDaysService$getPoint_args();
    args.setRequest(request);
    sendBase("getPoint", args);
  }
  
  public List<PointDetail> recv_getPoint() throws d_2 {
    ISevenDaysService$getPoint_result result = new ISevenDaysService$getPoint_result();
    receiveBase(result, "getPoint");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "getPoint failed: unknown result");
  }
  
  /**
   * The only call here with four loose parameters; all four are set on the args before anything is
   * sent.
   */
  @Override
  public RuleInfo getPointRuleList(int innId, int roomTypeId, String startDate, String endDate) throws j {
    send_getPointRuleList(innId, roomTypeId, startDate, endDate);
    return recv_getPointRuleList();
  }
  
  /**
   * Example: getPointRuleList(7, 3, s, e) sets innId to 7 and roomTypeId to 3, then copies the two
   * strings unchanged. No date parsing or ordering check runs here, so an end date before the
   * start date goes out as given.
   */
  public void send_getPointRuleList(int innId, int roomTypeId, String startDate, String endDate) throws j {
    ISevenDaysService$getPointRuleList_args args = new ISevenDaysService$getPointRuleList_args();
    args.setInnId(innId);
    args.setRoomTypeId(roomTypeId);
    args.setStartDate(startDate);
    args.setEndDate(endDate);
    sendBase("getPointRuleList", args);
  }
  
  /**
   * Returns the single RuleInfo read from the reply.
   */
  public RuleInfo recv_getPointRuleList() throws d_2 {
    ISevenDaysService$getPointRuleList_result result = new ISevenDaysService$getPointRuleList_result();
    receiveBase(result, "getPointRuleList");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "getPointRuleList failed: unknown result");
  }
  
  /**
   * Returns the same List<Advertise> type as getAdvertise for the same AdRequest, under the name
   * "getPullDownAdvertise".
   */
  @Override
  public List<Advertise> getPullDownAdvertise(AdRequest request) throws j {
    send_getPullDownAdvertise(request);
    return recv_getPullDownAdvertise();
  }
  
  public void send_getPullDownAdvertise(AdRequest request) throws j {
    ISevenDaysService$getPullDownAdvertise_args args = new ISevenDaysService$getPullDownAdvertise_args();
    args.setRequest(request);
    sendBase("getPullDownAdvertise", args);
  }
  
  public List<Advertise> recv_getPullDownAdvertise() throws d_2 {
    ISevenDaysService$getPullDownAdvertise_result result = new ISevenDaysService$getPullDownAdvertise_result();
    receiveBase(result, "getPullDownAdvertise");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "getPullDownAdvertise failed: unknown result");
  }
  
  /**
   * Sends a MemberInfoRequest and returns a List<Hotel>.
   */
  @Override
  public List<Hotel> getRecentHotel(MemberInfoRequest request) throws j {
    send_getRecentHotel(request);
    return recv_getRecentHotel();
  }
  
  public void send_getRecentHotel(MemberInfoRequest request) throws j {
    ISevenDaysService$getRecentHotel_args args = new ISevenDaysService$getRecentHotel_args();
    args.setRequest(request);
    sendBase("getRecentHotel", args);
  }
  
  public List<Hotel> recv_getRecentHotel() throws d_2 {
    ISevenDaysService$getRecentHotel_result result = new ISevenDaysService$getRecentHotel_result();
    receiveBase(result, "getRecentHotel");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "getRecentHotel failed: unknown result");
  }
  
  /**
   * getRefundCoupon and getRefundCoupon2 send the same request type, but the second one reads its
   * list as RefundCoupon2 elements.
   */
  @Override
  public List<RefundCoupon> getRefundCoupon(MemberInfoRequest request) throws j {
    send_getRefundCoupon(request);
    return recv_getRefundCoupon();
  }
  
  public void send_getRefundCoupon(MemberInfoRequest request) throws j {
    ISevenDaysService$getRefundCoupon_args args = new ISevenDaysService$getRefundCoupon_args();
    args.setRequest(request);
    sendBase("getRefundCoupon", args);
  }
  
  public List<RefundCoupon> recv_getRefundCoupon() throws d_2 {
    ISevenDaysService$getRefundCoupon_result result = new ISevenDaysService$getRefundCoupon_result();
    receiveBase(result, "getRefundCoupon");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "getRefundCoupon failed: unknown result");
  }
  
  @Override
  public List<RefundCoupon2> getRefundCoupon2(MemberInfoRequest request) throws j {
    send_getRefundCoupon2(request);
    return recv_getRefundCoupon2();
  }
  
  public void send_getRefundCoupon2(MemberInfoRequest request) throws j {
    ISevenDaysService$getRefundCoupon2_args args = new ISevenDaysService$getRefundCoupon2_args();
    args.setRequest(request);
    sendBase("getRefundCoupon2", args);
  }
  
  /**
   * Returns a List<RefundCoupon2> from its own result class, so its items are not of the type
   * recv_getRefundCoupon returns.
   */
  public List<RefundCoupon2> recv_getRefundCoupon2() throws d_2 {
    ISevenDaysService$getRefundCoupon2_result result = new ISevenDaysService$getRefundCoupon2_result();
    receiveBase(result, "getRefundCoupon2");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "getRefundCoupon2 failed: unknown result");
  }
  
  /**
   * Returns a single Reservation for a ReservationRequest.
   */
  @Override
  public Reservation getReservation(ReservationRequest request) throws j {
    send_getReservation(request);
    return recv_getReservation();
  }
  
  public void send_getReservation(ReservationRequest request) throws j {
    ISevenDaysService$getReservation_args args = new ISevenDaysService$getReservation_args();
    args.setRequest(request);
    sendBase("getReservation", args);
  }
  
  public Reservation recv_getReservation() throws d_2 {
    ISevenDaysService$getReservation_result result = new ISevenDaysService$getReservation_result();
    receiveBase(result, "getReservation");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "getReservation failed: unknown result");
  }
  
  /**
   * The same ReservationRequest as getReservation, but the reply is typed as Reservation2,
   * matching what book2 returns.
   */
  @Override
  public Reservation2 getReservation2(ReservationRequest request) throws j {
    send_getReservation2(request);
    return recv_getReservation2();
  }
  
  public void send_getReservation2(ReservationRequest request) throws j {
    ISevenDaysService$getReservation2_args args = new ISevenDaysService$getReservation2_args();
    args.setRequest(request);
    sendBase("getReservation2", args);
  }
  
  public Reservation2 recv_getReservation2() throws d_2 {
    ISevenDaysService$getReservation2_result result = new ISevenDaysService$getReservation2_result();
    receiveBase(result, "getReservation2");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "getReservation2 failed: unknown result");
  }
  
  /**
   * Returns the List<Snapshot> for a MemberInfoRequest; createSnapshot is the call that adds one.
   */
  @Override
  public List<Snapshot> getSnapshot(MemberInfoRequest request) throws j {
    send_getSnapshot(request);
    return recv_getSnapshot();
  }
  
  public void send_getSnapshot(MemberInfoRequest request) throws j {
    ISevenDaysService$getSnapshot_args args = new ISevenDaysService$getSnapshot_args();
    args.setRequest(request);
    sendBase("getSnapshot", args);
  }
  
  public List<Snapshot> recv_getSnapshot() throws d_2 {
    ISevenDaysService$getSnapshot_result result = new ISevenDaysService$getSnapshot_result();
    receiveBase(result, "getSnapshot");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "getSnapshot failed: unknown result");
  }
  
  /**
   * Uses its own StayRequest type and returns a List<Hotel>.
   */
  @Override
  public List<Hotel> getStayHotels(StayRequest request) throws j {
    send_getStayHotels(request);
    return recv_getStayHotels();
  }
  
  public void send_getStayHotels(StayRequest request) throws j {
    ISevenDaysService$getStayHotels_args args = new ISevenDaysService$getStayHotels_args();
    args.setRequest(request);
    sendBase("getStayHotels", args);
  }
  
  public List<Hotel> recv_getStayHotels() throws d_2 {
    ISevenDaysService$getStayHotels_result result = new ISevenDaysService$getStayHotels_result();
    receiveBase(result, "getStayHotels");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "getStayHotels failed: unknown result");
  }
  
  /**
   * Returns a long read from the reply. This client does not compare it with any local clock or
   * keep it.
   */
  @Override
  public long getTimeFromServer() throws j {
    send_getTimeFromServer();
    return recv_getTimeFromServer();
  }
  
  public void send_getTimeFromServer() throws j {
    ISevenDaysService$getTimeFromServer_args args = new ISevenDaysService$getTimeFromServer_args();
    sendBase("getTimeFromServer", args);
  }
  
  /**
   * A set value of 0 is returned as 0. Only isSetSuccess decides the throw, because the primitive
   * long field alone reads 0 when nothing was filled in.
   */
  public long recv_getTimeFromServer() throws d_2 {
    ISevenDaysService$getTimeFromServer_result result = new ISevenDaysService$getTimeFromServer_result();
    receiveBase(result, "getTimeFromServer");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "getTimeFromServer failed: unknown result");
  }
  
  /**
   * Sends the MemberInfoRequest under "getTreasure" and returns a List<Treasure>.
   */
  @Override
  public List<Treasure> getTreasure(MemberInfoRequest request) throws j {
    send_getTreasure(request);
    return recv_getTreasure();
  }
  
  public void send_getTreasure(MemberInfoRequest request) throws j {
    ISevenDaysService$getTreasure_args args = new ISevenDaysService$getTreasure_args();
    args.setRequest(request);
    sendBase("getTreasure", args);
  }
  
  public List<Treasure> recv_getTreasure() throws d_2 {
    ISevenDaysService$getTreasure_result result = new ISevenDaysService$getTreasure_result();
    receiveBase(result, "getTreasure");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "getTreasure failed: unknown result");
  }
  
  /**
   * Returns the List<Voucher> for a MemberInfoRequest.
   */
  @Override
  public List<Voucher> getVoucher(MemberInfoRequest request) throws j {
    send_getVoucher(request);
    return recv_getVoucher();
  }
  
  public void send_getVoucher(MemberInfoRequest request) throws j {
    ISevenDaysService$getVoucher_args args = new ISevenDaysService$getVoucher_args();
    args.setRequest(request);
    sendBase("getVoucher", args);
  }
  
  public List<Voucher> recv_getVoucher() throws d_2 {
    ISevenDaysService$getVoucher_result result = new ISevenDaysService$getVoucher_result();
    receiveBase(result, "getVoucher");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "getVoucher failed: unknown result");
  }
  
  /**
   * login, loginWithoutPow, sendVerificationCode and sendVerificationCodeNew each send a
   * Signature. login and loginWithoutPow both return a Credential, which this client does not
   * keep, since it has no fields.
   */
  @Override
  public Credential login(Signature signature) throws j {
    send_login(signature);
    return recv_login();
  }
  
  /**
   * The Signature is stored through setSignature, the setter that the other Signature calls in
   * this class also use.
   */
  public void send_login(Signature signature) throws j {
    ISevenDaysService$login_args args = new ISevenDaysService$login_args();
    args.setSignature(signature);
    sendBase("login", args);
  }
  
  public Credential recv_login() throws d_2 {
    ISevenDaysService$login_result result = new ISevenDaysService$login_result();
    receiveBase(result, "login");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "login failed: unknown result");
  }
  
  /**
   * Same request and reply types as login; only the wire name "loginWithoutPow" and the args and
   * result classes differ.
   */
  @Override
  public Credential loginWithoutPow(Signature signature) throws j {
    send_loginWithoutPow(signature);
    return recv_loginWithoutPow();
  }
  
  public void send_loginWithoutPow(Signature signature) throws j {
    ISevenDaysService$loginWithoutPow_args args = new ISevenDaysService$loginWithoutPow_args();
    args.setSignature(signature);
    sendBase("loginWithoutPow", args);
  }
  
  public Credential recv_loginWithoutPow() throws d_2 {
    ISevenDaysService$loginWithoutPow_result result = new ISevenDaysService$loginWithoutPow_result();
    receiveBase(result, "loginWithoutPow");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "loginWithoutPow failed: unknown result");
  }
  
  /**
   * Parameterless call that returns a boolean. The client keeps no credential of its own to clear,
   * so nothing changes here apart from the round trip itself.
   */
  @Override
  public boolean logout() throws j {
    send_logout();
    return recv_logout();
  }
  
  public void send_logout() throws j {
    ISevenDaysService$logout_args args = new ISevenDaysService$logout_args();
    sendBase("logout", args);
  }
  
  public boolean recv_logout() throws d_2 {
    ISevenDaysService$logout_result result = new ISevenDaysService$logout_result();
    receiveBase(result, "logout");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "logout failed: unknown result");
  }
  
  /**
   * pay and pay2 both return Payment. They differ in the request type sent, PayRequest against
   * PayRequest2.
   */
  @Override
  public Payment pay(PayRequest request) throws j {
    send_pay(request);
    return recv_pay();
  }
  
  /**
   * The PayRequest travels alone here. willpayBook also sends a PayRequest, together with a
   * BookingRequest.
   */
  public void send_pay(PayRequest request) throws j {
    ISevenDaysService$pay_args args = new ISevenDaysService$pay_args();
    args.setRequest(request);
    sendBase("pay", args);
  }
  
  public Payment recv_pay() throws d_2 {
    ISevenDaysService$pay_result result = new ISevenDaysService$pay_result();
    receiveBase(result, "pay");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "pay failed: unknown result");
  }
  
  /**
   * Sends a PayRequest2 under "pay2"; the Payment read back is the same type that pay returns.
   */
  @Override
  public Payment pay2(PayRequest2 request) throws j {
    send_pay2(request);
    return recv_pay2();
  }
  
  public void send_pay2(PayRequest2 request) throws j {
    ISevenDaysService$pay2_args args = new ISevenDaysService$pay2_args();
    args.setRequest(request);
    sendBase("pay2", args);
  }
  
  public Payment recv_pay2() throws d_2 {
    ISevenDaysService$pay2_result result = new ISevenDaysService$pay2_result();
    receiveBase(result, "pay2");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "pay2 failed: unknown result");
  }
  
  /**
   * Sends the ModifyRequest under "resetPassword" and returns the server's boolean.
   */
  @Override
  public boolean resetPassword(ModifyRequest request) throws j {
    send_resetPassword(request);
    return recv_resetPassword();
  }
  
  public void send_resetPassword(ModifyRequest request) throws j {
    ISevenDaysService$resetPassword_args args = new ISevenDaysService$resetPassword_args();
    args.setRequest(request);
    sendBase("resetPassword", args);
  }
  
  public boolean recv_resetPassword() throws d_2 {
    ISevenDaysService$resetPassword_result result = new ISevenDaysService$resetPassword_result();
    receiveBase(result, "resetPassword");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "resetPassword failed: unknown result");
  }
  
  /**
   * Returns a boolean for the HourRoomBookingInfo sent.
   */
  @Override
  public boolean saveHourRoomBookingInfo(HourRoomBookingInfo info) throws j {
    send_saveHourRoomBookingInfo(info);
    return recv_saveHourRoomBookingInfo();
  }
  
  /**
   * The parameter info goes through setInfo rather than setRequest.
   */
  public void send_saveHourRoomBookingInfo(HourRoomBookingInfo info) throws j {
    ISevenDaysService$saveHourRoomBookingInfo_args args = new ISevenDaysService$saveHourRoomBookingInfo_args();
    args.setInfo(info);
    sendBase("saveHourRoomBookingInfo", args);
  }
  
  public boolean recv_saveHourRoomBookingInfo() throws d_2 {
    ISevenDaysService$saveHourRoomBookingInfo_result result = new ISevenDaysService$saveHourRoomBookingInfo_result();
    receiveBase(result, "saveHourRoomBookingInfo");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "saveHourRoomBookingInfo failed: unknown result");
  }
  
  /**
   * Each of the three search calls sends a SearchRequest and returns a List<Hotel>; only the wire
   * name picks between them.
   */
  @Override
  public List<Hotel> search(SearchRequest searchRequest) throws j {
    send_search(searchRequest);
    return recv_search();
  }
  
  /**
   * The parameter searchRequest is stored through setRequest, so the args field name differs from
   * the parameter name.
   */
  public void send_search(SearchRequest searchRequest) throws j {
    ISevenDaysService$search_args args = new ISevenDaysService$search_args();
    args.setRequest(searchRequest);
    sendBase("search", args);
  }
  
  public List<Hotel> recv_search() throws d_2 {
    ISevenDaysService$search_result result = new ISevenDaysService$search_result();
    receiveBase(result, "search");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "search failed: unknown result");
  }
  
  /**
   * Sends the SearchRequest under "searchForSpecials" and returns a List<Hotel>.
   */
  @Override
  public List<Hotel> searchForSpecials(SearchRequest searchRequest) throws j {
    send_searchForSpecials(searchRequest);
    return recv_searchForSpecials();
  }
  
  public void send_searchForSpecials(SearchRequest searchRequest) throws j {
    ISevenDaysService$searchForSpecials_args args = new ISevenDaysService$searchForSpecials_args();
    args.setRequest(searchRequest);
    sendBase("searchForSpecials", args);
  }
  
  public List<Hotel> recv_searchForSpecials() throws d_2 {
    ISevenDaysService$searchForSpecials_result result = new ISevenDaysService$searchForSpecials_result();
    receiveBase(result, "searchForSpecials");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "searchForSpecials failed: unknown result");
  }
  
  /**
   * Returns a List<Hotel>, while getHourRoomInfo, given the same request type, returns
   * HourRoomInfoResponse items.
   */
  @Override
  public List<Hotel> searchHourRoom(SearchRequest request) throws j {
    send_searchHourRoom(request);
    return recv_searchHourRoom();
  }
  
  public void send_searchHourRoom(SearchRequest request) throws j {
    ISevenDaysService$searchHourRoom_args args = new ISevenDaysService$searchHourRoom_args();
    args.setRequest(request);
    sendBase("searchHourRoom", args);
  }
  
  public List<Hotel> recv_searchHourRoom() throws d_2 {
    ISevenDaysService$searchHourRoom_result result = new ISevenDaysService$searchHourRoom_result();
    receiveBase(result, "searchHourRoom");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "searchHourRoom failed: unknown result");
  }
  
  /**
   * Returns only a boolean. sendVerificationCodeNew sends the same Signature and returns a MsgInfo
   * instead.
   */
  @Override
  public boolean sendVerificationCode(Signature signature) throws j {
    send_sendVerificationCode(signature);
    return recv_sendVerificationCode();
  }
  
  public void send_sendVerificationCode(Signature signature) throws j {
    ISevenDaysService$sendVerificationCode_args args = new ISevenDaysService$sendVerificationCode_args();
    args.setSignature(signature);
    sendBase("sendVerificationCode", args);
  }
  
  public boolean recv_sendVerificationCode() throws d_2 {
    ISevenDaysService$sendVerificationCode_result result = new ISevenDaysService$sendVerificationCode_result();
    receiveBase(result, "sendVerificationCode");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "sendVerificationCode failed: unknown result");
  }
  
  /**
   * Same Signature argument as sendVerificationCode, but the reply is read as a MsgInfo object.
   */
  @Override
  public MsgInfo sendVerificationCodeNew(Signature signature) throws j {
    send_sendVerificationCodeNew(signature);
    return recv_sendVerificationCodeNew();
  }
  
  public void send_sendVerificationCodeNew(Signature signature) throws j {
    ISevenDaysService$sendVerificationCodeNew_args args = new ISevenDaysService$sendVerificationCodeNew_args();
    args.setSignature(signature);
    sendBase("sendVerificationCodeNew", args);
  }
  
  public MsgInfo recv_sendVerificationCodeNew() throws d_2 {
    ISevenDaysService$sendVerificationCodeNew_result result = new ISevenDaysService$sendVerificationCodeNew_result();
    receiveBase(result, "sendVerificationCodeNew");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "sendVerificationCodeNew failed: unknown result");
  }
  
  /**
   * Sends a FastPayRequest and returns the server's boolean.
   */
  @Override
  public boolean setFastPay(FastPayRequest request) throws j {
    send_setFastPay(request);
    return recv_setFastPay();
  }
  
  public void send_setFastPay(FastPayRequest request) throws j {
    ISevenDaysService$setFastPay_args args = new ISevenDaysService$setFastPay_args();
    args.setRequest(request);
    sendBase("setFastPay", args);
  }
  
  public boolean recv_setFastPay() throws d_2 {
    ISevenDaysService$setFastPay_result result = new ISevenDaysService$setFastPay_result();
    receiveBase(result, "setFastPay");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "setFastPay failed: unknown result");
  }
  
  /**
   * Sends a FavoriteRequest and returns a boolean; no list of favorites comes back.
   */
  @Override
  public boolean setFavorite(FavoriteRequest request) throws j {
    send_setFavorite(request);
    return recv_setFavorite();
  }
  
  public void send_setFavorite(FavoriteRequest request) throws j {
    ISevenDaysService$setFavorite_args args = new ISevenDaysService$setFavorite_args();
    args.setRequest(request);
    sendBase("setFavorite", args);
  }
  
  public boolean recv_setFavorite() throws d_2 {
    ISevenDaysService$setFavorite_result result = new ISevenDaysService$setFavorite_result();
    receiveBase(result, "setFavorite");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "setFavorite failed: unknown result");
  }
  
  /**
   * Sends a RemoteNotificationRequest and returns the server's boolean.
   */
  @Override
  public boolean setRemoteNotification(RemoteNotificationRequest request) throws j {
    send_setRemoteNotification(request);
    return recv_setRemoteNotification();
  }
  
  public void send_setRemoteNotification(RemoteNotificationRequest request) throws j {
    ISevenDaysService$setRemoteNotification_args args = new ISevenDaysService$setRemoteNotification_args();
    args.setRequest(request);
    sendBase("setRemoteNotification", args);
  }
  
  public boolean recv_setRemoteNotification() throws d_2 {
    ISevenDaysService$setRemoteNotification_result result = new ISevenDaysService$setRemoteNotification_result();
    receiveBase(result, "setRemoteNotification");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "setRemoteNotification failed: unknown result");
  }
  
  /**
   * Takes an int and a ShareChannel as loose parameters and returns a boolean.
   */
  @Override
  public boolean shareRecord(int activityId, ShareChannel channel) throws j {
    send_shareRecord(activityId, channel);
    return recv_shareRecord();
  }
  
  /**
   * Example: shareRecord(9, channel) sets activityId to 9 and then the channel value before
   * sendBase runs.
   */
  public void send_shareRecord(int activityId, ShareChannel channel) throws j {
    ISevenDaysService$shareRecord_args args = new ISevenDaysService$shareRecord_args();
    args.setActivityId(activityId);
    args.setChannel(channel);
    sendBase("shareRecord", args);
  }
  
  public boolean recv_shareRecord() throws d_2 {
    ISevenDaysService$shareRecord_result result = new ISevenDaysService$shareRecord_result();
    receiveBase(result, "shareRecord");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "shareRecord failed: unknown result");
  }
  
  /**
   * Sends a whole Member and returns a Credential, the same type that login returns for a
   * Signature.
   */
  @Override
  public Credential signUp(Member member) throws j {
    send_signUp(member);
    return recv_signUp();
  }
  
  public void send_signUp(Member member) throws j {
    ISevenDaysService$signUp_args args = new ISevenDaysService$signUp_args();
    args.setMember(member);
    sendBase("signUp", args);
  }
  
  public Credential recv_signUp() throws d_2 {
    ISevenDaysService$signUp_result result = new ISevenDaysService$signUp_result();
    receiveBase(result, "signUp");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "signUp failed: unknown result");
  }
  
  /**
   * Sends the OftenLivePeople under "updateOftenLivePeople" and returns a boolean.
   */
  @Override
  public boolean updateOftenLivePeople(OftenLivePeople oftenLivePeople) throws j {
    send_updateOftenLivePeople(oftenLivePeople);
    return recv_updateOftenLivePeople();
  }
  
  public void send_updateOftenLivePeople(OftenLivePeople oftenLivePeople) throws j {
    ISevenDaysService$updateOftenLivePeople_args args = new ISevenDaysService$updateOftenLivePeople_args();
    args.setOftenLivePeople(oftenLivePeople);
    sendBase("updateOftenLivePeople", args);
  }
  
  public boolean recv_updateOftenLivePeople() throws d_2 {
    ISevenDaysService$updateOftenLivePeople_result result = new ISevenDaysService$updateOftenLivePeople_result();
    receiveBase(result, "updateOftenLivePeople");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "updateOftenLivePeople failed: unknown result");
  }
  
  /**
   * Sends one String and returns a boolean.
   */
  @Override
  public boolean userActionAnalyse(String userAction) throws j {
    send_userActionAnalyse(userAction);
    return recv_userActionAnalyse();
  }
  
  /**
   * The userAction string is stored through setUserAction and sent unchanged.
   */
  public void send_userActionAnalyse(String userAction) throws j {
    ISevenDaysService$userActionAnalyse_args args = new ISevenDaysService$userActionAnalyse_args();
    args.setUserAction(userAction);
    sendBase("userActionAnalyse", args);
  }
  
  public boolean recv_userActionAnalyse() throws d_2 {
    ISevenDaysService$userActionAnalyse_result result = new ISevenDaysService$userActionAnalyse_result();
    receiveBase(result, "userActionAnalyse");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "userActionAnalyse failed: unknown result");
  }
  
  /**
   * Sends the ModifyRequest under "verifyPhone"; like changePassword and resetPassword, it answers
   * with a boolean.
   */
  @Override
  public boolean verifyPhone(ModifyRequest request) throws j {
    send_verifyPhone(request);
    return recv_verifyPhone();
  }
  
  public void send_verifyPhone(ModifyRequest request) throws j {
    ISevenDaysService$verifyPhone_args args = new ISevenDaysService$verifyPhone_args();
    args.setRequest(request);
    sendBase("verifyPhone", args);
  }
  
  public boolean recv_verifyPhone() throws d_2 {
    ISevenDaysService$verifyPhone_result result = new ISevenDaysService$verifyPhone_result();
    receiveBase(result, "verifyPhone");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "verifyPhone failed: unknown result");
  }
  
  /**
   * Sends a String and returns a ViewInfo.
   */
  @Override
  public ViewInfo viewDispatcher(String page) throws j {
    send_viewDispatcher(page);
    return recv_viewDispatcher();
  }
  
  /**
   * The parameter page is stored through setUrl, so the args field is named Url while the
   * parameter is named page.
   */
  public void send_viewDispatcher(String page) throws j {
    ISevenDaysService$viewDispatcher_args args = new ISevenDaysService$viewDispatcher_args();
    args.setUrl(page);
    sendBase("viewDispatcher", args);
  }
  
  public ViewInfo recv_viewDispatcher() throws d_2 {
    ISevenDaysService$viewDispatcher_result result = new ISevenDaysService$viewDispatcher_result();
    receiveBase(result, "viewDispatcher");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "viewDispatcher failed: unknown result");
  }
  
  /**
   * The only call here that carries two request objects at once, a BookingRequest and a
   * PayRequest, and it returns a WillPayReturn.
   */
  @Override
  public WillPayReturn willpayBook(BookingRequest bookInfo, PayRequest payInfo) throws j {
    send_willpayBook(bookInfo, payInfo);
    return recv_willpayBook();
  }
  
  /**
   * Example: willpayBook(b, p) sets bookInfo to b, then payInfo to p, and only then calls
   * sendBase, so both objects go out in one request.
   */
  public void send_willpayBook(BookingRequest bookInfo, PayRequest payInfo) throws j {
    ISevenDaysService$willpayBook_args args = new ISevenDaysService$willpayBook_args();
    args.setBookInfo(bookInfo);
    args.setPayInfo(payInfo);
    sendBase("willpayBook", args);
  }
  
  /**
   * Returns the WillPayReturn from the reply, or throws d_2 with code 5 naming "willpayBook" when
   * success is unset.
   */
  public WillPayReturn recv_willpayBook() throws d_2 {
    ISevenDaysService$willpayBook_result result = new ISevenDaysService$willpayBook_result();
    receiveBase(result, "willpayBook");
    if (result.isSetSuccess()) {
      return result.success;
    }
    throw new d_2(5, "willpayBook failed: unknown result");
  }
}
