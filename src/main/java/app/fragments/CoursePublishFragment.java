/*
 * Holds the publish-availability part of a GraphQL response: a required __typename plus the
 * optional availableToCompanies and availableToOrganizations string lists. The nested mapper reads
 * the three FIELDS entries in order from a ResponseReader and passes them straight to the
 * constructor. Apart from lazily cached hash code and string, instances never change after
 * construction, and equals, hashCode and toString are all derived from the same three values.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import app.course.ContentUtils;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class CoursePublishFragment{
    /**
     * Order matters: index 0 is the non-null __typename string and 1 and 2 are the nullable lists,
     * and readFragment reads them by these indexes.
     */
    public static final ResponseField[] FIELDS={ResponseField.forString("__typename","__typename",null,false,Collections.emptyList()),ResponseField.forList("availableToCompanies","availableToCompanies",null,true,Collections.emptyList()),ResponseField.forList("availableToOrganizations","availableToOrganizations",null,true,Collections.emptyList())};
    public final List<String> availableToCompanies;
    public final List<String> availableToOrganizations;
    /**
     * Lazy caches filled on the first toString or hashCode call; the separate flag is needed
     * because a computed hash can legitimately be zero.
     */
    public transient volatile String cachedToString;
    public transient volatile int cachedHashCode;
    public transient volatile boolean hashCodeComputed;
    public final String typename;

    public CoursePublishFragment(String str,List<String> list,List<String> list2){
        super();
        // Only __typename is required, so a null here throws NullPointerException, while either
        // list may be null and is stored as given.
        this.typename=Objects.requireNonNull(str,"__typename == null");
        this.availableToCompanies=list;
        this.availableToOrganizations=list2;
    }

    public boolean equals(Object obj){
        if(obj==this){
            return true;
        }
        if(!(obj instanceof CoursePublishFragment)){
            return false;
        }
        CoursePublishFragment coursePublishFragment=(CoursePublishFragment)obj;
        if(this.typename.equals(coursePublishFragment.typename)){
            List<String> list=this.availableToCompanies;
            List<String> list2=coursePublishFragment.availableToCompanies;
            // Each list pair counts as equal when both are null or List.equals holds; the
            // assignments inside the condition reuse list and list2 for the organizations pair.
            if((list==list2||(list!=null&&list.equals(list2)))&&((list=this.availableToOrganizations)==(list2=coursePublishFragment.availableToOrganizations)||(list!=null&&list.equals(list2)))){
                return true;
            }
        }
        return false;
    }

    public int hashCode(){
        if(!this.hashCodeComputed){
            // With typename hash t = 1 the seed is (1 ^ 1000003) * 1000003, which wraps in int to
            // -722379962; each list then XORs in its hash (0 for null) and, except the last,
            // multiplies by 1000003 again.
            int iHashCode=(this.typename.hashCode()^1000003)*1000003;
            List<String> list=this.availableToCompanies;
            int iHashCode2=(iHashCode^(list==null?0:list.hashCode()))*1000003;
            List<String> list2=this.availableToOrganizations;
            this.cachedHashCode=iHashCode2^(list2==null?0:list2.hashCode());
            this.hashCodeComputed=true;
        }
        return this.cachedHashCode;
    }

    public String toString(){
        if(this.cachedToString==null){
            StringBuilder sbL=new StringBuilder("CoursePublishFragment{__typename=");
            sbL.append(this.typename);
            sbL.append(", availableToCompanies=");
            sbL.append(this.availableToCompanies);
            sbL.append(", availableToOrganizations=");
            // The organizations list and closing brace go to ContentUtils.appendListAndToString,
            // and its result becomes the cached string.
            this.cachedToString=ContentUtils.appendListAndToString(sbL,this.availableToOrganizations,"}");
        }
        return this.cachedToString;
    }

    public static final class CoursePublishFragmentMapper implements ResponseFieldMapper<CoursePublishFragment>{
        public static CoursePublishFragment readFragment(ResponseReader responseReader){
            ResponseField[] responseFieldArr=CoursePublishFragment.FIELDS;
            // Reads __typename first, then each list with a ListReader that reads every item as a
            // string; a null __typename makes the constructor throw.
            return new CoursePublishFragment(responseReader.readString(responseFieldArr[0]),responseReader.readList(responseFieldArr[1],new ResponseReader.ListReader<String>(){
                public String read(ResponseReader.ListItemReader listItemReader){
                    return listItemReader.readString();
                }
            }),responseReader.readList(responseFieldArr[2],new ResponseReader.ListReader<String>(){
                public String read(ResponseReader.ListItemReader listItemReader){
                    return listItemReader.readString();
                }
            }));
        }

        /**
         * Instance form required by ResponseFieldMapper; it delegates to the static readFragment,
         * so both entry points build the same object.
         */
        public CoursePublishFragment map(ResponseReader responseReader){
            return readFragment(responseReader);
        }
    }
}
