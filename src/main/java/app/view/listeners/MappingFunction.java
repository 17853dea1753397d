/*
 * Function whose behaviour is picked by the kind code set at construction, used as a stream mapper
 * over rows, lessons, crop edit actions, search tabs and content blocks. Kind 0 turns an
 * ActiveProgramRow into a stream of its lesson ids by mapping each lesson with kind 1, which suits
 * flatMap. The other kinds read a single field or build a fragment. Casts are unchecked, so an
 * object of the wrong type throws ClassCastException.
 */
package app.view.listeners;

import content.Block;
import content.QuizBlock;
import content.TemplateBlock;
import app.model.ActiveProgramRow;
import app.model.ProgramRow;
import app.model.Row;
import com.mivetor.app.view.base.RewardFragment;
import com.mivetor.app.view.search.SearchContentFragment;
import com.mivetor.app.view.search.SearchPagerAdapter;
import com.mivetor.app.view.search.SearchProgramFragment;
import com.mivetor.app.view.views.images.crop.EditAction;
import com.mivetor.app.view.views.images.crop.RotateAction;

import java.util.function.Function;

public final class MappingFunction implements Function {

    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    /**
     * andThen and compose keep the default Function behaviour for every kind.
     */
    @Override
    public final Function andThen(Function after) {
        switch (kind) {
            default:
                return Function.super.andThen(after);
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                final Row program = (Row) obj;
                // The row must be an ActiveProgramRow, and the result is a Stream, not a
                // collection.
                return (((ActiveProgramRow) program).lessons).stream().map(new MappingFunction(1));
            case 1:
                return ((ProgramRow.Lesson) obj).lessonId;
            case 2:
                return ((ProgramRow.Lesson) obj).progress;
            case 3:
                return ((ProgramRow.Lesson) obj).getDisplayName();
            case 4:
                return ((RotateAction) (EditAction) obj).degrees;
            case 5:
                return ((RotateAction) (EditAction) obj).degrees;
            case 6: {
                // Ordinal 0 gives a new SearchProgramFragment and ordinal 1 a new
                // SearchContentFragment. Any other ordinal throws, so each added tab needs its own
                // branch here.
                int ordinal = ((SearchPagerAdapter.Tab) obj).ordinal();
                RewardFragment fragment;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new RuntimeException("Unknown fragment type!");
                    }
                    fragment = new SearchContentFragment();
                } else {
                    fragment = new SearchProgramFragment();
                }
                return fragment;
            }
            case 7:
                return ((ProgramRow.Lesson) obj).getDisplayName();
            case 8:
                return (QuizBlock) ((Block) obj);
            // Every kind above 8, and any negative kind, reads the count of a TemplateBlock.
            default:
                return ((TemplateBlock) ((Block) obj)).count;
        }
    }

    @Override
    public final Function compose(Function before) {
        switch (kind) {
            default:
                return Function.super.compose(before);
        }
    }
}
