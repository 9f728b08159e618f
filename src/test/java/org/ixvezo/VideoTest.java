package org.ixvezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.ixvezo.app.Constants;
import org.ixvezo.app.MainActivity;
import org.ixvezo.app.VirtualYTB;
import org.ixvezo.app.YouButeActivity;
import org.ixvezo.enty.Youtube;
import org.ixvezo.enty.YoutubeItem;
import org.ixvezo.enty.YoutubeParser;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import com.obnebex.vreedguide.Iitips.R;

import search.SearchStub;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    private HttpServer server;

    @Before
    public void startSearchStandIn() throws Exception {
        server = SearchStub.start(new URL(Constants.offerUrl).getPort());
    }

    @After
    public void stopSearchStandIn() {
        server.stop(0);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    private static List<String> rows(ListView list, int textId) {
        List<String> texts = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            texts.add(((TextView) row.findViewById(textId)).getText().toString());
        }
        return texts;
    }

    @Test
    public void videoEntrySearchesListsTogglesAndOpensRelatedVideos() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView menu = (ListView) main.findViewById(R.id.listView);
        menu.performItemClick(menu.getAdapter().getView(1, null, menu), 1, 1);
        ShadowLooper.idleMainLooper();
        final ListView list = (ListView) main.findViewById(R.id.lv);
        await(() -> list.getAdapter() != null);
        assertEquals(Arrays.asList("Deer Hunting Basics for Beginners", "Reading Tracks in Fresh Snow",
                "Tree Stand Safety", "Field Dressing a Deer"), rows(list, R.id.videoName_txt));
        assertEquals("2026-09-02T14:00:00Z", rows(list, R.id.longTime_txt).get(0));

        final ListAdapter first = list.getAdapter();
        ((EditText) main.findViewById(R.id.se)).setText("tree stand");
        main.findViewById(R.id.sb).performClick();
        await(() -> list.getAdapter() != first);
        assertEquals(Arrays.asList("Tree Stand Safety", "Tree Stand Safety Checklist"),
                rows(list, R.id.videoName_txt));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        ImageView arrow = (ImageView) main.findViewById(R.id.openOrCloseImg);
        arrow.performClick();
        assertEquals(View.GONE, main.findViewById(R.id.query_parent_layout).getVisibility());
        assertEquals(R.drawable.leftbtn, shadowOf(arrow.getDrawable()).getCreatedFromResId());
        arrow.performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.query_parent_layout).getVisibility());
        assertEquals(R.drawable.rightbtn, shadowOf(arrow.getDrawable()).getCreatedFromResId());

        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(VirtualYTB.class.getName(), intent.getComponent().getClassName());
        assertEquals("Tree Stand Safety Checklist", intent.getStringExtra("data"));
    }

    @Test
    public void relatedVideosShowTheChosenThumbnailAndPlayIt() throws Exception {
        Intent intent = new Intent().putExtra("data", "Tree Stand Safety");
        VirtualYTB related = Robolectric.buildActivity(VirtualYTB.class, intent).setup().get();
        final ListView list = (ListView) related.findViewById(R.id.listVideo);
        final ImageView thumbnail = (ImageView) related.findViewById(R.id.play_video_img);
        await(() -> list.getAdapter() != null && thumbnail.getDrawable() != null);
        assertEquals(Arrays.asList("Tree Stand Safety", "Tree Stand Safety Checklist"),
                rows(list, R.id.videoName_txt));
        assertEquals("dh03", ((YoutubeItem) thumbnail.getTag()).getVideoID());

        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertEquals("dh07", ((YoutubeItem) thumbnail.getTag()).getVideoID());
        thumbnail.performClick();
        Intent play = shadowOf(related).getNextStartedActivity();
        assertEquals(YouButeActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("dh07", play.getStringExtra("videoId"));

        YouButeActivity player = Robolectric.buildActivity(YouButeActivity.class, play).setup().get();
        WebView webView = (WebView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://www.youtube.com/embed/dh07", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());

        Intent nothing = new Intent().putExtra("data", "elk calls");
        final ListView empty = (ListView) Robolectric.buildActivity(VirtualYTB.class, nothing).setup().get()
                .findViewById(R.id.listVideo);
        await(() -> empty.getAdapter() != null);
        assertEquals(0, empty.getAdapter().getCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private static String item(String videoId, String thumbnails) {
        return "{'kind':'k','etag':'e','id':{'kind':'video','videoId':'" + videoId + "'},'snippet':{"
                + "'publishedAt':'2026','channelId':'c','title':'t','description':'d','channelTitle':'c',"
                + "'liveBroadcastContent':'none','thumbnails':{" + thumbnails + "}}}";
    }

    @Test
    public void anItemMissingAFieldIsSkippedAndNoItemsGiveAnEmptyList() {
        String head = "{'kind':'k','etag':'e','nextPageToken':'p','pageInfo':{'totalResults':2,'resultsPerPage':30}";
        String all = "'default':{'url':'a'},'medium':{'url':'b'},'high':{'url':'c'}";
        Youtube page = YoutubeParser.youtubeParse(head + ",'items':[" + item("a1", all) + ","
                + item("a2", "'default':{'url':'a'},'medium':{'url':'b'}") + "," + item("a3", all) + "]}");
        assertEquals(2, page.getYoutubeItems().size());
        assertEquals("a1", page.getYoutubeItems().get(0).getVideoID());
        assertEquals("a3", page.getYoutubeItems().get(1).getVideoID());
        assertEquals("c", page.getYoutubeItems().get(1).getYoutubeSnippet().getThumbnails().getHighURL());

        assertTrue(YoutubeParser.youtubeParse(head + "}").getYoutubeItems().isEmpty());
        assertTrue(YoutubeParser.youtubeParse("").getYoutubeItems().isEmpty());
    }
}
