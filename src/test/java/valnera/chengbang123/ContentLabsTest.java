package valnera.chengbang123;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import contentstub.ContentServer;
import valnera.chengbang123.ldb.LDocUtil;
import valnera.chengbang123.mdoel.SZuowen;
import valnera.chengbang123.mdoel.SZuowenLab;
import valnera.chengbang123.serializable.Stingshulist;
import valnera.chengbang123.utils.SGetNetworkData;
import valnera.chengbang123.utils.SKeys;
import valnera.chengbang123.utils.Sreadjson;

/** The audio lab (SGetNetworkData over STingshuLab) and the essay lab (SZuowenLab) against the content service. */
@RunWith(RobolectricTestRunner.class)
public class ContentLabsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> calls = new ArrayList<>();
    private List<Stingshulist> answer;

    @BeforeClass
    public static void startService() {
        ContentServer.ensureStarted();
    }

    /** Runs one request through SGetNetworkData and returns the rows its callback got. */
    private List<Stingshulist> audio(Consumer<SGetNetworkData> request) {
        SGetNetworkData lab = new SGetNetworkData(app);
        lab.setttCallBaack(new SGetNetworkData.EntttryActivityCallback() {
            @Override
            public void entryacctivity(List<Stingshulist> data) {
                answer = new ArrayList<>(data);
                calls.add("entryacctivity");
            }

            @Override
            public void looadmoredata(List<Stingshulist> data) {
                answer = new ArrayList<>(data);
                calls.add("looadmoredata");
            }

            @Override
            public void shoowlayout() {
                calls.add("shoowlayout");
            }
        });
        calls.clear();
        request.accept(lab);
        assertTrue(AppHost.idleUntil(() -> !calls.isEmpty()));
        return answer;
    }

    private List<SZuowen> essays(String search, String biaoti, String nianji, String fenlei, int from, boolean content) {
        SKeys.putStrsharevalue("cur_search", search);
        AtomicReference<String> body = new AtomicReference<>();
        SZuowenLab.get(app, body::set, biaoti, nianji, fenlei, from, content);
        assertTrue(AppHost.idleUntil(() -> body.get() != null));
        return Sreadjson.Sgeeetzwlist(body.get());
    }

    private static <T> List<String> map(List<T> rows, Function<T, String> field) {
        return rows.stream().map(field).collect(Collectors.toList());
    }

    @Test
    public void audioLabAnswersEachKind() {
        List<Stingshulist> home = audio(lab -> lab.SgeeetRreeesult("首页", "", "", "1", "0"));
        assertEquals(Set.of("轮播", "推荐", "日谈公园", "情话", "英语", "生活常识", "睡前故事", "勇敢走下去", "其实我还好"),
                new HashSet<>(map(home, Stingshulist::getFirstfenlei)));
        List<String> categories = map(home.stream().filter(s -> s.getFirstfenlei().equals("推荐"))
                .collect(Collectors.toList()), Stingshulist::getSecondfenlei);
        assertEquals(List.of("故事", "儿歌", "国学"), categories);

        // A category page: row 1 holds the other categories, the other rows this category's albums by name.
        List<Stingshulist> page = audio(lab -> lab.SgeeetRreeesult("", "故事", "", "2", "0"));
        assertEquals(10, page.size());
        assertEquals(List.of("儿歌", "国学"), map(page.stream().filter(s -> s.getFenye() == 1)
                .collect(Collectors.toList()), Stingshulist::getSecondfenlei));
        assertTrue(page.stream().filter(s -> s.getFenye() != 1)
                .allMatch(s -> s.getSecondfenlei().equals(s.getThreefenlei()) && s.getTupian().endsWith(".png")));

        List<Stingshulist> tracks = audio(lab -> lab.SgeeetRreeesult("", "", "小熊过河", "3", "0"));
        assertEquals(10, tracks.size());
        assertEquals("小熊过河 第1集", tracks.get(0).getContent());
        assertEquals("http://127.0.0.1:18080/audio/t1.wav", tracks.get(0).getYinpin());
        assertEquals("故事", tracks.get(0).getGuanjianzi());
        assertEquals(List.of("entryacctivity"), calls);

        List<Stingshulist> more = audio(lab -> lab.getmoreResult("", "", "小熊过河", "3", "10"));
        assertEquals(List.of("小熊过河 第11集", "小熊过河 第12集"), map(more, Stingshulist::getContent));
        assertEquals(List.of("looadmoredata"), calls);

        List<Stingshulist> found = audio(lab -> lab.SgeeetRreeesult("", "", "童", "4", "10"));
        assertEquals(8, found.size());
        assertTrue(found.stream().allMatch(s -> (s.getThreefenlei() + s.getMiaoshu()).contains("童")));
    }

    @Test
    public void essayLabAnswersEachKind() {
        List<SZuowen> one = essays("0", "月亮船", "", "", 0, true);
        assertEquals(List.of("月亮船"), map(one, SZuowen::getBiaoti));
        assertTrue(one.get(0).getContent().length() > 10);

        List<SZuowen> keyword = essays("1", "", "小", "", 0, false);
        assertTrue(keyword.size() > 1);
        assertTrue(keyword.stream().allMatch(z -> (z.getBiaoti() + z.getContent()).contains("小")));

        assertEquals(List.of("游西湖"), map(essays("3", "", "", "游西湖", 0, false), SZuowen::getBiaoti));
        assertEquals(new HashSet<>(new LDocUtil(app).getzuowenhuatbibendidata()),
                new HashSet<>(map(essays("4", "", "", "", 0, false), SZuowen::getFenlei)));
        assertEquals(List.of("守株待兔", "画蛇添足"), map(essays("5", "", "", "成语", 0, false), SZuowen::getBiaoti));

        assertEquals(10, essays("0", "", "三年级", "", 0, false).size());
        List<SZuowen> grade = essays("0", "", "三年级", "", 10, false);
        assertEquals(3, grade.size());
        assertTrue(grade.stream().allMatch(z -> z.getNianji().equals("三年级")));
    }

    @Test
    public void unreachableServiceReachesTheFailurePaths() {
        ContentServer.stop();
        try {
            audio(lab -> lab.SgeeetRreeesult("首页", "", "", "1", "0"));
            assertEquals(List.of("shoowlayout"), calls);

            SKeys.putStrsharevalue("cur_search", "4");
            AtomicReference<String> body = new AtomicReference<>();
            SZuowenLab.get(app, body::set, "", "", "", 0, false);
            assertTrue(AppHost.idleUntil(() -> ShadowLog.getLogsForTag("Constraints").stream()
                    .anyMatch(log -> log.msg.startsWith("onFailure"))));
            assertNull(body.get());
        } finally {
            ContentServer.ensureStarted();
        }
    }
}
