package unnamed;

/**
 * Something offered for download: the URL of its file.
 */
public interface DownloadRequest {

    String getUrl();
}
