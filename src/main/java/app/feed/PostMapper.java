/*
 * Turns each post into a one-element stream holding the feed item that the factory builds from
 * that post and the held Boolean. Every caseIndex value takes the same conversion path.
 */
package app.feed;

import com.mivetor.app.models.realm.Post;

import app.reactive.ListMapper;

// Maps a post to a single-item stream of its feed item.
public final class PostMapper implements ListMapper.Mapper {
    public final int caseIndex;
    public final FeedItemFactory repository;
    /**
     * Passed unchanged to toFeedItem; since it is a boxed Boolean, a null value reaches the
     * factory as null.
     */
    public final Boolean source;

    public PostMapper(FeedItemFactory feedItemFactory, Boolean bool, int i) {
        this.caseIndex = i;
        this.repository = feedItemFactory;
        this.source = bool;
    }

    @Override
    public final io.reactivex.Flowable map(Object obj) {
        int i = this.caseIndex;
        Boolean bool = this.source;
        FeedItemFactory feedItemFactory = this.repository;
        switch (i) {
            case 0:
                Post post = (Post) obj;
                feedItemFactory.getClass();
                // Flowable.just throws NullPointerException if toFeedItem returns null.
                return io.reactivex.Flowable.just(feedItemFactory.toFeedItem(post, bool));
            case 1:
                Post post2 = (Post) obj;
                feedItemFactory.getClass();
                return io.reactivex.Flowable.just(feedItemFactory.toFeedItem(post2, bool));
            case 2:
                Post post3 = (Post) obj;
                feedItemFactory.getClass();
                return io.reactivex.Flowable.just(feedItemFactory.toFeedItem(post3, bool));
            default:
                Post post4 = (Post) obj;
                feedItemFactory.getClass();
                return io.reactivex.Flowable.just(feedItemFactory.toFeedItem(post4, bool));
        }
    }
}
