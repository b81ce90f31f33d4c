package app.upload;

/**
 * A listener for the progress of one upload item; UploadFileManager keeps a slot for one.
 */
public interface UploadCallback<T> {
}
