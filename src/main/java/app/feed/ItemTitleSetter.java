/*
 * RxJava Function bound to one Block. It writes each incoming String into the block's detail field
 * and returns that same block, so a stream of texts becomes a stream of one mutated block.
 */
package app.feed;

import content.Block;
import content.MultiBlock;
import io.reactivex.functions.Function;

public final class ItemTitleSetter implements Function {
    public final int variant;
    public final Block block;

    public ItemTitleSetter(Block block, int variant) {
        this.variant = variant;
        this.block = block;
    }

    @Override
    public final Object apply(Object object) {
        int variant = this.variant;
        Block block = this.block;
        // Both variants do the same. The block must be a MultiBlock or the cast throws
        // ClassCastException.
        switch (variant) {
            case 0: {
                String text = (String) object;
                ((MultiBlock) block).detail = text;
                // The same instance is returned every time, so a subscriber holding an earlier
                // emission sees the latest text.
                return block;
            }
            default: {
                String text = (String) object;
                ((MultiBlock) block).detail = text;
                return block;
            }
        }
    }
}
