package app.fragments;

/**
 * Reads one removedReviews item as a plain string.
 */
public final class RemovedReviewsReader implements j2.m_2.a_2<String>{
    public String a(x2.a_2.a_3 listItemSource){
        return listItemSource.b();
    }
}
