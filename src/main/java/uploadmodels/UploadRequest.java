package uploadmodels;

import model.ImageBean;

/**
 * One file to upload through uploader.Uploader: the bean the uploader stores (file name, folder,
 * local path) plus the caller's settings. getUrl/getResultUrl give the stored file's URL once
 * uploaded.
 */
public class UploadRequest extends ImageBean {
    private String quality;

    public void setFilePath(String filePath) {
        setPath(filePath);
    }

    public String getFilePath() {
        return getPath();
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public String getQuality() {
        return quality;
    }

    public String getUrl() {
        return getServerUrl();
    }

    public String getResultUrl() {
        return getServerUrl();
    }
}
