/*
 * Checks how SevenDaysClient runs a queued task: the Thrift call runs off the main thread and
 * onComplete runs on the main looper. A loopback Thrift server answers Startup with a greeting
 * built from the user name and fails for one name; its port goes out through the soldador.port
 * property. StartupTask records which thread each step ran on, and runUntilComplete pumps the main
 * looper until onComplete fires. One test checks a normal result, and the other checks a failed
 * call followed by reload with a changed request.
 */
package com.soldador.sevendaysinn.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.soldador.sevendaysinn.model.thrift.ClientInfo;
import com.soldador.sevendaysinn.model.thrift.ISevenDaysService$Client;
import com.soldador.sevendaysinn.model.thrift.ISevenDaysService$Iface;
import com.soldador.sevendaysinn.model.thrift.ISevenDaysService$Processor;
import com.soldador.sevendaysinn.model.thrift.ServerInfo;

import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.server.TServer;
import org.apache.thrift.server.TThreadPoolServer;
import org.apache.thrift.transport.TServerSocket;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** SevenDaysClient's task queue against the app's own ISevenDaysService$Processor on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class SevenDaysClientTest {
    private static TServer server;
    private static Thread serving;
    /** Startup answers "welcome <user>"; a user named "fail" gets a server error. */
    private static final ISevenDaysService$Iface HANDLER = (ISevenDaysService$Iface) Proxy.newProxyInstance(
            SevenDaysClientTest.class.getClassLoader(), new Class<?>[] {ISevenDaysService$Iface.class},
            (proxy, method, args) -> {
                // The user name is read before the method is checked, so this cast assumes the
                // first argument is a ClientInfo, as it is for Startup.
                String user = ((ClientInfo) args[0]).getUserName();
                // Any other method, or the user name fail, throws, so the client sees a failed
                // call.
                if (!method.getName().equals("Startup") || user.equals("fail")) {
                    throw new IllegalStateException(method.getName());
                }
                return new ServerInfo().setWhatIsNew("welcome " + user);
            });

    @BeforeClass
    public static void startServer() throws Exception {
        TServerSocket socket = new TServerSocket(new InetSocketAddress("127.0.0.1", 0));
        server = new TThreadPoolServer(new TThreadPoolServer.Args(socket)
                .processor(new ISevenDaysService$Processor<>(HANDLER)).protocolFactory(new TCompactProtocol.Factory()));
        // serve() blocks, so it gets its own thread; stop() in stopServer makes it return.
        serving = new Thread(server::serve);
        serving.start();
        System.setProperty("soldador.port", String.valueOf(socket.getServerSocket().getLocalPort()));
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
        serving.join(5000);
        System.clearProperty("soldador.port");
    }

    /**
     * A minimal task: perform makes the remote call, and the tests read its return value back from
     * result. onComplete only records the thread it ran on.
     */
    static class StartupTask extends SevenDaysClient.Task<ServerInfo> {
        /**
         * This request object is mutable: the tests change its user name between runs, and perform
         * reads it at call time.
         */
        final ClientInfo info = new ClientInfo().setUserName("ann");
        Thread performedOn;
        Thread completedOn;

        @Override
        public ServerInfo perform(ISevenDaysService$Client client) throws TException {
            performedOn = Thread.currentThread();
            return client.Startup(info);
        }

        @Override
        public void onComplete() {
            completedOn = Thread.currentThread();
        }
    }

    private static void runUntilComplete(StartupTask task) throws InterruptedException {
        // Resetting first keeps a completion from an earlier run from being taken as this one, as
        // when the failed task is reloaded.
        task.completedOn = null;
        // Polls for up to about 5 seconds; idling the main looper delivers the completion posted
        // from the worker thread.
        for (int i = 0; i < 500 && task.completedOn == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void taskRunsOffTheMainThreadAndCompletesOnIt() throws Exception {
        StartupTask task = new StartupTask();

        SevenDaysClient.instance().enqueueTask(task);
        runUntilComplete(task);

        // perform must not run on the main thread, while onComplete must run on it.
        assertNotSame(Looper.getMainLooper().getThread(), task.performedOn);
        assertSame(Looper.getMainLooper().getThread(), task.completedOn);
        assertEquals("welcome ann", task.result.getWhatIsNew());
    }

    @Test
    public void failedCallCompletesWithoutResultAndReloadRunsItAgain() throws Exception {
        StartupTask task = new StartupTask();
        task.info.setUserName("fail");

        SevenDaysClient.instance().enqueueTask(task);
        runUntilComplete(task);
        assertSame(Looper.getMainLooper().getThread(), task.completedOn);
        // A failed call still completes on the main thread and leaves result null.
        assertNull(task.result);

        // reload is expected to run the same task again, now sending the changed user name, and to
        // replace the null result.
        task.info.setUserName("bob");
        SevenDaysClient.instance().reload();
        runUntilComplete(task);
        assertEquals("welcome bob", task.result.getWhatIsNew());
    }
}
