package programcards;

import app.model.ListRow;

/**
 * A card of a program's session rows (the right drawer's list, ListRow) that is not a session: the
 * assessment result cards that follow the sessions once the assessments are completed. The drawer's
 * holders read them as app.model.TitleRow (passed, layout 2) and app.model.ContentRow (failed, layout
 * 3), the same cards under their other names (their constructors take the same values), which extend this.
 */
public abstract class ProgramCardItem extends ListRow {
}
