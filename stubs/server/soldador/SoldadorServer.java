// Stand-in for the app's ISevenDaysService server (com.soldador.sevendaysinn talks Thrift to it):
// serves on 127.0.0.1 through the project's own ISevenDaysService$Processor with libthrift's compact
// protocol, one Session (member login) per connection, over in-memory state seeded from seed.json.
package server.soldador;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.apache.thrift.TProcessor;
import org.apache.thrift.TProcessorFactory;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.server.TServer;
import org.apache.thrift.server.TThreadPoolServer;
import org.apache.thrift.transport.TServerSocket;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

import com.gardavik.heloandroid.ServerSettings;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ExclusionStrategy;
import com.soldador.sevendaysinn.model.thrift.ISevenDaysService$Iface;
import com.soldador.sevendaysinn.model.thrift.ISevenDaysService$Processor;

public class SoldadorServer {
    /** The seed data, read relative to the project root (where the tests and the start command run). */
    static final String SEED = "stubs/server/soldador/seed.json";

    private final TServerSocket serverSocket;
    private final TServer server;
    private final List<TTransport> connections = new ArrayList<>();

    private SoldadorServer(TServerSocket serverSocket, final Store store) {
        this.serverSocket = serverSocket;
        ExecutorService workers = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "soldador");
            t.setDaemon(true);
            return t;
        });
        TProcessorFactory sessions = new TProcessorFactory(null) {
            @Override
            public TProcessor getProcessor(TTransport connection) {
                synchronized (connections) {
                    connections.add(connection);
                }
                return new ISevenDaysService$Processor<>(locked(new Session(store), store));
            }
        };
        server = new TThreadPoolServer(new TThreadPoolServer.Args(serverSocket).executorService(workers)
                .stopTimeoutVal(1).stopTimeoutUnit(TimeUnit.SECONDS)
                .processorFactory(sessions).protocolFactory(new TCompactProtocol.Factory()));
    }

    /** The session's calls, each made while holding the store, so connections see one state. */
    private static ISevenDaysService$Iface locked(Session session, Store store) {
        return (ISevenDaysService$Iface) Proxy.newProxyInstance(SoldadorServer.class.getClassLoader(),
                new Class<?>[] {ISevenDaysService$Iface.class}, (proxy, method, args) -> {
                    synchronized (store) {
                        try {
                            return method.invoke(session, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                });
    }

    static Gson gson() {
        // The structs' isset bit fields are bookkeeping, not data.
        return new GsonBuilder().excludeFieldsWithModifiers(Modifier.STATIC, Modifier.TRANSIENT)
                .setExclusionStrategies(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(FieldAttributes f) {
                        return f.getName().startsWith("__");
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> c) {
                        return false;
                    }
                }).create();
    }

    /** Serves on 127.0.0.1:port (0 = a free port) until stop(). */
    public static SoldadorServer start(int port) throws IOException, TTransportException {
        Store.Seed seed;
        try (Reader in = Files.newBufferedReader(Paths.get(SEED), StandardCharsets.UTF_8)) {
            seed = gson().fromJson(in, Store.Seed.class);
        }
        SoldadorServer s = new SoldadorServer(new TServerSocket(new InetSocketAddress("127.0.0.1", port)), new Store(seed));
        Thread serving = new Thread(s.server::serve, "soldador-server");
        serving.setDaemon(true);
        serving.start();
        return s;
    }

    public int port() {
        return serverSocket.getServerSocket().getLocalPort();
    }

    public void stop() {
        server.stop();
        synchronized (connections) {
            for (TTransport connection : connections) {
                connection.close();
            }
            connections.clear();
        }
    }

    public static void main(String[] args) throws Exception {
        SoldadorServer s = start(ServerSettings.port("soldador"));
        System.out.println("soldador: ISevenDaysService on 127.0.0.1:" + s.port());
        Thread.currentThread().join();
    }
}
