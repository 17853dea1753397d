package tracking;

import com.mivetor.app.view.search.SearchProgramPresenter;

import java.util.HashMap;
import java.util.function.Consumer;

import util.GroupUtils;

/**
 * Reports one analytics event per program of a list (the search screen's liked and unliked
 * programs), with the program's group and program ids and the list it came from.
 */
public final class TrackEventConsumer implements Consumer<String> {
    public final SearchProgramPresenter presenter;
    public final String eventName;
    public final String screen;
    public final int kind;

    public TrackEventConsumer(SearchProgramPresenter presenter, String eventName, String screen, int kind) {
        this.presenter = presenter;
        this.eventName = eventName;
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final void accept(String companyIdCourseId) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("groupId", GroupUtils.extractId(companyIdCourseId));
        properties.put("programId", GroupUtils.extractProgramId(companyIdCourseId));
        properties.put("onScreen", screen);
        presenter.appRepository.trackWithProperties(eventName, properties);
    }
}
