/*
 * A plain mutable holder with one getter and one setter per field and no checks. Every field
 * starts null and stays null until it is set. Nothing links the alternative fields to one another,
 * so setting path leaves imagePath and localPath untouched, and a reader has to check each one.
 */
package model;

import java.io.File;

/**
 * One file to upload with uploader.AmazonS3Uploader. The local file is given as file, path,
 * imagePath or localPath; its name as fileName or name; its folder as folder, directory or
 * folderName. The uploader fills key (folder/fileName) and serverUrl.
 */
public class ImageBean {
    /**
     * Descriptive labels carried with the file; no code in this class reads them.
     */
    private String id, name, fileName, title, type, imageType, category, status, parentId;
    /**
     * The path alternatives are separate strings; nothing here checks that one is set or that they
     * name the same file.
     */
    private String path, imagePath, localPath, directory, folder, folderName, key, serverUrl;
    /**
     * A File object as one more way to give the local file; setting it does not update the path
     * strings.
     */
    private File file;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getImageType() { return imageType; }
    public void setImageType(String imageType) { this.imageType = imageType; }
    public String getCategory() { return category; }
    public void setCategory(String category) { this.category = category; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getParentId() { return parentId; }
    public void setParentId(String parentId) { this.parentId = parentId; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getImagePath() { return imagePath; }
    public void setImagePath(String imagePath) { this.imagePath = imagePath; }
    public String getLocalPath() { return localPath; }
    public void setLocalPath(String localPath) { this.localPath = localPath; }
    public File getFile() { return file; }
    public void setFile(File file) { this.file = file; }
    public String getDirectory() { return directory; }
    public void setDirectory(String directory) { this.directory = directory; }
    public String getFolder() { return folder; }
    public void setFolder(String folder) { this.folder = folder; }
    public String getFolderName() { return folderName; }
    public void setFolderName(String folderName) { this.folderName = folderName; }
    /**
     * Holds a value of the form folder/fileName, so folder docs and name a.jpg give docs/a.jpg; it
     * is null until set.
     */
    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }
    /**
     * Null until set, like every field here, so callers must handle a missing URL.
     */
    public String getServerUrl() { return serverUrl; }
    public void setServerUrl(String serverUrl) { this.serverUrl = serverUrl; }
}
