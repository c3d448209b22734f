/*
 * Turns each method of ISevenDaysService$AsyncIface into its own call object and hands that object
 * on. After checkReady(), every method follows the same steps. It builds the matching *_call
 * instance from its arguments plus resultHandler, this client, ___protocolFactory and
 * ___transport. It stores that instance in ___currentMethod, then passes it to ___manager.a. The
 * class declares no fields of its own: the constructor sends its three arguments to the
 * superclass, the methods read inherited ___ fields, and ___currentMethod is overwritten by each
 * call. No method returns a value; the caller's resultHandler goes into the call object, and its
 * type parameter names that same call class.
 */
package com.soldador.sevendaysinn.model.thrift;

public class ISevenDaysService$AsyncClient extends org.apache.thrift.a.b implements ISevenDaysService$AsyncIface {
    /**
     * Passes protocolFactory, manager and transport to the superclass constructor unchanged and in
     * that order. The transport parameter is typed as TNonblockingTransport, so a blocking
     * transport cannot be supplied here. No copies are kept in this class; the methods use the
     * inherited ___protocolFactory, ___manager and ___transport fields instead.
     */
    public ISevenDaysService$AsyncClient(org.apache.thrift.c.j protocolFactory, org.apache.thrift.a.c manager, org.apache.thrift.transport.TNonblockingTransport transport) {
        super(protocolFactory, manager, transport);
    }
    
    /**
     * Startup keeps its capitalized name as declared in the interface. It takes a ClientInfo and
     * shows the four-step pattern that every method below repeats, so the notes inside it apply to
     * all of them.
     */
    @Override
    public void Startup(ClientInfo clientInfo, org.apache.thrift.a.a<ISevenDaysService$AsyncClient$Startup_call> resultHandler) throws org.apache.thrift.j {
        // checkReady() runs before any call object exists. If it throws, nothing is constructed,
        // ___currentMethod keeps its previous value, and ___manager is never reached.
        checkReady();
        // The constructor receives the method's own arguments first, then resultHandler, this
        // client, the protocol factory and the transport. Each *_call constructor must accept
        // exactly this order, or the line fails to compile.
        ISevenDaysService$AsyncClient$Startup_call method_call = new ISevenDaysService$AsyncClient$Startup_call(clientInfo, resultHandler, this, ___protocolFactory, ___transport);
        // This assignment comes before the hand-off, so ___currentMethod already refers to this
        // call while ___manager.a runs. The field holds only the latest call object, because each
        // method in the class overwrites it.
        this.___currentMethod = method_call;
        // If ___manager.a throws, ___currentMethod still points to the call just built, since the
        // assignment above has already happened. The exception then leaves this method without any
        // further step.
        ___manager.a(method_call);
    }
    
    /**
     * Takes one OftenLivePeople. delOftenLivePeople, updateOftenLivePeople and getOftenLivePeoples
     * accept the same type, so the method chosen, not the argument, decides which call class is
     * built.
     */
    @Override
    public void addOftenLivePeople(OftenLivePeople newOftenLivePeople, org.apache.thrift.a.a<ISevenDaysService$AsyncClient$addOftenLivePeople_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$addOftenLivePeople_call method_call = new ISevenDaysService$AsyncClient$addOftenLivePeople_call(newOftenLivePeople, resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * Takes a BookingRequest, while book2 takes BookingRequest2. Because the types differ, the
     * compiler rejects passing one request type to the other method.
     */
    @Override
    public void book(BookingRequest request, org.apache.thrift.a.a<ISevenDaysService$AsyncClient$book_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$book_call method_call = new ISevenDaysService$AsyncClient$book_call(request, resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * Builds book2_call, a class separate from book_call. The resultHandler must therefore be
     * parameterized with book2_call; a handler typed for book_call does not compile here.
     */
    @Override
    public void book2(BookingRequest2 request, org.apache.thrift.a.a<ISevenDaysService$AsyncClient$book2_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$book2_call method_call = new ISevenDaysService$AsyncClient$book2_call(request, resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * calculateRebate is the only method in this class taking a BookedRoomInfo. The object is
     * passed on exactly as given, with no null check in this method.
     */
    @Override
    public void calculateRebate(BookedRoomInfo bookedRoomInfo, org.apache.thrift.a.a<ISevenDaysService$AsyncClient$calculateRebate_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$calculateRebate_call method_call = new ISevenDaysService$AsyncClient$calculateRebate_call(bookedRoomInfo, resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * cancel shares ReservationRequest with getReservation and getReservation2. The same request
     * object compiles with all three, and only the constructed call class tells them apart.
     */
    @Override
    public void cancel(ReservationRequest request, org.apache.thrift.a.a<ISevenDaysService$AsyncClient$cancel_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$cancel_call method_call = new ISevenDaysService$AsyncClient$cancel_call(request, resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * changePassword, resetPassword and verifyPhone all take a ModifyRequest. changePassword and
     * resetPassword even use the same parameter name, so callers must pick the method
     * deliberately; the compiler cannot tell them apart by argument.
     */
    @Override
    public void changePassword(ModifyRequest modifyPasswordRequest, org.apache.thrift.a.a<ISevenDaysService$AsyncClient$changePassword_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$changePassword_call method_call = new ISevenDaysService$AsyncClient$changePassword_call(modifyPasswordRequest, resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * Takes a SnapshotCommentRequest rather than a Snapshot. createSnapshot below is the method
     * that accepts the Snapshot object itself.
     */
    @Override
    public void commentOnSnapshot(SnapshotCommentRequest request, org.apache.thrift.a.a<ISevenDaysService$AsyncClient$commentOnSnapshot_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$commentOnSnapshot_call method_call = new ISevenDaysService$AsyncClient$commentOnSnapshot_call(request, resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * The Snapshot reference goes into createSnapshot_call as given. getSnapshot, by contrast,
     * takes a MemberInfoRequest and no Snapshot.
     */
    @Override
    public void createSnapshot(Snapshot snapshot, org.apache.thrift.a.a<ISevenDaysService$AsyncClient$createSnapshot_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$createSnapshot_call method_call = new ISevenDaysService$AsyncClient$createSnapshot_call(snapshot, resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * The parameter is named newOftenLivePeople, as in addOftenLivePeople, but that name has no
     * effect. The object is simply passed to delOftenLivePeople_call.
     */
    @Override
    public void delOftenLivePeople(OftenLivePeople newOftenLivePeople, org.apache.thrift.a.a<ISevenDaysService$AsyncClient$delOftenLivePeople_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$delOftenLivePeople_call method_call = new ISevenDaysService$AsyncClient$delOftenLivePeople_call(newOftenLivePeople, resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * deleteBooking is one of only two methods here that take more than one plain int or String
     * argument; getPointRuleList is the other. Both arguments are ints, so the compiler cannot
     * catch them being swapped.
     */
    @Override
    public void deleteBooking(int bookingId, int hotelId, org.apache.thrift.a.a<ISevenDaysService$AsyncClient$deleteBooking_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        // bookingId goes before hotelId, matching the parameter order. For example,
        // deleteBooking(7, 3, h) hands bookingId 7 and hotelId 3 to the call object, but
        // deleteBooking(3, 7, h) silently sends them the other way round.
        ISevenDaysService$AsyncClient$deleteBooking_call method_call = new ISevenDaysService$AsyncClient$deleteBooking_call(bookingId, hotelId, resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * Takes no request data. The call object is built only from resultHandler and the client's own
     * protocol factory and transport. It is one of nine methods here with that shape.
     */
    @Override
    public void getActivityImg(org.apache.thrift.a.a<ISevenDaysService$AsyncClient$getActivityImg_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$getActivityImg_call method_call = new ISevenDaysService$AsyncClient$getActivityImg_call(resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * getAdvertise and getPullDownAdvertise both take an AdRequest. One request object can be
     * passed to either, and each yields a different call class.
     */
    @Override
    public void getAdvertise(AdRequest request, org.apache.thrift.a.a<ISevenDaysService$AsyncClient$getAdvertise_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$getAdvertise_call method_call = new ISevenDaysService$AsyncClient$getAdvertise_call(request, resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * getAvailableAsset, getAvailableAsset2, getAvailableRefundCoupon and getAvailableVoucher all
     * take an AssetRequest. Choosing the wrong one still compiles, as long as the handler's type
     * parameter matches the chosen method.
     */
    @Override
    public void getAvailableAsset(AssetRequest request, org.apache.thrift.a.a<ISevenDaysService$AsyncClient$getAvailableAsset_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$getAvailableAsset_call method_call = new ISevenDaysService$AsyncClient$getAvailableAsset_call(request, resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * Differs from getAvailableAsset only in the call class it builds, getAvailableAsset2_call.
     * The argument type and body steps are otherwise identical.
     */
    @Override
    public void getAvailableAsset2(AssetRequest request, org.apache.thrift.a.a<ISevenDaysService$AsyncClient$getAvailableAsset2_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$getAvailableAsset2_call method_call = new ISevenDaysService$AsyncClient$getAvailableAsset2_call(request, resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * Uses the same AssetRequest type as the asset methods above. getRefundCoupon and
     * getRefundCoupon2 further down take a MemberInfoRequest instead.
     */
    @Override
    public void getAvailableRefundCoupon(AssetRequest request, org.apache.thrift.a.a<ISevenDaysService$AsyncClient$getAvailableRefundCoupon_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$getAvailableRefundCoupon_call method_call = new ISevenDaysService$AsyncClient$getAvailableRefundCoupon_call(request, resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * getAvailableVoucher takes an AssetRequest, whereas getVoucher takes a MemberInfoRequest. The
     * two are not interchangeable at compile time.
     */
    @Override
    public void getAvailableVoucher(AssetRequest request, org.apache.thrift.a.a<ISevenDaysService$AsyncClient$getAvailableVoucher_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$getAvailableVoucher_call method_call = new ISevenDaysService$AsyncClient$getAvailableVoucher_call(request, resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * The cookie String is neither inspected nor checked here. The reference, null or not, is
     * passed straight into getBTWCookie_call.
     */
    @Override
    public void getBTWCookie(String cookie, org.apache.thrift.a.a<ISevenDaysService$AsyncClient$getBTWCookie_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$getBTWCookie_call method_call = new ISevenDaysService$AsyncClient$getBTWCookie_call(cookie, resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * Another no-argument method. Even without request data it still runs checkReady() and
     * replaces ___currentMethod with the new call object.
     */
    @Override
    public void getBrandList(org.apache.thrift.a.a<ISevenDaysService$AsyncClient$getBrandList_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$getBrandList_call method_call = new ISevenDaysService$AsyncClient$getBrandList_call(resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * getDeposit is the first of ten methods in this class that take a MemberInfoRequest. Only the
     * call class built differs among them.
     */
    @Override
    public void getDeposit(MemberInfoRequest request, org.apache.thrift.a.a<ISevenDaysService$AsyncClient$getDeposit_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$getDeposit_call method_call = new ISevenDaysService$AsyncClient$getDeposit_call(request, resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * No request argument. getFreeExchangeCodeInfo_call receives only resultHandler plus the
     * client plumbing.
     */
    @Override
    public void getFreeExchangeCodeInfo(org.apache.thrift.a.a<ISevenDaysService$AsyncClient$getFreeExchangeCodeInfo_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$getFreeExchangeCodeInfo_call method_call = new ISevenDaysService$AsyncClient$getFreeExchangeCodeInfo_call(resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * The only method taking a HotelCommentRequest. getHotelDetails next takes the separate
     * HotelRequest type.
     */
    @Override
    public void getHotelComments(HotelCommentRequest request, org.apache.thrift.a.a<ISevenDaysService$AsyncClient$getHotelComments_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$getHotelComments_call method_call = new ISevenDaysService$AsyncClient$getHotelComments_call(request, resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * Takes a HotelRequest and passes it unchanged to getHotelDetails_call.
     */
    @Override
    public void getHotelDetails(HotelRequest request, org.apache.thrift.a.a<ISevenDaysService$AsyncClient$getHotelDetails_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$getHotelDetails_call method_call = new ISevenDaysService$AsyncClient$getHotelDetails_call(request, resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * getHourRoomInfo, search, searchForSpecials and searchHourRoom all take a SearchRequest. Here
     * the parameter is named searchRequest, while the other three call it request.
     */
    @Override
    public void getHourRoomInfo(SearchRequest searchRequest, org.apache.thrift.a.a<ISevenDaysService$AsyncClient$getHourRoomInfo_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$getHourRoomInfo_call method_call = new ISevenDaysService$AsyncClient$getHourRoomInfo_call(searchRequest, resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * No-argument method. getLastSuppliesOrder_call is built from resultHandler, this client, the
     * protocol factory and the transport only.
     */
    @Override
    public void getLastSuppliesOrder(org.apache.thrift.a.a<ISevenDaysService$AsyncClient$getLastSuppliesOrder_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$getLastSuppliesOrder_call method_call = new ISevenDaysService$AsyncClient$getLastSuppliesOrder_call(resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * getMemberAsset and getMemberAsset2 both take no request data. They differ only in the call
     * class they construct, so a handler typed for one will not compile with the other.
     */
    @Override
    public void getMemberAsset(org.apache.thrift.a.a<ISevenDaysService$AsyncClient$getMemberAsset_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$getMemberAsset_call method_call = new ISevenDaysService$AsyncClient$getMemberAsset_call(resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * The second of the getMemberAsset pair. It builds getMemberAsset2_call with the same four
     * constructor arguments as getMemberAsset.
     */
    @Override
    public void getMemberAsset2(org.apache.thrift.a.a<ISevenDaysService$AsyncClient$getMemberAsset2_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$getMemberAsset2_call method_call = new ISevenDaysService$AsyncClient$getMemberAsset2_call(resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * getMemberInfo takes no request, even though several member methods around it take a
     * MemberInfoRequest.
     */
    @Override
    public void getMemberInfo(org.apache.thrift.a.a<ISevenDaysService$AsyncClient$getMemberInfo_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$getMemberInfo_call method_call = new ISevenDaysService$AsyncClient$getMemberInfo_call(resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * Passes a MemberInfoRequest. The same object type also serves getDeposit, getMyPoint,
     * getPoint and others, so a single request can feed several of these calls.
     */
    @Override
    public void getMemberReservations(MemberInfoRequest request, org.apache.thrift.a.a<ISevenDaysService$AsyncClient$getMemberReservations_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$getMemberReservations_call method_call = new ISevenDaysService$AsyncClient$getMemberReservations_call(request, resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * getMyPoint and getPoint below share the MemberInfoRequest argument and differ only in their
     * call class.
     */
    @Override
    public void getMyPoint(MemberInfoRequest request, org.apache.thrift.a.a<ISevenDaysService$AsyncClient$getMyPoint_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$getMyPoint_call method_call = new ISevenDaysService$AsyncClient$getMyPoint_call(request, resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * The parameter here is livePeople rather than newOftenLivePeople, but the type matches the
     * add, del and update methods.
     */
    @Override
    public void getOftenLivePeoples(OftenLivePeople livePeople, org.apache.thrift.a.a<ISevenDaysService$AsyncClient$getOftenLivePeoples_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$getOftenLivePeoples_call method_call = new ISevenDaysService$AsyncClient$getOftenLivePeoples_call(livePeople, resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * Builds getPoint_call from a MemberInfoRequest. Compare getMyPoint above, which takes the
     * same type.
     */
    @Override
    public void getPoint(MemberInfoRequest request, org.apache.thrift.a.a<ISevenDaysService$AsyncClient$getPoint_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$getPoint_call method_call = new ISevenDaysService$AsyncClient$getPoint_call(request, resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * Takes four arguments besides the handler: two ints, then two Strings. None of them is
     * range-checked or null-checked in this method.
     */
    @Override
    public void getPointRuleList(int currentPage, int pageSize, String startDate, String endDate, org.apache.thrift.a.a<ISevenDaysService$AsyncClient$getPointRuleList_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        // The order is currentPage, pageSize, startDate, endDate, matching the parameters.
        // Swapping the two ints or the two Strings still compiles. For example,
        // getPointRuleList(1, 20, a, b, h) sends page 1 of size 20, while (20, 1, a, b, h) sends
        // page 20 of size 1.
        ISevenDaysService$AsyncClient$getPointRuleList_call method_call = new ISevenDaysService$AsyncClient$getPointRuleList_call(currentPage, pageSize, startDate, endDate, resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * Takes the same AdRequest type as getAdvertise, but constructs getPullDownAdvertise_call.
     */
    @Override
    public void getPullDownAdvertise(AdRequest request, org.apache.thrift.a.a<ISevenDaysService$AsyncClient$getPullDownAdvertise_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$getPullDownAdvertise_call method_call = new ISevenDaysService$AsyncClient$getPullDownAdvertise_call(request, resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * The MemberInfoRequest is passed on unchanged to getRecentHotel_call.
     */
    @Override
    public void getRecentHotel(MemberInfoRequest request, org.apache.thrift.a.a<ISevenDaysService$AsyncClient$getRecentHotel_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$getRecentHotel_call method_call = new ISevenDaysService$AsyncClient$getRecentHotel_call(request, resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * getRefundCoupon and getRefundCoupon2 share the MemberInfoRequest type, so the method name
     * alone selects the call class.
     */
    @Override
    public void getRefundCoupon(MemberInfoRequest request, org.apache.thrift.a.a<ISevenDaysService$AsyncClient$getRefundCoupon_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$getRefundCoupon_call method_call = new ISevenDaysService$AsyncClient$getRefundCoupon_call(request, resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * The second of the refund-coupon pair. Its handler must be typed for getRefundCoupon2_call.
     */
    @Override
    public void getRefundCoupon2(MemberInfoRequest request, org.apache.thrift.a.a<ISevenDaysService$AsyncClient$getRefundCoupon2_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$getRefundCoupon2_call method_call = new ISevenDaysService$AsyncClient$getRefundCoupon2_call(request, resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * getReservation and getReservation2 take the same ReservationRequest that cancel uses.
     */
    @Override
    public void getReservation(ReservationRequest request, org.apache.thrift.a.a<ISevenDaysService$AsyncClient$getReservation_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$getReservation_call method_call = new ISevenDaysService$AsyncClient$getReservation_call(request, resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * Differs from getReservation only in building getReservation2_call.
     */
    @Override
    public void getReservation2(ReservationRequest request, org.apache.thrift.a.a<ISevenDaysService$AsyncClient$getReservation2_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$getReservation2_call method_call = new ISevenDaysService$AsyncClient$getReservation2_call(request, resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * Takes a MemberInfoRequest, not the Snapshot type used by createSnapshot.
     */
    @Override
    public void getSnapshot(MemberInfoRequest request, org.apache.thrift.a.a<ISevenDaysService$AsyncClient$getSnapshot_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$getSnapshot_call method_call = new ISevenDaysService$AsyncClient$getSnapshot_call(request, resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * getStayHotels is the only method taking a StayRequest.
     */
    @Override
    public void getStayHotels(StayRequest request, org.apache.thrift.a.a<ISevenDaysService$AsyncClient$getStayHotels_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$getStayHotels_call method_call = new ISevenDaysService$AsyncClient$getStayHotels_call(request, resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * No-argument method. Nothing from the caller except resultHandler reaches
     * getTimeFromServer_call.
     */
    @Override
    public void getTimeFromServer(org.apache.thrift.a.a<ISevenDaysService$AsyncClient$getTimeFromServer_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$getTimeFromServer_call method_call = new ISevenDaysService$AsyncClient$getTimeFromServer_call(resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * getTreasure is another MemberInfoRequest method with the same single-argument body shape.
     */
    @Override
    public void getTreasure(MemberInfoRequest request, org.apache.thrift.a.a<ISevenDaysService$AsyncClient$getTreasure_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$getTreasure_call method_call = new ISevenDaysService$AsyncClient$getTreasure_call(request, resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * getVoucher takes a MemberInfoRequest, unlike getAvailableVoucher, which takes an
     * AssetRequest.
     */
    @Override
    public void getVoucher(MemberInfoRequest request, org.apache.thrift.a.a<ISevenDaysService$AsyncClient$getVoucher_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$getVoucher_call method_call = new ISevenDaysService$AsyncClient$getVoucher_call(request, resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * login, loginWithoutPow, sendVerificationCode and sendVerificationCodeNew all take a
     * Signature. The same Signature compiles with any of the four.
     */
    @Override
    public void login(Signature signature, org.apache.thrift.a.a<ISevenDaysService$AsyncClient$login_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$login_call method_call = new ISevenDaysService$AsyncClient$login_call(signature, resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * Identical in shape to login, but builds loginWithoutPow_call, so its handler type differs.
     */
    @Override
    public void loginWithoutPow(Signature signature, org.apache.thrift.a.a<ISevenDaysService$AsyncClient$loginWithoutPow_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$loginWithoutPow_call method_call = new ISevenDaysService$AsyncClient$loginWithoutPow_call(signature, resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * logout takes no arguments, yet it still goes through checkReady() and overwrites
     * ___currentMethod like every other method.
     */
    @Override
    public void logout(org.apache.thrift.a.a<ISevenDaysService$AsyncClient$logout_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$logout_call method_call = new ISevenDaysService$AsyncClient$logout_call(resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * Takes a PayRequest; pay2 takes PayRequest2. The distinct types keep the two from being mixed
     * up at compile time.
     */
    @Override
    public void pay(PayRequest request, org.apache.thrift.a.a<ISevenDaysService$AsyncClient$pay_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$pay_call method_call = new ISevenDaysService$AsyncClient$pay_call(request, resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * Builds pay2_call from a PayRequest2, following the same four steps as pay.
     */
    @Override
    public void pay2(PayRequest2 request, org.apache.thrift.a.a<ISevenDaysService$AsyncClient$pay2_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$pay2_call method_call = new ISevenDaysService$AsyncClient$pay2_call(request, resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * Uses the same parameter name and type as changePassword but constructs resetPassword_call.
     */
    @Override
    public void resetPassword(ModifyRequest modifyPasswordRequest, org.apache.thrift.a.a<ISevenDaysService$AsyncClient$resetPassword_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$resetPassword_call method_call = new ISevenDaysService$AsyncClient$resetPassword_call(modifyPasswordRequest, resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * The only method taking an HourRoomBookingInfo, named info here.
     */
    @Override
    public void saveHourRoomBookingInfo(HourRoomBookingInfo info, org.apache.thrift.a.a<ISevenDaysService$AsyncClient$saveHourRoomBookingInfo_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$saveHourRoomBookingInfo_call method_call = new ISevenDaysService$AsyncClient$saveHourRoomBookingInfo_call(info, resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * search takes a SearchRequest, the same type as searchForSpecials and searchHourRoom.
     */
    @Override
    public void search(SearchRequest request, org.apache.thrift.a.a<ISevenDaysService$AsyncClient$search_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$search_call method_call = new ISevenDaysService$AsyncClient$search_call(request, resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * Differs from search only in constructing searchForSpecials_call.
     */
    @Override
    public void searchForSpecials(SearchRequest request, org.apache.thrift.a.a<ISevenDaysService$AsyncClient$searchForSpecials_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$searchForSpecials_call method_call = new ISevenDaysService$AsyncClient$searchForSpecials_call(request, resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * The third SearchRequest search method; it builds searchHourRoom_call.
     */
    @Override
    public void searchHourRoom(SearchRequest request, org.apache.thrift.a.a<ISevenDaysService$AsyncClient$searchHourRoom_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$searchHourRoom_call method_call = new ISevenDaysService$AsyncClient$searchHourRoom_call(request, resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * Takes a Signature, like login. It differs from sendVerificationCodeNew only in its call
     * class.
     */
    @Override
    public void sendVerificationCode(Signature signature, org.apache.thrift.a.a<ISevenDaysService$AsyncClient$sendVerificationCode_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$sendVerificationCode_call method_call = new ISevenDaysService$AsyncClient$sendVerificationCode_call(signature, resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * Same argument and body as sendVerificationCode, but builds sendVerificationCodeNew_call.
     */
    @Override
    public void sendVerificationCodeNew(Signature signature, org.apache.thrift.a.a<ISevenDaysService$AsyncClient$sendVerificationCodeNew_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$sendVerificationCodeNew_call method_call = new ISevenDaysService$AsyncClient$sendVerificationCodeNew_call(signature, resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * setFastPay, setFavorite and setRemoteNotification each take their own request type, so none
     * of them accepts another's argument.
     */
    @Override
    public void setFastPay(FastPayRequest request, org.apache.thrift.a.a<ISevenDaysService$AsyncClient$setFastPay_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$setFastPay_call method_call = new ISevenDaysService$AsyncClient$setFastPay_call(request, resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * Passes the FavoriteRequest unchanged to setFavorite_call.
     */
    @Override
    public void setFavorite(FavoriteRequest request, org.apache.thrift.a.a<ISevenDaysService$AsyncClient$setFavorite_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$setFavorite_call method_call = new ISevenDaysService$AsyncClient$setFavorite_call(request, resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * The RemoteNotificationRequest is handed to setRemoteNotification_call as given.
     */
    @Override
    public void setRemoteNotification(RemoteNotificationRequest request, org.apache.thrift.a.a<ISevenDaysService$AsyncClient$setRemoteNotification_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$setRemoteNotification_call method_call = new ISevenDaysService$AsyncClient$setRemoteNotification_call(request, resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * Takes an int recordId and a ShareChannel, in that order. Because the two types differ, a
     * swapped call does not compile, unlike the int pair in deleteBooking.
     */
    @Override
    public void shareRecord(int recordId, ShareChannel shareChannel, org.apache.thrift.a.a<ISevenDaysService$AsyncClient$shareRecord_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$shareRecord_call method_call = new ISevenDaysService$AsyncClient$shareRecord_call(recordId, shareChannel, resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * signUp is the only method taking a Member object.
     */
    @Override
    public void signUp(Member member, org.apache.thrift.a.a<ISevenDaysService$AsyncClient$signUp_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$signUp_call method_call = new ISevenDaysService$AsyncClient$signUp_call(member, resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * Passes newOftenLivePeople to updateOftenLivePeople_call. It shares the argument type with
     * add, del and getOftenLivePeoples.
     */
    @Override
    public void updateOftenLivePeople(OftenLivePeople newOftenLivePeople, org.apache.thrift.a.a<ISevenDaysService$AsyncClient$updateOftenLivePeople_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$updateOftenLivePeople_call method_call = new ISevenDaysService$AsyncClient$updateOftenLivePeople_call(newOftenLivePeople, resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * userActionAnalyse takes a plain String named deviceInfo. It is passed as given, with no
     * check in this method.
     */
    @Override
    public void userActionAnalyse(String deviceInfo, org.apache.thrift.a.a<ISevenDaysService$AsyncClient$userActionAnalyse_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$userActionAnalyse_call method_call = new ISevenDaysService$AsyncClient$userActionAnalyse_call(deviceInfo, resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * verifyPhone takes a ModifyRequest, the same type used by changePassword and resetPassword,
     * under the name verifyPhoneRequest.
     */
    @Override
    public void verifyPhone(ModifyRequest verifyPhoneRequest, org.apache.thrift.a.a<ISevenDaysService$AsyncClient$verifyPhone_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$verifyPhone_call method_call = new ISevenDaysService$AsyncClient$verifyPhone_call(verifyPhoneRequest, resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * viewDispatcher takes a plain String named source, which goes unchanged into
     * viewDispatcher_call.
     */
    @Override
    public void viewDispatcher(String source, org.apache.thrift.a.a<ISevenDaysService$AsyncClient$viewDispatcher_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        ISevenDaysService$AsyncClient$viewDispatcher_call method_call = new ISevenDaysService$AsyncClient$viewDispatcher_call(source, resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
    /**
     * willpayBook is the only method taking two request objects, a BookingRequest and a
     * PayRequest, which are the types used by book and pay.
     */
    @Override
    public void willpayBook(BookingRequest bookingRequest, PayRequest payRequest, org.apache.thrift.a.a<ISevenDaysService$AsyncClient$willpayBook_call> resultHandler) throws org.apache.thrift.j {
        checkReady();
        // bookingRequest goes before payRequest, matching the parameter order. Since their types
        // differ, passing them the other way round is a compile error.
        ISevenDaysService$AsyncClient$willpayBook_call method_call = new ISevenDaysService$AsyncClient$willpayBook_call(bookingRequest, payRequest, resultHandler, this, ___protocolFactory, ___transport);
        this.___currentMethod = method_call;
        ___manager.a(method_call);
    }
    
}
