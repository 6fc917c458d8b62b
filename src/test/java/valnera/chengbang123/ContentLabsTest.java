/*
 * Checks what the two content labs do when the content service cannot be reached. The audio helper
 * drives SGetNetworkData with a recording callback and runs the main looper until any callback has
 * run. The test stops the stub service, checks both labs' failure paths, and starts the service
 * again in a finally block.
 */
package valnera.chengbang123;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import contentstub.ContentServer;
import valnera.chengbang123.mdoel.SZuowenLab;
import valnera.chengbang123.serializable.Stingshulist;
import valnera.chengbang123.utils.SGetNetworkData;
import valnera.chengbang123.utils.SKeys;

/** The audio lab (SGetNetworkData over STingshuLab) and the essay lab (SZuowenLab) against the content service. */
@RunWith(RobolectricTestRunner.class)
public class ContentLabsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Names of the callbacks run, in order, for the current request; cleared before each one.
     */
    private final List<String> calls = new ArrayList<>();
    private List<Stingshulist> answer;

    @BeforeClass
    public static void startService() {
        ContentServer.ensureStarted();
    }

    /** Runs one request through SGetNetworkData and returns the rows its callback got. */
    private List<Stingshulist> audio(Consumer<SGetNetworkData> request) {
        SGetNetworkData lab = new SGetNetworkData(app);
        lab.setCallBack(new SGetNetworkData.EntryActivityCallback() {
            @Override
            public void entryActivity(List<Stingshulist> data) {
                answer = new ArrayList<>(data);
                calls.add("entryActivity");
            }

            @Override
            public void loadMoreData(List<Stingshulist> data) {
                answer = new ArrayList<>(data);
                calls.add("loadMoreData");
            }

            @Override
            public void showLayout() {
                calls.add("showLayout");
            }
        });
        calls.clear();
        request.accept(lab);
        // Fails the test if no callback runs within ten seconds.
        assertTrue(AppHost.idleUntil(() -> !calls.isEmpty()));
        return answer;
    }

    @Test
    public void unreachableServiceReachesTheFailurePaths() {
        ContentServer.stop();
        try {
            audio(lab -> lab.getResult("首页", "", "", "1", "0"));
            // A failed first-page request runs showLayout alone, and no rows are delivered.
            assertEquals(List.of("showLayout"), calls);

            SKeys.putStrsharevalue("cur_search", "4");
            AtomicReference<String> body = new AtomicReference<>();
            SZuowenLab.get(app, body::set, "", "", "", 0, false);
            // The essay lab gives no failure callback here, so its failure is seen as a log line
            // under tag Constraints that starts with onFailure.
            assertTrue(AppHost.idleUntil(() -> ShadowLog.getLogsForTag("Constraints").stream()
                    .anyMatch(log -> log.msg.startsWith("onFailure"))));
            assertNull(body.get());
        } finally {
            // Restarting it here keeps the service up for later tests, whatever this test's
            // outcome.
            ContentServer.ensureStarted();
        }
    }
}
