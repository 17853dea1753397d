/*
 * ListReader that reads each item as a plain string; the progress-review mapper uses it for
 * removedReviews.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class RemovedReviewsReader implements ResponseReader.ListReader<String>{
    public String read(ResponseReader.ListItemReader listItemSource){
        return listItemSource.readString();
    }
}
