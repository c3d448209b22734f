/*
 * Checks the Thrift runtime in two ways. The first test takes a Hotel holding a list of Room
 * structs, each with its own list of prices, through Java serialization, a binary-protocol write
 * and read, and a tuple-scheme write and read, and expects it back unchanged each time. The second
 * test connects a generated client to a generated processor over a loopback socket. A reflective
 * proxy answers the calls, and a simple server runs on its own thread. The finally block shuts
 * everything down, so a failed assertion still releases the port and the thread.
 */
package com.soldador.sevendaysinn.model.thrift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.util.Arrays;

import org.apache.thrift.d_2;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.server.TServer;
import org.apache.thrift.server.TSimpleServer;
import org.apache.thrift.transport.TMemoryBuffer;
import org.apache.thrift.transport.TServerSocket;
import org.apache.thrift.transport.TSocket;
import org.junit.Test;

/** The Thrift runtime under stubs/ driven by the generated structs, client and processor. */
public class ThriftRuntimeTest {

    @Test
    public void hotelWithNestedListsRoundTripsThroughStandardAndTupleSchemes() throws Exception {
        // The name is set and latitude never is; the tuple-scheme checks at the end depend on
        // both.
        Hotel hotel = new Hotel().setHotelId(7).setName("Harbour").setPhoneList(Arrays.asList("555-0100", "555-0101"))
                .setRoom(Arrays.asList(
                        new Room().setRooomId(1).setName("Single").setDailyPrice(Arrays.asList(99.0, 109.5)),
                        new Room().setRooomId(2).setName("Double").setDailyPrice(Arrays.asList(159.0))));

        // Standard scheme over the compact protocol: Java serialization, as the models store structs.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the object stream in try-with-resources flushes its buffered data before
        // toByteArray takes the bytes.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(hotel);
        }
        Hotel serialized = (Hotel) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(hotel, serialized);

        // Standard scheme over the binary protocol.
        TMemoryBuffer binary = new TMemoryBuffer(512);
        hotel.write(new org.apache.thrift.c.h(new TBinaryProtocol(binary)));
        Hotel fromBinary = new Hotel();
        // The read consumes from the same memory buffer that the write filled, so the bytes never
        // need copying.
        fromBinary.read(new org.apache.thrift.c.h(new TBinaryProtocol(binary)));
        assertEquals(hotel, fromBinary);

        // Tuple scheme: only the set fields travel, so an unset one stays unset.
        TMemoryBuffer tuple = new TMemoryBuffer(512);
        hotel.write(new org.apache.thrift.c.n(tuple));
        Hotel fromTuple = new Hotel();
        fromTuple.read(new org.apache.thrift.c.n(tuple));
        assertEquals(hotel, fromTuple);
        assertTrue(fromTuple.isSetName());
        assertFalse(fromTuple.isSetLatitude());
    }

    @Test
    public void clientCallReachesProcessorHandlerOverLoopbackSocket() throws Exception {
        // Only Startup is answered; every other method throws IllegalStateException carrying the
        // method name, which is what makes the logout call fail.
        ISevenDaysService$Iface handler = (ISevenDaysService$Iface) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {ISevenDaysService$Iface.class}, (proxy, method, args) -> {
                    if (method.getName().equals("Startup")) {
                        return new ServerInfo().setWhatIsNew("welcome " + ((ClientInfo) args[0]).getUserName());
                    }
                    throw new IllegalStateException(method.getName());
                });
        // Port 0 asks the operating system for any free port; the next line reads the port
        // actually bound so the client can connect to it.
        TServerSocket serverSocket = new TServerSocket(new InetSocketAddress("127.0.0.1", 0));
        int port = serverSocket.getServerSocket().getLocalPort();
        TServer server = new TSimpleServer(new TServer.Args(serverSocket)
                .processor(new ISevenDaysService$Processor<>(handler)).protocolFactory(new TCompactProtocol.Factory()));
        // serve() blocks until stop(), so it runs on its own thread; the server socket is already
        // bound and listening, so a connect made before serve() starts accepting waits in the
        // backlog.
        Thread serving = new Thread(server::serve);
        serving.start();
        TSocket socket = new TSocket("127.0.0.1", port);
        try {
            socket.open();
            ISevenDaysService$Client client = new ISevenDaysService$Client(new org.apache.thrift.c.c(socket, (byte) 0));

            assertEquals("welcome ann", client.Startup(new ClientInfo().setUserName("ann")).getWhatIsNew());

            // A handler failure comes back as an internal-error d_2, and the connection stays usable.
            try {
                client.logout();
                fail();
            } catch (d_2 expected) {
                assertEquals(6, expected.getType());
            }
            // The same client and socket are reused, so any bytes the failed call left unread
            // would garble this reply.
            assertEquals("welcome bob", client.Startup(new ClientInfo().setUserName("bob")).getWhatIsNew());
        } finally {
            socket.close();
            // The client socket is closed first so the server's read from that connection ends;
            // join then waits at most five seconds for the serving thread.
            server.stop();
            serving.join(5000);
        }
    }
}
