/*
 * Helpers for files picked through the system: copying URIs into temp files, formatting sizes,
 * reading extensions and MIME types, building multipart parts and decoding downscaled bitmaps.
 * getFiles and getFilesFrom both send each URI through getFileFrom, which names the copy via
 * getFileName, copies the stream into a temp file and emits it. The results are gathered into one
 * list, so an error on any URI fails the whole list. getFiles copies on a new thread and delivers
 * on the main thread, while getFilesFrom leaves threading to the subscriber.
 */
package smarty.sale.smartysale.utils;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FileUtils {
    public static final long MB = 1024 * 1024;
    private static final long KB = 1024;
    private static final DecimalFormat format = new DecimalFormat("#.##");

    /**
     * Picks the largest unit the size strictly exceeds and formats it with up to two decimals. For
     * example, 1536 bytes gives 1.5 KB, exactly 1024 bytes stays 1024 B, and an empty file gives
     * an empty string. Throws if the path is not an existing regular file.
     */
    public static String getFileSizeStr(File file) {
        if (!file.isFile()) {
            throw new IllegalArgumentException("Expected a file");
        }

        double length = file.length();
        String result;

        if (length == 0) {
            result = "";
        } else if (length > MB) {
            result = format.format(length / MB) + " MB";
        } else if (length > KB) {
            result = format.format(length / KB) + " KB";
        } else {
            result = format.format(length) + " B";
        }

        return result;
    }

    public static Observable<List<File>> getFiles(final Context context, Intent data) {
        // A missing result intent yields an empty list at once, without switching threads.
        if (data == null) {
            return Observable.just(new ArrayList<>());
        }

        return Observable.just(data)
                .subscribeOn(Schedulers.newThread())
                .map((intent) -> {
                    final List<Uri> uris = new ArrayList<>();

                    // A single URI in getData takes precedence; clip data, as in multi-select
                    // results, is read only when it is absent.
                    if (intent.getData() != null) {
                        uris.add(intent.getData());
                    } else if (intent.getClipData() != null) {
                        for (int i = 0; i < intent.getClipData().getItemCount(); ++i) {
                            uris.add(intent.getClipData().getItemAt(i).getUri());
                        }
                    }

                    return uris;
                })
                .flatMap(Observable::fromIterable)
                .flatMap(uri -> getFileFrom(context, uri))
                .toList()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Wraps the file as a form-data part under the given field name, with the file's own name as
     * the filename.
     */
    public static MultipartBody.Part prepareFilePart(String name, File file) {
        RequestBody requestFile = RequestBody.create(
                MediaType.parse("file"),
                file
        );

        return MultipartBody.Part.createFormData(name, file.getName(), requestFile);
    }

    public static RequestBody createPartFromString(String descriptionString) {
        return RequestBody.create(
                MultipartBody.FORM, descriptionString);
    }

    public static String getMimeType(File file) {
        String mimeType;
        try {
            String extension = FileUtils.getExtension(file);
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        } catch (Exception e) {
            mimeType = " ";
        }
        return mimeType;
    }

    public static String getExtension(File f) {
        String ext = "";
        String s = f.getName();
        // Takes the text after the last dot, lowercased; a leading or trailing dot gives none. For
        // example, Scan.PDF gives pdf, while .profile and file. give an empty string.
        int i = s.lastIndexOf('.');

        if (i > 0 && i < s.length() - 1) {
            ext = s.substring(i + 1).toLowerCase();
        }
        return ext;
    }

    /**
     * Two passes: the first only reads dimensions into options, and the second decodes pixels with
     * the chosen sample size, so the full-size image is never decoded.
     */
    public static Bitmap decodeSampledBitmapFromFile(File file, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);

        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    /**
     * Doubles the sample size while half the image, divided by it, still meets the request on both
     * sides. For 4000x3000 with a 1000x750 request, the halves are 2000 and 1500; sizes 1 and 2
     * pass, 4 fails, so 4 is returned and the image decodes at 1000x750. An image already within
     * the request gives 1.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * Same gathering as getFiles, but from a given list and with no scheduler changes.
     */
    public static Observable<List<File>> getFilesFrom(final Context context, List<Uri> uris) {
        return Observable.fromIterable(uris)
                .flatMap(uri -> getFileFrom(context, uri))
                .toList()
                .toObservable();
    }

    /**
     * Copies the URI's content into a new temp file. Emits nothing if the stream can't be opened,
     * and signals the IOException as an error if copying throws.
     */
    public static Observable<File> getFileFrom(final Context context, Uri uri) {
        return Observable.just(uri)
                .flatMap(uris -> {
                    InputStream inputStream = null;
                    OutputStream output = null;
                    File tempFile = null;

                    try {
                        inputStream = context.getContentResolver().openInputStream(uris);

                        if (inputStream == null) {
                            return Observable.<File>empty();
                        }

                        String fileName = getFileName(context, uris);
                        // Splits at the last dot, so the extension with its dot becomes the temp
                        // file suffix; a name without a dot gets an empty suffix.
                        int tempFileNameIndex = fileName.lastIndexOf(".");
                        String tempFileName = fileName;
                        String extension = "";
                        if (tempFileNameIndex >= 0) {
                            tempFileName = fileName.substring(0, tempFileNameIndex);
                            extension = fileName.substring(tempFileNameIndex);
                        }

                        // File.createTempFile rejects prefixes under three characters, so short or
                        // empty names are replaced; ab.pdf becomes a random UUID prefix with
                        // suffix .pdf.
                        if (tempFileName.length() < 3) {
                            tempFileName = UUID.randomUUID().toString();
                        }

                        tempFile = File.createTempFile(tempFileName, extension);

                        // Marked for deletion when the VM exits normally.
                        tempFile.deleteOnExit();

                        output = new FileOutputStream(tempFile);

                        // Copies in 1 KB chunks until read reports the end of the stream.
                        byte[] buffer = new byte[1024];
                        int bytesRead;

                        while ((bytesRead = inputStream.read(buffer)) != -1) {
                            output.write(buffer, 0, bytesRead);
                        }

                        return Observable.just(tempFile);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A partly written temp file is deleted before the error is emitted.
                        if (tempFile != null) {
                            tempFile.delete();
                        }
                        return Observable.<File>error(e);
                    } finally {
                        // Each stream is closed in its own block, so a failure closing one still
                        // closes the other; close errors are only printed.
                        try {
                            if (inputStream != null) {
                                inputStream.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        try {
                            if (output != null) {
                                output.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private static String getFileName(Context context, Uri uri) {
        // Content URIs use the provider's display name, and other schemes use the last path
        // segment. An empty cursor or a path without a slash gives an empty string, which
        // getFileFrom then replaces with a UUID prefix.
        if (uri.getScheme().equals("content")) {
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else {
            String path = uri.getPath();
            int cut = path.lastIndexOf('/');
            if (cut != -1) {
                return path.substring(cut + 1);
            }
        }

        return "";
    }

    /**
     * Lowercase, so they compare directly with getExtension results.
     */
    public interface FileExtensions {
        String PDF = "pdf";
        String JPEG = "jpeg";
        String JPG = "jpg";
        String PNG = "png";
        String GIF = "gif";
    }

    /**
     * MIME strings, including wildcards for any image and any type.
     */
    public interface FileMimeTypes {
        String PDF_TYPE = "application/pdf";
        String IMAGE_TYPE = "image/*";
        String ALL_TYPE = "*/*";
    }
}
