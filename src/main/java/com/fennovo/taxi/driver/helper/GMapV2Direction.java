package com.fennovo.taxi.driver.helper;

import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.PolyUtil;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Asks the Google Directions service (XML) for a route and reads its points.
 */
public class GMapV2Direction {

    private static final String TAG = "GMapV2Direction";

    /**
     * The route from start to end for the travel mode ("driving", ...), or null when the request
     * fails. Blocks, so it runs off the main thread.
     */
    public Document getDocument(LatLng start, LatLng end, String mode) {
        String url = "https://maps.googleapis.com/maps/api/directions/xml?origin="
                + start.latitude + "," + start.longitude
                + "&destination=" + end.latitude + "," + end.longitude
                + "&units=metric&mode=" + mode;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream()) {
                return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
            }
        } catch (Exception e) {
            Log.w(TAG, "directions", e);
            return null;
        } finally {
            if (connection != null)
                connection.disconnect();
        }
    }

    /** The points of the route's overview polyline; empty when the document has none. */
    public ArrayList<LatLng> getDirection(Document doc) {
        ArrayList<LatLng> points = new ArrayList<>();
        NodeList overview = doc.getElementsByTagName("overview_polyline");
        if (overview.getLength() == 0)
            return points;
        NodeList encoded = ((org.w3c.dom.Element) overview.item(0)).getElementsByTagName("points");
        if (encoded.getLength() == 0)
            return points;
        List<LatLng> decoded = PolyUtil.decode(encoded.item(0).getTextContent());
        points.addAll(decoded);
        return points;
    }
}
