package frustration;

import app.bugreport.ui.ConsentPresenterView;

/**
 * The frustrating experience report screen, as its presenter sees it.
 */
public interface FrustratingExperienceView extends ConsentPresenterView {
}
