/*
 * Intro screen contract with its single navigation command.
 */
package smarty.sale.smartysale.ui.intro;

import moxy.MvpView;

public interface IntroView extends MvpView {

    void goToDashboard();
}
