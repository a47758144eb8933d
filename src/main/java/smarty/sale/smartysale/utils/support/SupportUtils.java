/*
 * Builds the pieces of support requests and maps support codes to display strings. Text fields
 * become request bodies through FileUtils.createPartFromString, and files become named multipart
 * parts through FileUtils.prepareFilePart. The recovery and complaint builders both start from the
 * shared application map and then add their own key. The same class also forms attachment URLs on
 * the configured host, checks whether a file type is accepted, and turns ticket priority and
 * status codes into string resource ids.
 */
package smarty.sale.smartysale.utils.support;

import com.dalsalin.sale.smartysale.model.support.Ticket;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.utils.FileUtils;

public class SupportUtils {
    /**
     * Both limits are public and non-final, so a change made anywhere is seen by every later
     * reader.
     */
    public static int MAX_FILE_COUNT = 5;
    public static int MAX_FILE_SIZE_MB = 5;

    /** The host of ticket attachments: the system property smartysale.marketplace.url, else the marketplace's. */
    private static String marketplaceUrl() {
        return System.getProperty("smartysale.marketplace.url", "https://marketplace.example");
    }

    /**
     * Inserts a thumb segment into the path; for example, id 42 and attachment a.png give
     * <host>/attachments/tickets/42/thumb/a.png.
     */
    public static String getAttachmentPreviewUrl(int id, String attachment) {
        return String.format("%s/attachments/tickets/%s/thumb/%s", marketplaceUrl(), id, attachment);
    }

    /**
     * Uses the same path as the preview URL but without the thumb segment, so id 42 and a.png give
     * <host>/attachments/tickets/42/a.png.
     */
    public static String getAttachmentFullPreviewUrl(int id, String attachment) {
        return String.format("%s/attachments/tickets/%s/%s", marketplaceUrl(), id, attachment);
    }

    /**
     * Each map key is the name of a multipart part, and its value is the text body built for that
     * part.
     */
    public static Map<String, RequestBody> getSendTicketMessageParams(String text) {
        Map<String, RequestBody> map = new HashMap<>();
        map.put("text", FileUtils.createPartFromString(text));

        return map;
    }

    /**
     * The numeric fields go out as decimal text, so priority 2 is sent as the part value "2".
     */
    public static Map<String, RequestBody> getCreateTicketParams(String subject, int priority, int cat_id, String text) {
        Map<String, RequestBody> map = new HashMap<>();
        map.put("subject", FileUtils.createPartFromString(subject));
        map.put("priority", FileUtils.createPartFromString(String.valueOf(priority)));
        map.put("cat_id", FileUtils.createPartFromString(String.valueOf(cat_id)));
        map.put("text", FileUtils.createPartFromString(text));

        return map;
    }

    /**
     * Starts from the five shared application fields and adds click_id; a HashMap put would
     * replace any earlier value under the same key.
     */
    public static Map<String, RequestBody> getRecoveryParams(String sum, String order_id, int click_id, String date, String currency, String info) {
        Map<String, RequestBody> map = getCreateApplicationParams(sum, order_id, date, currency, info);
        map.put("click_id", FileUtils.createPartFromString(String.valueOf(click_id)));

        return map;
    }

    /**
     * The same order_id value is sent under two keys: order_id and declined_order_id.
     */
    public static Map<String, RequestBody> getComplainParams(String sum, String order_id, String date, String currency, String info) {
        Map<String, RequestBody> map = getCreateApplicationParams(sum, order_id, date, currency, info);
        map.put("declined_order_id", FileUtils.createPartFromString(order_id));

        return map;
    }

    /**
     * Returns a new mutable map on each call, which is why callers can add their own keys without
     * affecting one another.
     */
    private static Map<String, RequestBody> getCreateApplicationParams(String sum, String order_id, String date, String currency, String info) {
        Map<String, RequestBody> map = new HashMap<>();
        map.put("sum", FileUtils.createPartFromString(sum));
        map.put("order_id", FileUtils.createPartFromString(order_id));
        map.put("date", FileUtils.createPartFromString(date));
        map.put("currency", FileUtils.createPartFromString(currency));
        map.put("info", FileUtils.createPartFromString(info));

        return map;
    }

    /**
     * A null file is skipped, so the list holds zero, one or two parts, with the screenshot always
     * before the bill.
     */
    public static List<MultipartBody.Part> getApplicationParts(File screenshot, File bill) {
        List<MultipartBody.Part> parts = new ArrayList<>();

        if (screenshot != null) {
            parts.add(FileUtils.prepareFilePart("screenshot", screenshot));
        }

        if (bill != null) {
            parts.add(FileUtils.prepareFilePart("bill", bill));
        }

        return parts;
    }

    /**
     * Every file is sent under the same part name, attachment[], in list order; an empty list
     * gives no parts, and a null list throws NullPointerException in the loop.
     */
    public static List<MultipartBody.Part> getAttachmentsParts(List<File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>();

        for (File file : files) {
            parts.add(FileUtils.prepareFilePart("attachment[]", file));
        }

        return parts;
    }

    /**
     * The comparison is exact, so whether an upper-case extension such as JPG passes depends on
     * what getExtension returns.
     */
    public static boolean isFileSupported(File file) {
        String ext = FileUtils.getExtension(file);

        return "gif".equals(ext) || "jpeg".equals(ext) || "jpg".equals(ext) || "pdf".equals(ext) || "png".equals(ext);
    }

    /**
     * Any value other than low or high, including unknown codes, falls through to the
     * normal-priority string.
     */
    public static int getPriority(int priority) {
        switch (priority) {
            case Ticket.PRIORITY_LOW:
                return R.string.priority_low;
            case Ticket.PRIORITY_HIGH:
                return R.string.priority_high;
            default:
                return R.string.priority_normal;
        }
    }

    /**
     * An unrecognised status code falls back to the generic status string rather than failing.
     */
    public static int getStatus(int status) {
        switch (status) {
            case Ticket.SATUS_CLOSED:
                return R.string.status_closed;
            case Ticket.SATUS_PENDING:
                return R.string.status_pending;
            case Ticket.SATUS_NEW:
                return R.string.status_new;
            case Ticket.SATUS_WORKING:
                return R.string.status_in_work;
            default:
                return R.string.status;
        }
    }
}
