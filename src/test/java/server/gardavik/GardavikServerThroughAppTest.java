package server.gardavik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.gardavik.http.DXAPIDataMode;
import com.gardavik.http.DXRequestUtils;
import com.gardavik.model.RecommendInfo;
import com.gardavik.model.page.DXPage;
import com.gardavik.util.cache.DXCacheApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/*
 * Waiting to move to src/test/java/server/gardavik/: it needs DXAPIDataMode and DXHttpAgent in the
 * build, which waits for ui.DXActivity (see src/test/pending/com/gardavik/http/task/NetWorkTaskTest).
 */

/**
 * The stand-in server read by the app's own parsers: a session, a refused and an accepted login,
 * and a keyword search page, all through DXAPIDataMode and DXHttpAgent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DXCacheApplication.class)
public class GardavikServerThroughAppTest {

    private GardavikServer server;
    private DXAPIDataMode mode;
    private Handler handler;

    @Before
    public void setUp() throws Exception {
        server = GardavikServer.start(0);
        System.setProperty("gardavik.port", String.valueOf(server.port()));
        Context app = RuntimeEnvironment.getApplication();
        mode = new DXAPIDataMode(app);
        handler = new Handler(Looper.getMainLooper());
        assertTrue(mode.loginConfiguration("{}", handler));
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("gardavik.port");
    }

    @Test
    public void loginRefusesAWrongPasswordAndStoresTheMember() {
        assertFalse(mode.loginGardavik("13800000001", "12345", handler));
        assertTrue(mode.loginGardavik("13800000001", "123456", handler));
        DXCacheApplication cache = (DXCacheApplication) RuntimeEnvironment.getApplication();
        assertEquals("小明", cache.getCurrentDxMember().getNick());
    }

    @Test
    public void keywordSearchComesBackAsAPage() {
        DXPage page = mode.getRoundPlaceByKeywordAndCity(DXRequestUtils.getRoundPlaceByKeywordAndCityData(
                "23.129163", "113.264435", "粤菜", "1", "", "", 1, 1, "", "", 0, 0, 0, 0, null, 0, "", "", ""), handler);
        assertEquals(2, page.getTotal());
        assertEquals("北京路粤菜馆", ((RecommendInfo) page.getList().get(0)).getName());
    }
}
