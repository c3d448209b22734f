package server.soldador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.BufferedInputStream;
import java.net.Socket;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.thrift.d_2;
import org.apache.thrift.transport.TIOStreamTransport;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.soldador.sevendaysinn.model.thrift.BookingRequest;
import com.soldador.sevendaysinn.model.thrift.ClientInfo;
import com.soldador.sevendaysinn.model.thrift.Hotel;
import com.soldador.sevendaysinn.model.thrift.HotelRequest;
import com.soldador.sevendaysinn.model.thrift.ISevenDaysService$Client;
import com.soldador.sevendaysinn.model.thrift.MemberInfoRequest;
import com.soldador.sevendaysinn.model.thrift.PayRequest;
import com.soldador.sevendaysinn.model.thrift.Reservation;
import com.soldador.sevendaysinn.model.thrift.ReservationRequest;
import com.soldador.sevendaysinn.model.thrift.SearchRequest;
import com.soldador.sevendaysinn.model.thrift.Signature;

/** The stand-in ISevenDaysService server, called through the app's generated client over a socket. */
public class SoldadorServerTest {
    private static final long CHECKIN = LocalDate.of(2030, 3, 1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    private static final long CHECKOUT = CHECKIN + 2 * 24 * 60 * 60 * 1000L;

    private SoldadorServer server;
    private final List<Socket> sockets = new ArrayList<>();

    @Before
    public void start() throws Exception {
        server = SoldadorServer.start(0);
    }

    @After
    public void stop() throws Exception {
        for (Socket socket : sockets) {
            socket.close();
        }
        server.stop();
    }

    /** A connection made the way SevenDaysClient makes it. */
    private ISevenDaysService$Client connect() throws Exception {
        Socket socket = new Socket("127.0.0.1", server.port());
        sockets.add(socket);
        return new ISevenDaysService$Client(
                new org.apache.thrift.c.c(new TIOStreamTransport(new BufferedInputStream(socket.getInputStream())), (byte) 0),
                new org.apache.thrift.c.c(new TIOStreamTransport(socket.getOutputStream()), (byte) 0));
    }

    private static List<Integer> ids(List<Hotel> hotels) {
        List<Integer> ids = new ArrayList<>();
        for (Hotel hotel : hotels) {
            ids.add(hotel.getHotelId());
        }
        return ids;
    }

    private static ISevenDaysService$Client login(ISevenDaysService$Client client) throws Exception {
        client.login(new Signature().setUsername("13800138000").setPassword("secret123"));
        return client;
    }

    private static BookingRequest booking(int rooms) {
        return new BookingRequest().setHotelId(11).setRoomId(1).setCheckinTime(CHECKIN).setCheckoutTime(CHECKOUT)
                .setRoomNumber(rooms).setContactName("李明").setContactPhone("13800138000");
    }

    @Test
    public void searchFiltersByCityRegionBrandKeywordAndDistanceAndPages() throws Exception {
        ISevenDaysService$Client client = connect();
        SearchRequest guangzhou = new SearchRequest().setCityId(1).setSortBy(1).setPageIndex(0).setPageSize(2)
                .setCheckinTime(CHECKIN).setCheckoutTime(CHECKOUT);
        assertEquals(Arrays.asList(13, 12), ids(client.search(guangzhou)));
        assertEquals(Arrays.asList(11), ids(client.search(guangzhou.setPageIndex(1))));
        assertEquals(Arrays.asList(12), ids(client.search(new SearchRequest().setCityId(1).setRegionId(102).setPageSize(10))));
        assertEquals(Arrays.asList(11, 31), ids(client.search(new SearchRequest().setCityId(-1).setBrandStr("2").setPageSize(10))));
        assertEquals(Arrays.asList(22), ids(client.search(new SearchRequest().setCityId(2).setKeyword("海淀").setPageSize(10))));
        // Nearby: 10 km around the centre of Guangzhou, nearest first.
        assertEquals(Arrays.asList(12, 13, 11), ids(client.search(new SearchRequest().setCityId(-1).setSortBy(6)
                .setLatitude(23.129163).setLongitude(113.264435).setRadius(10).setPageSize(10))));
    }

    @Test
    public void loginRefusesWrongPasswordAndItsTokenOpensAnotherConnection() throws Exception {
        ISevenDaysService$Client client = connect();
        try {
            client.login(new Signature().setUsername("13800138000").setPassword("wrong"));
            fail();
        } catch (d_2 expected) {
        }
        try {
            client.getMemberInfo();
            fail();
        } catch (d_2 expected) {
        }
        String token = client.login(new Signature().setUsername("13800138000").setPassword("secret123")).getToken();

        ISevenDaysService$Client other = connect();
        other.Startup(new ClientInfo().setUserName("13800138000").setUserToken(token));
        assertEquals(1001, other.getMemberInfo().getMemberId());
    }

    @Test
    public void bookingShowsInReservationsAndTakesRoomsUntilCancelled() throws Exception {
        ISevenDaysService$Client client = login(connect());
        Reservation booked = client.book(booking(2));
        assertEquals(2 * 2 * 229.0, booked.getTotalPrice(), 0.001);

        MemberInfoRequest mine = new MemberInfoRequest().setMemberId(1001).setPageIndex(1).setPageSize(50);
        assertEquals(booked.getReservationId(), client.getMemberReservations(mine).get(0).getReservationId());
        HotelRequest details = new HotelRequest().setHotelId(11).setCheckinTime(CHECKIN).setCheckoutTime(CHECKOUT);
        assertEquals(1, client.getHotelDetails(details).getRoom().get(0).getAvailableRooms());
        try {
            client.book(booking(2));
            fail();
        } catch (d_2 expected) {
        }

        assertTrue(client.cancel(new ReservationRequest().setReservationId(booked.getReservationId())));
        assertEquals(3, client.getMemberReservations(mine).get(0).getStatus());
        assertEquals(3, client.getHotelDetails(details).getRoom().get(0).getAvailableRooms());
    }

    @Test
    public void storedValueAndPointsPayWhileCardAnswersUnpaid() throws Exception {
        ISevenDaysService$Client client = login(connect());
        Reservation booked = client.book(booking(1).setRuleId("1"));
        assertEquals(1200 - 500, client.getMemberAsset().getPoint());
        ReservationRequest order = new ReservationRequest().setReservationId(booked.getReservationId());

        client.pay(new PayRequest().setReservationId(booked.getReservationId()).setCreditCardAmount(433));
        assertEquals(1, client.getReservation(order).getPaymentStatus());
        assertEquals(500, client.getMemberAsset().getStoredValue(), 0.001);

        // 2 nights at 229 less the 25 the points took.
        client.pay(new PayRequest().setReservationId(booked.getReservationId()).setStoredValue(433));
        assertEquals(3, client.getReservation(order).getPaymentStatus());
        assertEquals(67, client.getMemberAsset().getStoredValue(), 0.001);
    }
}
