/*
 * Callbacks the presenter uses to report the progress and completion of a profile save.
 */
package smarty.sale.smartysale.dialogs.tellAboutYourself;

public interface TellAboutYourselfView {
        void onProfileUpdate();
        void onProfileUpdateProcess();
        void onProfileUpdateEnd();

}
