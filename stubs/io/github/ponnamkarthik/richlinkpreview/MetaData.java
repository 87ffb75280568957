// Stand-in for Rich Link Preview's MetaData: what a page says about itself.
package io.github.ponnamkarthik.richlinkpreview;

public class MetaData {
    private String url;
    private String imageurl;
    private String title;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
