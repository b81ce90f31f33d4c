/*
 * Mutable holder for one download's URL, target directory and file name. Each constructor sets
 * only the fields it takes, leaving the rest null, and plain getters and setters expose all three.
 */
package app.http;

/**
 * 下载任务描述实体
 */
public class DownloadTaskInfo {
    // 下载地址
    public String url;
    // 文件要保存的文件夹
    public String filePath;
    // 自定义文件名
    public String fileName;

    public DownloadTaskInfo(String url) {
        this.url = url;
    }

    /**
     * Note the order here is directory then URL, unlike the three-argument form, which takes the
     * URL first.
     */
    public DownloadTaskInfo(String filePath, String url) {
        this.filePath = filePath;
        this.url = url;
    }

    public DownloadTaskInfo(String url, String filePath, String fileName) {
        this.url = url;
        this.filePath = filePath;
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getUrl() {
        return url;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
