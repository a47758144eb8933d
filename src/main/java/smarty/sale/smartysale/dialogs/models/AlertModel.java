package smarty.sale.smartysale.dialogs.models;

/**
 * Title and message of an alert to show.
 */
public class AlertModel {

    private final String title;
    private final String message;

    public AlertModel(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
