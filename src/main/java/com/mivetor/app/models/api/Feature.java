/*
 * Serializable model of one feature item, using Gson SerializedName to map its JSON keys to Java
 * fields. Many of those keys are underscore-prefixed or hyphenated. equals and hashCode both cover
 * all fourteen fields, so two items are equal only when every flag, text, date and id matches.
 */
package com.mivetor.app.models.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

public class Feature implements Serializable {

    /**
     * The fields are public and mutable. Changing any of them after a Feature goes into a hash set
     * or map changes its hash code, so it can no longer be found there.
     */
    @SerializedName("_archived")
    public boolean archived;
    @SerializedName("_draft")
    public boolean draft;
    public boolean featured;

    @SerializedName("post-body")
    public String postBody;
    public String name;
    public String slug;

    @SerializedName("updated-on")
    public Date updatedOn;
    @SerializedName("updated-by")
    public String updatedBy;
    @SerializedName("created-on")
    public Date createdOn;
    @SerializedName("created-by")
    public String createdBy;
    @SerializedName("published-on")
    public Date publishedOn;
    @SerializedName("published-by")
    public String publishedBy;

    @SerializedName("_cid")
    public String cid;
    @SerializedName("_id")
    public String id;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Feature)) return false;
        Feature feature = (Feature) o;
        // Booleans are compared with != and the object fields with Objects.equals. Objects.equals
        // treats two nulls as equal, so a key missing on both sides still matches.
        return !(this.archived != feature.archived
                || this.draft != feature.draft
                || this.featured != feature.featured
                || !Objects.equals(this.postBody, feature.postBody)
                || !Objects.equals(this.name, feature.name)
                || !Objects.equals(this.slug, feature.slug)
                || !Objects.equals(this.updatedOn, feature.updatedOn)
                || !Objects.equals(this.updatedBy, feature.updatedBy)
                || !Objects.equals(this.createdOn, feature.createdOn)
                || !Objects.equals(this.createdBy, feature.createdBy)
                || !Objects.equals(this.publishedOn, feature.publishedOn)
                || !Objects.equals(this.publishedBy, feature.publishedBy)
                || !Objects.equals(this.cid, feature.cid)
                || !Objects.equals(this.id, feature.id));
    }

    @Override
    public final int hashCode() {
        // Hashes the same fourteen fields that equals compares, so equal features get equal hash
        // codes; Objects.hash boxes the booleans.
        return Objects.hash(this.archived, this.draft, this.featured, this.postBody, this.name, this.slug, this.updatedOn,
                this.updatedBy, this.createdOn, this.createdBy, this.publishedOn, this.publishedBy, this.cid, this.id);
    }
}
