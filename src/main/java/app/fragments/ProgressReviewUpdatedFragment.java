/*
 * Models a progress-review update read from a GraphQL response: required __typename, companyId and
 * courseId, an optional EndorsementStatus, optional lists of added, updated and removed reviewers
 * and reviews, and an optional assessment score and pass flag. ProgressReviewUpdatedFragmentMapper
 * reads the twelve FIELDS entries in order, converting the status string with
 * EndorsementStatus.fromValue and handing each object-list item to a reader that builds a nested
 * wrapper. The four wrappers, AddedReview, AddedReviewer, UpdatedReview and UpdatedReviewer, each
 * pair a __typename with a holder around one ReviewFragment or ReviewerFragment, and every type
 * caches its hash code and string after first use.
 */
package app.fragments;

import app.apollo.FieldReaders;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import app.course.EndorsementStatus;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ProgressReviewUpdatedFragment{
    /**
     * Indexes 0 to 2 are non-null strings, 3 is the nullable status string, 4 to 9 are the six
     * lists in added, updated, removed order for reviewers and then reviews, 10 is a nullable
     * double and 11 a nullable boolean; the mapper reads strictly by these indexes, so reordering
     * entries changes which field gets which value.
     */
    public static final ResponseField[] FIELDS={ResponseField.forString("__typename","__typename",null,false,Collections.emptyList()),ResponseField.forString("companyId","companyId",null,false,Collections.emptyList()),ResponseField.forString("courseId","courseId",null,false,Collections.emptyList()),ResponseField.forString("status","status",null,true,Collections.emptyList()),ResponseField.forList("addedReviewers","addedReviewers",null,true,Collections.emptyList()),ResponseField.forList("updatedReviewers","updatedReviewers",null,true,Collections.emptyList()),ResponseField.forList("removedReviewers","removedReviewers",null,true,Collections.emptyList()),ResponseField.forList("addedReviews","addedReviews",null,true,Collections.emptyList()),ResponseField.forList("updatedReviews","updatedReviews",null,true,Collections.emptyList()),ResponseField.forList("removedReviews","removedReviews",null,true,Collections.emptyList()),ResponseField.forDouble("assessmentScore","assessmentScore", null,true,Collections.emptyList()),ResponseField.forBoolean("assessmentPassed","assessmentPassed",null,true,Collections.emptyList())};
    public final List<AddedReview> addedReviews;
    public final Double assessmentScore;
    /**
     * Lazy caches: transient keeps them out of Java serialization, volatile makes a written value
     * visible to other threads, and the flag tells a genuine zero hash apart from one not yet
     * computed.
     */
    public transient volatile String cachedToString;
    public transient volatile int cachedHashCode;
    public final String companyId;
    public final String courseId;
    public transient volatile boolean hashCodeComputed;
    public final List<String> removedReviewers;
    public final EndorsementStatus status;
    public final List<UpdatedReviewer> updatedReviewers;
    public final List<AddedReviewer> addedReviewers;
    public final List<String> removedReviews;
    public final String typename;
    public final List<UpdatedReview> updatedReviews;
    public final Boolean assessmentPassed;

    /**
     * Arguments follow FIELDS order: the three identifier strings, status, then addedReviewers,
     * updatedReviewers, removedReviewers, addedReviews, updatedReviews, removedReviews, score and
     * passed; the lists are stored by reference with no copy.
     */
    public ProgressReviewUpdatedFragment(String str,String str2,String str3,EndorsementStatus endorsementStatus,List<AddedReviewer> list,List<UpdatedReviewer> list2,List<String> list3,List<AddedReview> list4,List<UpdatedReview> list5,List<String> list6,Double d,Boolean bool){
        super();
        // Each required identifier is checked in turn, so a null throws NullPointerException
        // naming that field before any later field is assigned.
        this.typename=Objects.requireNonNull(str,"__typename == null");
        this.companyId=Objects.requireNonNull(str2,"companyId == null");
        this.courseId=Objects.requireNonNull(str3,"courseId == null");
        // The mapper has already turned the status string into the enum, passing null when the
        // response had no status string.
        this.status=endorsementStatus;
        this.addedReviewers=list;
        this.updatedReviewers=list2;
        this.removedReviewers=list3;
        this.addedReviews=list4;
        this.updatedReviews=list5;
        this.removedReviews=list6;
        this.assessmentScore=d;
        this.assessmentPassed=bool;
    }

    public boolean equals(Object obj){
        if(obj==this){
            return true;
        }
        if(!(obj instanceof ProgressReviewUpdatedFragment)){
            return false;
        }
        ProgressReviewUpdatedFragment progressReviewUpdatedFragment=(ProgressReviewUpdatedFragment)obj;
        EndorsementStatus endorsementStatus;
        // The three required strings are compared directly because the constructor guarantees they
        // are non-null, and status uses a null-safe check; each nested block below applies the
        // same null-or-equals rule to one more field in FIELDS order, and any mismatch falls
        // through to false.
        if(this.typename.equals(progressReviewUpdatedFragment.typename)&&this.companyId.equals(progressReviewUpdatedFragment.companyId)&&this.courseId.equals(progressReviewUpdatedFragment.courseId)&&((endorsementStatus=this.status)==null?progressReviewUpdatedFragment.status==null:endorsementStatus.equals(progressReviewUpdatedFragment.status))){
            List<AddedReviewer> list=this.addedReviewers;
            if(list==null?progressReviewUpdatedFragment.addedReviewers==null:list.equals(progressReviewUpdatedFragment.addedReviewers)){
                List<UpdatedReviewer> list2=this.updatedReviewers;
                if(list2==null?progressReviewUpdatedFragment.updatedReviewers==null:list2.equals(progressReviewUpdatedFragment.updatedReviewers)){
                    List<String> list3=this.removedReviewers;
                    if(list3==null?progressReviewUpdatedFragment.removedReviewers==null:list3.equals(progressReviewUpdatedFragment.removedReviewers)){
                        List<AddedReview> list4=this.addedReviews;
                        if(list4==null?progressReviewUpdatedFragment.addedReviews==null:list4.equals(progressReviewUpdatedFragment.addedReviews)){
                            List<UpdatedReview> list5=this.updatedReviews;
                            if(list5==null?progressReviewUpdatedFragment.updatedReviews==null:list5.equals(progressReviewUpdatedFragment.updatedReviews)){
                                List<String> list6=this.removedReviews;
                                if(list6==null?progressReviewUpdatedFragment.removedReviews==null:list6.equals(progressReviewUpdatedFragment.removedReviews)){
                                    Double d=this.assessmentScore;
                                    if(d==null?progressReviewUpdatedFragment.assessmentScore==null:d.equals(progressReviewUpdatedFragment.assessmentScore)){
                                        Boolean bool=this.assessmentPassed;
                                        Boolean bool2=progressReviewUpdatedFragment.assessmentPassed;
                                        // Reached only when every earlier field matched, so this
                                        // last null-safe comparison decides the result.
                                        return bool==null?bool2==null:bool.equals(bool2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    public int hashCode(){
        if(!this.hashCodeComputed){
            // Seeds from typename and folds in companyId and courseId, each step XORing a field
            // hash and multiplying by 1000003; the following lines continue the chain over the
            // optional fields in FIELDS order, with a null field contributing 0 and int overflow
            // simply wrapping.
            int iHashCode=(((this.typename.hashCode()^1000003)*1000003^this.companyId.hashCode())*1000003^this.courseId.hashCode())*1000003;
            EndorsementStatus endorsementStatus=this.status;
            int iHashCode2=(iHashCode^(endorsementStatus==null?0:endorsementStatus.hashCode()))*1000003;
            List<AddedReviewer> list=this.addedReviewers;
            int iHashCode3=(iHashCode2^(list==null?0:list.hashCode()))*1000003;
            List<UpdatedReviewer> list2=this.updatedReviewers;
            int iHashCode4=(iHashCode3^(list2==null?0:list2.hashCode()))*1000003;
            List<String> list3=this.removedReviewers;
            int iHashCode5=(iHashCode4^(list3==null?0:list3.hashCode()))*1000003;
            List<AddedReview> list4=this.addedReviews;
            int iHashCode6=(iHashCode5^(list4==null?0:list4.hashCode()))*1000003;
            List<UpdatedReview> list5=this.updatedReviews;
            int iHashCode7=(iHashCode6^(list5==null?0:list5.hashCode()))*1000003;
            List<String> list6=this.removedReviews;
            int iHashCode8=(iHashCode7^(list6==null?0:list6.hashCode()))*1000003;
            Double d=this.assessmentScore;
            int iHashCode9=(iHashCode8^(d==null?0:d.hashCode()))*1000003;
            Boolean bool=this.assessmentPassed;
            // The last field is XORed without a trailing multiply; the hash is written before the
            // flag, so a thread that sees the flag set also sees the stored hash, and a race at
            // worst recomputes the same value.
            this.cachedHashCode=iHashCode9^(bool!=null?bool.hashCode():0);
            this.hashCodeComputed=true;
        }
        return this.cachedHashCode;
    }

    public String toString(){
        // Built once, listing every field in FIELDS order, with null values printed as null by
        // StringBuilder.append, then cached because all fields are final.
        if(this.cachedToString==null){
            StringBuilder sbL=new StringBuilder("ProgressReviewUpdatedFragment{__typename=");
            sbL.append(this.typename);
            sbL.append(", companyId=");
            sbL.append(this.companyId);
            sbL.append(", courseId=");
            sbL.append(this.courseId);
            sbL.append(", status=");
            sbL.append(this.status);
            sbL.append(", addedReviewers=");
            sbL.append(this.addedReviewers);
            sbL.append(", updatedReviewers=");
            sbL.append(this.updatedReviewers);
            sbL.append(", removedReviewers=");
            sbL.append(this.removedReviewers);
            sbL.append(", addedReviews=");
            sbL.append(this.addedReviews);
            sbL.append(", updatedReviews=");
            sbL.append(this.updatedReviews);
            sbL.append(", removedReviews=");
            sbL.append(this.removedReviews);
            sbL.append(", assessmentScore=");
            sbL.append(this.assessmentScore);
            sbL.append(", assessmentPassed=");
            sbL.append(this.assessmentPassed);
            sbL.append("}");
            this.cachedToString=sbL.toString();
        }
        return this.cachedToString;
    }

    /**
     * One item of the addedReviews list: a required __typename plus a holder wrapping the
     * ReviewFragment read from that same response object.
     */
    public static final class AddedReview{
        /**
         * AddedReviewMapper reads only index 0, taking it as the item's __typename.
         */
        public static final ResponseField[] FIELDS={ResponseField.forString("__typename","__typename",null,false,Collections.emptyList()),ResponseField.forString("__typename","__typename",null,false,Collections.emptyList())};
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public final AddedReviewFragments fragments;
        public transient volatile boolean hashCodeComputed;
        public final String typename;

        /**
         * Holder for the ReviewFragment of an added review; equality and hashing come entirely
         * from that single fragment.
         */
        public static final class AddedReviewFragments{
            public transient volatile String cachedToString;
            public transient volatile int cachedHashCode;
            public transient volatile boolean hashCodeComputed;
            public final ReviewFragment reviewFragment;

            public static final class AddedReviewFragmentsMapper implements ResponseFieldMapper<AddedReviewFragments>{
                /**
                 * Fragment field keyed by __typename that readFragment resolves against the
                 * current object.
                 */
                public static final ResponseField[] FIELDS={ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                public final ReviewFragment.ReviewFragmentMapper mapper=new ReviewFragment.ReviewFragmentMapper();

                public AddedReviewFragments map(ResponseReader fieldValueReader){
                    // Reads the fragment through a MangaFragmentReader given this mapper, casts
                    // the result to ReviewFragment and wraps it; a null result makes the
                    // constructor throw.
                    return new AddedReviewFragments((ReviewFragment)fieldValueReader.readFragment(FIELDS[0],new MangaFragmentReader(this)));
                }
            }

            public AddedReviewFragments(ReviewFragment reviewFragment){
                // Null-checked here because equals, hashCode and toString use reviewFragment
                // without further guards.
                Objects.requireNonNull(reviewFragment,"reviewFragment == null");
                this.reviewFragment=reviewFragment;
            }

            public boolean equals(Object obj){
                if(obj==this){
                    return true;
                }
                if(obj instanceof AddedReviewFragments){
                    return this.reviewFragment.equals(((AddedReviewFragments)obj).reviewFragment);
                }
                return false;
            }

            public int hashCode(){
                if(!this.hashCodeComputed){
                    // The fragment's hash XORed with 1000003, e.g. a fragment hash of 3 gives
                    // 1000000 since the low bits of 1000003 are 11; this agrees with equals, which
                    // also looks only at reviewFragment.
                    this.cachedHashCode=this.reviewFragment.hashCode()^1000003;
                    this.hashCodeComputed=true;
                }
                return this.cachedHashCode;
            }

            public String toString(){
                if(this.cachedToString==null){
                    // Labelled Fragments rather than with the class name, the same prefix every
                    // holder type in this class prints.
                    StringBuilder sbL=new StringBuilder("Fragments{reviewFragment=");
                    sbL.append(this.reviewFragment);
                    sbL.append("}");
                    this.cachedToString=sbL.toString();
                }
                return this.cachedToString;
            }
        }

        public static final class AddedReviewMapper implements ResponseFieldMapper<AddedReview>{
            /**
             * Created once per AddedReviewMapper and reused for every list item it maps.
             */
            public final AddedReviewFragments.AddedReviewFragmentsMapper addedReviewFragmentsMapper=new AddedReviewFragments.AddedReviewFragmentsMapper();

            public AddedReview map(ResponseReader fieldValueReader){
                // Reads the item's __typename, then lets the holder mapper read the fragment from
                // the same reader, so both values come from one response object.
                return new AddedReview(fieldValueReader.readString(FIELDS[0]),this.addedReviewFragmentsMapper.map(fieldValueReader));
            }
        }

        public AddedReview(String str,AddedReviewFragments addedReviewFragments){
            super();
            // Only __typename is checked; fragments is stored as given, and equals, hashCode and
            // toString call its methods, so it must be non-null.
            this.typename=Objects.requireNonNull(str,"__typename == null");
            this.fragments=addedReviewFragments;
        }

        public boolean equals(Object obj){
            if(obj==this){
                return true;
            }
            if(!(obj instanceof AddedReview)){
                return false;
            }
            AddedReview addedReview=(AddedReview)obj;
            // Equal only when typename and the holder match, and the holder in turn compares its
            // wrapped ReviewFragment.
            return this.typename.equals(addedReview.typename)&&this.fragments.equals(addedReview.fragments);
        }

        public int hashCode(){
            if(!this.hashCodeComputed){
                // Multiplication binds tighter than XOR: with typename hash 1 this is -722379962
                // after int wrap-around, then XORed with the holder's hash.
                this.cachedHashCode=(this.typename.hashCode()^1000003)*1000003^this.fragments.hashCode();
                this.hashCodeComputed=true;
            }
            return this.cachedHashCode;
        }

        public String toString(){
            if(this.cachedToString==null){
                // Built once and cached; the holder prints as its own Fragments{...} text.
                StringBuilder sbL=new StringBuilder("AddedReview{__typename=");
                sbL.append(this.typename);
                sbL.append(", fragments=");
                sbL.append(this.fragments);
                sbL.append("}");
                this.cachedToString=sbL.toString();
            }
            return this.cachedToString;
        }
    }

    /**
     * One item of the addedReviewers list, built like AddedReview but wrapping a ReviewerFragment
     * instead of a ReviewFragment.
     */
    public static final class AddedReviewer{
        /**
         * Only index 0 is read by AddedReviewerMapper, as the item's __typename.
         */
        public static final ResponseField[] FIELDS={ResponseField.forString("__typename","__typename",null,false,Collections.emptyList()),ResponseField.forString("__typename","__typename",null,false,Collections.emptyList())};
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public final AddedReviewerFragments fragments;
        public transient volatile boolean hashCodeComputed;
        public final String typename;

        public static final class AddedReviewerFragments{
            public transient volatile String cachedToString;
            public transient volatile int cachedHashCode;
            public transient volatile boolean hashCodeComputed;
            public final ReviewerFragment reviewerFragment;

            /**
             * Reads the reviewer fragment keyed by __typename through a ReviewFragmentAdapter
             * given this mapper.
             */
            public static final class AddedReviewerFragmentsMapper implements ResponseFieldMapper<AddedReviewerFragments>{
                public static final ResponseField[] FIELDS={ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                public final ReviewerFragment.ReviewerFragmentMapper mapper=new ReviewerFragment.ReviewerFragmentMapper();

                public AddedReviewerFragments map(ResponseReader fieldValueReader){
                    // Unlike the review holders, the read result is passed without a cast, so the
                    // ReviewFragmentAdapter's read type must already be ReviewerFragment for this
                    // to compile.
                    return new AddedReviewerFragments(fieldValueReader.readFragment(FIELDS[0],new ReviewFragmentAdapter(this)));
                }
            }

            public AddedReviewerFragments(ReviewerFragment reviewerFragment){
                // Guards the one field that equals, hashCode and toString dereference.
                Objects.requireNonNull(reviewerFragment,"reviewerFragment == null");
                this.reviewerFragment=reviewerFragment;
            }

            public boolean equals(Object obj){
                if(obj==this){
                    return true;
                }
                if(obj instanceof AddedReviewerFragments){
                    return this.reviewerFragment.equals(((AddedReviewerFragments)obj).reviewerFragment);
                }
                return false;
            }

            public int hashCode(){
                if(!this.hashCodeComputed){
                    // Same scheme as the review holders: fragment hash XORed with 1000003,
                    // consistent with an equals that compares only reviewerFragment.
                    this.cachedHashCode=this.reviewerFragment.hashCode()^1000003;
                    this.hashCodeComputed=true;
                }
                return this.cachedHashCode;
            }

            public String toString(){
                if(this.cachedToString==null){
                    StringBuilder sbL=new StringBuilder("Fragments{reviewerFragment=");
                    sbL.append(this.reviewerFragment);
                    sbL.append("}");
                    this.cachedToString=sbL.toString();
                }
                return this.cachedToString;
            }
        }

        public static final class AddedReviewerMapper implements ResponseFieldMapper<AddedReviewer>{
            /**
             * One holder mapper per AddedReviewerMapper, shared by all items that mapper reads.
             */
            public final AddedReviewerFragments.AddedReviewerFragmentsMapper addedReviewerFragmentsMapper=new AddedReviewerFragments.AddedReviewerFragmentsMapper();

            public AddedReviewer map(ResponseReader fieldValueReader){
                // __typename is read first, then the holder is read from the same object reader.
                return new AddedReviewer(fieldValueReader.readString(FIELDS[0]),this.addedReviewerFragmentsMapper.map(fieldValueReader));
            }
        }

        public AddedReviewer(String str,AddedReviewerFragments addedReviewerFragments){
            super();
            // fragments is not null-checked, yet the methods below call into it.
            this.typename=Objects.requireNonNull(str,"__typename == null");
            this.fragments=addedReviewerFragments;
        }

        public boolean equals(Object obj){
            if(obj==this){
                return true;
            }
            if(!(obj instanceof AddedReviewer)){
                return false;
            }
            AddedReviewer addedReviewer=(AddedReviewer)obj;
            // Short-circuits, so the holder comparison runs only when the typenames already agree.
            return this.typename.equals(addedReviewer.typename)&&this.fragments.equals(addedReviewer.fragments);
        }

        public int hashCode(){
            if(!this.hashCodeComputed){
                // Same formula as the other wrappers: ((typename hash ^ 1000003) * 1000003) ^
                // holder hash.
                this.cachedHashCode=(this.typename.hashCode()^1000003)*1000003^this.fragments.hashCode();
                this.hashCodeComputed=true;
            }
            return this.cachedHashCode;
        }

        public String toString(){
            if(this.cachedToString==null){
                StringBuilder sbL=new StringBuilder("AddedReviewer{__typename=");
                sbL.append(this.typename);
                sbL.append(", fragments=");
                sbL.append(this.fragments);
                sbL.append("}");
                this.cachedToString=sbL.toString();
            }
            return this.cachedToString;
        }
    }

    /**
     * Builds the whole update from one ResponseReader; the four nested mappers are created once
     * per instance and reused for every list item, and the item readers below get at them through
     * this instance.
     */
    public static final class ProgressReviewUpdatedFragmentMapper implements ResponseFieldMapper<ProgressReviewUpdatedFragment>{
        public final AddedReviewer.AddedReviewerMapper addedReviewerMapper=new AddedReviewer.AddedReviewerMapper();
        public final AddedReview.AddedReviewMapper addedReviewsMapper=new AddedReview.AddedReviewMapper();
        public final UpdatedReview.UpdatedReviewMapper updatedReviewsMapper=new UpdatedReview.UpdatedReviewMapper();
        public final UpdatedReviewer.UpdatedReviewerMapper updatedReviewersMapper=new UpdatedReviewer.UpdatedReviewerMapper();

        public ProgressReviewUpdatedFragment map(ResponseReader responseReader){
            ResponseField[] responseFieldArr=FIELDS;
            // The four leading strings are read first in FIELDS order; companyId and courseId are
            // later null-checked by the constructor, while the status string may be null.
            String strC=responseReader.readString(responseFieldArr[0]);
            String strC2=responseReader.readString(responseFieldArr[1]);
            String strC3=responseReader.readString(responseFieldArr[2]);
            String strC4=responseReader.readString(responseFieldArr[3]);
            // fromValue is called only when a status string is present, so a missing status stays
            // null; the six lists, the double and the boolean are then read as the remaining
            // constructor arguments in FIELDS order.
            return new ProgressReviewUpdatedFragment(strC,strC2,strC3,strC4!=null?EndorsementStatus.fromValue(strC4):null,responseReader.readList(responseFieldArr[4],new ResponseReader.ListReader<AddedReviewer>(){
                public AddedReviewer read(ResponseReader.ListItemReader listItemReader){
                    // Each addedReviewers item is read as an object through a
                    // CompanyFragmentsMapperAdapter wrapping addedReviewerMapper, and the result
                    // is cast to AddedReviewer.
                    return(AddedReviewer)listItemReader.readObject(new CompanyFragmentsMapperAdapter(addedReviewerMapper));
                }
            }),responseReader.readList(responseFieldArr[5],new ResponseReader.ListReader<UpdatedReviewer>(){
                public UpdatedReviewer read(ResponseReader.ListItemReader listItemReader){
                    // updatedReviewers items go through an UpdatedReviewerReader given this outer
                    // mapper instance, with the result cast to UpdatedReviewer.
                    return(UpdatedReviewer)listItemReader.readObject(new UpdatedReviewerReader(ProgressReviewUpdatedFragmentMapper.this));
                }
            }),responseReader.readList(responseFieldArr[6],new RemovedReviewersReader()),responseReader.readList(responseFieldArr[7],new ResponseReader.ListReader<AddedReview>(){
                public AddedReview read(ResponseReader.ListItemReader listItemReader){
                    // No cast here: AuthorReader, given this outer mapper, already yields
                    // AddedReview items for the addedReviews list.
                    return listItemReader.readObject(new AuthorReader(ProgressReviewUpdatedFragmentMapper.this));
                }
            }),responseReader.readList(responseFieldArr[8],new ResponseReader.ListReader<UpdatedReview>(){
                public UpdatedReview read(ResponseReader.ListItemReader listItemReader){
                    // updatedReviews items are read through a ProfileReader given this outer
                    // mapper and cast to UpdatedReview.
                    return(UpdatedReview)listItemReader.readObject(new ProfileReader(ProgressReviewUpdatedFragmentMapper.this));
                }
            }),responseReader.readList(responseFieldArr[9],new RemovedReviewsReader()),responseReader.readDouble(responseFieldArr[10]),responseReader.readBoolean(responseFieldArr[11]));
        }
    }

    /**
     * One item of the updatedReviews list, shaped like AddedReview: a required __typename plus a
     * holder around a ReviewFragment.
     */
    public static final class UpdatedReview{
        /**
         * UpdatedReviewMapper reads index 0 for the item's __typename.
         */
        public static final ResponseField[] FIELDS={ResponseField.forString("__typename","__typename",null,false,Collections.emptyList()),ResponseField.forString("__typename","__typename",null,false,Collections.emptyList())};
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public final UpdatedReviewFragments fragments;
        public transient volatile boolean hashCodeComputed;
        public final String typename;

        public static final class UpdatedReviewFragments{
            public transient volatile String cachedToString;
            public transient volatile int cachedHashCode;
            public transient volatile boolean hashCodeComputed;
            public final ReviewFragment reviewFragment;

            /**
             * Reads the ReviewFragment keyed by __typename for an updated review.
             */
            public static final class UpdatedReviewFragmentsMapper implements ResponseFieldMapper<UpdatedReviewFragments>{
                public static final ResponseField[] FIELDS={ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                public final ReviewFragment.ReviewFragmentMapper mapper=new ReviewFragment.ReviewFragmentMapper();

                public UpdatedReviewFragments map(ResponseReader fieldValueReader){
                    // Here the reader is a CommentFragmentReader given this mapper, and its result
                    // is cast to ReviewFragment before wrapping; a null result throws in the
                    // constructor.
                    return new UpdatedReviewFragments((ReviewFragment)fieldValueReader.readFragment(FIELDS[0],new CommentFragmentReader(this)));
                }
            }

            public UpdatedReviewFragments(ReviewFragment reviewFragment){
                // Enforces the non-null fragment that equality, hashing and printing rely on.
                Objects.requireNonNull(reviewFragment,"reviewFragment == null");
                this.reviewFragment=reviewFragment;
            }

            public boolean equals(Object obj){
                if(obj==this){
                    return true;
                }
                if(obj instanceof UpdatedReviewFragments){
                    return this.reviewFragment.equals(((UpdatedReviewFragments)obj).reviewFragment);
                }
                return false;
            }

            public int hashCode(){
                if(!this.hashCodeComputed){
                    // Fragment hash XORed with 1000003, so two holders with equal fragments always
                    // hash alike.
                    this.cachedHashCode=this.reviewFragment.hashCode()^1000003;
                    this.hashCodeComputed=true;
                }
                return this.cachedHashCode;
            }

            public String toString(){
                if(this.cachedToString==null){
                    StringBuilder sbL=new StringBuilder("Fragments{reviewFragment=");
                    sbL.append(this.reviewFragment);
                    sbL.append("}");
                    this.cachedToString=sbL.toString();
                }
                return this.cachedToString;
            }
        }

        public static final class UpdatedReviewMapper implements ResponseFieldMapper<UpdatedReview>{
            /**
             * Created once and reused for each updatedReviews item this mapper reads.
             */
            public final UpdatedReviewFragments.UpdatedReviewFragmentsMapper updatedReviewFragmentsMapper=new UpdatedReviewFragments.UpdatedReviewFragmentsMapper();

            public UpdatedReview map(ResponseReader fieldValueReader){
                // typename and holder are both read from the same reader, typename first.
                return new UpdatedReview(fieldValueReader.readString(FIELDS[0]),this.updatedReviewFragmentsMapper.map(fieldValueReader));
            }
        }

        public UpdatedReview(String str,UpdatedReviewFragments updatedReviewFragments){
            super();
            // Only __typename is required here; fragments is taken as given.
            this.typename=Objects.requireNonNull(str,"__typename == null");
            this.fragments=updatedReviewFragments;
        }

        public boolean equals(Object obj){
            if(obj==this){
                return true;
            }
            if(!(obj instanceof UpdatedReview)){
                return false;
            }
            UpdatedReview updatedReview=(UpdatedReview)obj;
            // Both typename and holder must match, the holder comparing its ReviewFragment.
            return this.typename.equals(updatedReview.typename)&&this.fragments.equals(updatedReview.fragments);
        }

        public int hashCode(){
            if(!this.hashCodeComputed){
                // Computed once and cached, with the same multiply-and-XOR formula as the other
                // wrappers.
                this.cachedHashCode=(this.typename.hashCode()^1000003)*1000003^this.fragments.hashCode();
                this.hashCodeComputed=true;
            }
            return this.cachedHashCode;
        }

        public String toString(){
            if(this.cachedToString==null){
                StringBuilder sbL=new StringBuilder("UpdatedReview{__typename=");
                sbL.append(this.typename);
                sbL.append(", fragments=");
                sbL.append(this.fragments);
                sbL.append("}");
                this.cachedToString=sbL.toString();
            }
            return this.cachedToString;
        }
    }

    /**
     * One item of the updatedReviewers list: a required __typename plus a holder around a
     * ReviewerFragment.
     */
    public static final class UpdatedReviewer{
        /**
         * UpdatedReviewerMapper reads index 0 for the item's __typename.
         */
        public static final ResponseField[] FIELDS={ResponseField.forString("__typename","__typename",null,false,Collections.emptyList()),ResponseField.forString("__typename","__typename",null,false,Collections.emptyList())};
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public final UpdatedReviewerFragments fragments;
        public transient volatile boolean hashCodeComputed;
        public final String typename;

        public static final class UpdatedReviewerFragments{
            public transient volatile String cachedToString;
            public transient volatile int cachedHashCode;
            public transient volatile boolean hashCodeComputed;
            public final ReviewerFragment reviewerFragment;

            /**
             * Reads the reviewer fragment keyed by __typename for an updated reviewer.
             */
            public static final class UpdatedReviewerFragmentsMapper implements ResponseFieldMapper<UpdatedReviewerFragments>{
                public static final ResponseField[] FIELDS={ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                public final ReviewerFragment.ReviewerFragmentMapper mapper=new ReviewerFragment.ReviewerFragmentMapper();

                public UpdatedReviewerFragments map(ResponseReader fieldValueReader){
                    // The ReviewerFragment mapper is handed to FieldReaders.of, which supplies the
                    // reader readFragment needs; the result is passed on uncast.
                    return new UpdatedReviewerFragments(fieldValueReader.readFragment(FIELDS[0],FieldReaders.of(mapper)));
                }
            }

            public UpdatedReviewerFragments(ReviewerFragment reviewerFragment){
                // Null is rejected so the methods below can use reviewerFragment freely.
                Objects.requireNonNull(reviewerFragment,"reviewerFragment == null");
                this.reviewerFragment=reviewerFragment;
            }

            public boolean equals(Object obj){
                if(obj==this){
                    return true;
                }
                if(obj instanceof UpdatedReviewerFragments){
                    return this.reviewerFragment.equals(((UpdatedReviewerFragments)obj).reviewerFragment);
                }
                return false;
            }

            public int hashCode(){
                if(!this.hashCodeComputed){
                    // Fragment hash XORed with 1000003, matching an equals that compares only
                    // reviewerFragment.
                    this.cachedHashCode=this.reviewerFragment.hashCode()^1000003;
                    this.hashCodeComputed=true;
                }
                return this.cachedHashCode;
            }

            public String toString(){
                if(this.cachedToString==null){
                    StringBuilder sbL=new StringBuilder("Fragments{reviewerFragment=");
                    sbL.append(this.reviewerFragment);
                    sbL.append("}");
                    this.cachedToString=sbL.toString();
                }
                return this.cachedToString;
            }
        }

        public static final class UpdatedReviewerMapper implements ResponseFieldMapper<UpdatedReviewer>{
            /**
             * One holder mapper per UpdatedReviewerMapper instance, reused across items.
             */
            public final UpdatedReviewerFragments.UpdatedReviewerFragmentsMapper updatedReviewerFragmentsMapper=new UpdatedReviewerFragments.UpdatedReviewerFragmentsMapper();

            public UpdatedReviewer map(ResponseReader fieldValueReader){
                // __typename comes from FIELDS[0] of UpdatedReviewer, then the holder is read from
                // the same object.
                return new UpdatedReviewer(fieldValueReader.readString(FIELDS[0]),this.updatedReviewerFragmentsMapper.map(fieldValueReader));
            }
        }

        public UpdatedReviewer(String str,UpdatedReviewerFragments updatedReviewerFragments){
            super();
            // The holder is stored unchecked, while equals, hashCode and toString call into it.
            this.typename=Objects.requireNonNull(str,"__typename == null");
            this.fragments=updatedReviewerFragments;
        }

        public boolean equals(Object obj){
            if(obj==this){
                return true;
            }
            if(!(obj instanceof UpdatedReviewer)){
                return false;
            }
            UpdatedReviewer updatedReviewer=(UpdatedReviewer)obj;
            // Requires equal typenames before the holder comparison runs.
            return this.typename.equals(updatedReviewer.typename)&&this.fragments.equals(updatedReviewer.fragments);
        }

        public int hashCode(){
            if(!this.hashCodeComputed){
                // ((typename hash ^ 1000003) * 1000003) ^ holder hash, written before the flag so
                // readers see a complete value.
                this.cachedHashCode=(this.typename.hashCode()^1000003)*1000003^this.fragments.hashCode();
                this.hashCodeComputed=true;
            }
            return this.cachedHashCode;
        }

        public String toString(){
            if(this.cachedToString==null){
                // Cached after the first call, embedding the holder's own Fragments{...} text.
                StringBuilder sbL=new StringBuilder("UpdatedReviewer{__typename=");
                sbL.append(this.typename);
                sbL.append(", fragments=");
                sbL.append(this.fragments);
                sbL.append("}");
                this.cachedToString=sbL.toString();
            }
            return this.cachedToString;
        }
    }
}
