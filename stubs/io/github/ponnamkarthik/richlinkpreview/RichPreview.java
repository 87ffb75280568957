// Stand-in for Rich Link Preview's RichPreview: reads a page's title, image and url with jsoup off the main thread.
package io.github.ponnamkarthik.richlinkpreview;

import android.os.Handler;
import android.os.Looper;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * Only the og:title, og:image and og:url tags are read, falling back to the page title and final
 * location. Unlike the library, it fills no description, site name or favicon.
 */
public class RichPreview {
    private final ResponseListener responseListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public RichPreview(ResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    public void getPreview(final String url) {
        new Thread(() -> {
            try {
                String pageUrl = url.contains("://") ? url : "http://" + url;
                Document document = Jsoup.connect(pageUrl).get();
                MetaData metaData = new MetaData();
                String title = meta(document, "og:title");
                metaData.setTitle(title != null ? title : document.title());
                Element image = document.selectFirst("meta[property=og:image]");
                if (image != null) metaData.setImageurl(image.absUrl("content"));
                String canonical = meta(document, "og:url");
                metaData.setUrl(canonical != null ? canonical : document.location());
                mainHandler.post(() -> responseListener.onData(metaData));
            } catch (Exception e) {
                mainHandler.post(() -> responseListener.onError(e));
            }
        }).start();
    }

    private static String meta(Document document, String property) {
        Element element = document.selectFirst("meta[property=" + property + "]");
        return element == null || element.attr("content").isEmpty() ? null : element.attr("content");
    }
}
