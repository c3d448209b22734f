package com.soldador.sevendaysinn.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.soldador.sevendaysinn.model.thrift.ClientInfo;
import com.soldador.sevendaysinn.model.thrift.ISevenDaysService$Client;
import com.soldador.sevendaysinn.model.thrift.ISevenDaysService$Iface;
import com.soldador.sevendaysinn.model.thrift.ISevenDaysService$Processor;
import com.soldador.sevendaysinn.model.thrift.ServerInfo;

import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.server.TServer;
import org.apache.thrift.server.TSimpleServer;
import org.apache.thrift.transport.TServerSocket;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** SevenDaysClient's task queue against the app's own ISevenDaysService$Processor on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class SevenDaysClientTest {
    private TServer server;
    private Thread serving;

    /** Startup answers "welcome <user>". */
    private int startServer(int port) throws Exception {
        ISevenDaysService$Iface handler = (ISevenDaysService$Iface) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {ISevenDaysService$Iface.class}, (proxy, method, args) -> {
                    if (method.getName().equals("Startup")) {
                        return new ServerInfo().setWhatIsNew("welcome " + ((ClientInfo) args[0]).getUserName());
                    }
                    throw new IllegalStateException(method.getName());
                });
        TServerSocket socket = new TServerSocket(new InetSocketAddress("127.0.0.1", port));
        server = new TSimpleServer(new TServer.Args(socket)
                .processor(new ISevenDaysService$Processor<>(handler)).protocolFactory(new TCompactProtocol.Factory()));
        serving = new Thread(server::serve);
        serving.start();
        return socket.getServerSocket().getLocalPort();
    }

    @After
    public void stopServer() throws Exception {
        if (server != null) {
            server.stop();
            serving.join(5000);
        }
    }

    static class StartupTask extends SevenDaysClient.Task<ServerInfo> {
        Thread completedOn;

        @Override
        public ServerInfo perform(ISevenDaysService$Client client) throws TException {
            assertTrue(Looper.getMainLooper().getThread() != Thread.currentThread());
            return client.Startup(new ClientInfo().setUserName("ann"));
        }

        @Override
        public void onComplete() {
            completedOn = Thread.currentThread();
        }
    }

    private static void runUntilComplete(StartupTask task) throws InterruptedException {
        for (int i = 0; i < 500 && task.completedOn == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void taskRunsOffTheMainThreadAndCompletesOnIt() throws Exception {
        System.setProperty("soldador.port", String.valueOf(startServer(0)));
        StartupTask task = new StartupTask();

        SevenDaysClient.instance().enqueueTask(task);
        runUntilComplete(task);

        assertSame(Looper.getMainLooper().getThread(), task.completedOn);
        assertEquals("welcome ann", task.result.getWhatIsNew());
    }

    @Test
    public void failedCallCompletesWithoutResultAndReloadRunsItAgain() throws Exception {
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        System.setProperty("soldador.port", String.valueOf(port));
        StartupTask task = new StartupTask();

        SevenDaysClient.instance().enqueueTask(task);
        runUntilComplete(task);
        assertSame(Looper.getMainLooper().getThread(), task.completedOn);
        assertNull(task.result);

        startServer(port);
        task.completedOn = null;
        SevenDaysClient.instance().reload();
        runUntilComplete(task);
        assertEquals("welcome ann", task.result.getWhatIsNew());
    }
}
