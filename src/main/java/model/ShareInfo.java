/*
 * Holds one promotion's headline, body, advertiser name, link url and image url; every field is
 * final and is set once by the constructor.
 */
package model;

/**
 * A house promotion shown in place of an ad.
 */
public final class ShareInfo {
    public final String headline;
    public final String body;
    public final String advertiser;
    public final String url;
    public final String imageUrl;

    public ShareInfo(String headline, String body, String advertiser, String url, String imageUrl) {
        this.headline = headline;
        this.body = body;
        this.advertiser = advertiser;
        this.url = url;
        this.imageUrl = imageUrl;
    }
}
