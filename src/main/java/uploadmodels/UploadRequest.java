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

    private String extension, uploadStatus;
    private int progress;

    /** The expenses screen gives the generated file name here; it is the stored name when no file name is set. */
    public void setExtension(String extension) {
        this.extension = extension;
    }

    @Override
    public String getFileName() {
        return super.getFileName() != null ? super.getFileName() : extension;
    }

    public void setUploadStatus(String uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public String getUploadStatus() {
        return uploadStatus;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }

    private String mimeType, serverId, state;

    /** The task screens' name for the stored file's URL. */
    public String getRemotePath() {
        return getServerUrl();
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getMimeType() {
        return mimeType;
    }

    /** The server's id of the file once submitted; "-1" before. */
    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getServerId() {
        return serverId;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    /** The uploaded file's URL, written into the slot before the final result. */
    public void setProgress(String url) {
        setServerUrl(url);
    }
}
