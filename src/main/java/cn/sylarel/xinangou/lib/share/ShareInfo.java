package cn.sylarel.xinangou.lib.share;

import java.io.Serializable;

/**
 * What is shared. It travels in the dialog's arguments Bundle and in the "shareInfo" extra, so it
 * is Serializable. The link may hold {os} and {channel}, filled in when a target is chosen.
 */
public class ShareInfo implements Serializable, Cloneable {
    private String title;
    private String text;
    private String url;
    private String titleUrl;
    private String imageUrl;

    public ShareInfo() {
    }

    /**
     * The link fills both url and titleUrl.
     */
    public ShareInfo(String title, String link) {
        this.title = title;
        this.url = link;
        this.titleUrl = link;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitleUrl() {
        return titleUrl;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public ShareInfo clone() {
        try {
            return (ShareInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
