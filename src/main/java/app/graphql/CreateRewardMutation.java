/*
 * Builds the GraphQL mutation that creates a course reward, and parses its reply. The constructor
 * null-checks the two inputs and stores them in Variables. Its marshaller writes them into the
 * request body that OperationRequestBodyComposer builds from this operation. On the way back,
 * DataMapper reads the createCourseReward object and CreateCourseRewardMapper reads its __typename
 * and RewardFragment fields, nesting the result as Data, CreateCourseReward and Fragments. The
 * value classes do not change after construction except for their lazily cached toString and
 * hashCode. wrapData returns the parsed Data unchanged, so the data type and the result type are
 * the same class.
 */
package app.graphql;

import app.apollo.GeneratedOperation;
import app.apollo.GeneratedData;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

import app.course.NotificationEvent;
import app.fragments.RewardFragment;

public final class CreateRewardMutation extends GeneratedOperation<CreateRewardMutation.Data, CreateRewardMutation.Data, CreateRewardMutation.Variables> implements Mutation<CreateRewardMutation.Data, CreateRewardMutation.Data, CreateRewardMutation.Variables> {
    /**
     * The fragment definition travels in the same document because the selection spreads
     * ...RewardFragment, and GraphQL needs every spread fragment to be defined in the request.
     * QueryDocumentMinifier.minify collapses the newlines and indentation once, when the class is
     * loaded.
     */
    public static final String QUERY_DOCUMENT =
            QueryDocumentMinifier.minify("mutation CreateRewardMutation($rewardCreate: RewardCreate!, $courseId: String!) {"
                            + '\n' + "  createCourseReward(rewardCreate: $rewardCreate, courseId: $courseId) {"
                            + '\n' + "    __typename"
                            + '\n' + "    ...RewardFragment"
                            + '\n' + "  }"
                            + '\n' + "}"
                            + '\n' + "fragment RewardFragment on Reward {"
                            + '\n' + "  __typename"
                            + '\n' + "  id"
                            + '\n' + "  courseId"
                            + '\n' + "  channel"
                            + '\n' + "  name"
                            + '\n' + "  title"
                            + '\n' + "  text"
                            + '\n' + "  eventName"
                            + '\n' + "  eventData"
                            + '\n' + "  imageUrl"
                            + '\n' + "  showMultipleTimes"
                            + '\n' + "  ratingOptionId"
                            + '\n' + "  delay"
                            + '\n' + "}");

    /**
     * One shared anonymous instance. The name it returns is the same as the operation name written
     * at the top of QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "CreateRewardMutation";
        }
    };

    /**
     * Assigned once in the constructor, and only after both arguments have passed their null
     * checks.
     */
    public final CreateRewardMutation.Variables variables;

    /**
     * The checks run before Variables is built because Variables itself accepts nulls. A null
     * argument makes Utils.checkNotNull throw NullPointerException with the given message, and no
     * operation is created.
     */
    public CreateRewardMutation(NotificationEvent rewardCreate, String courseId) {
        Utils.checkNotNull(rewardCreate, "rewardCreate == null");
        Utils.checkNotNull(courseId, "courseId == null");
        this.variables = new CreateRewardMutation.Variables(rewardCreate, courseId);
    }

    /**
     * A literal returned unchanged on every call. It is not computed from QUERY_DOCUMENT at
     * runtime, so editing the document does not change it.
     */
    public String operationId() {
        return "6b037eaa75a182805d1bbbeee576d08785ee4e9dbadd2a92af5df07bd579e75c";
    }

    public CreateRewardMutation.Variables variables() {
        return this.variables;
    }

    /**
     * Each call makes a new DataMapper, which builds its own CreateCourseRewardMapper and
     * FragmentsMapper through its field initialisers.
     */
    public ResponseFieldMapper<CreateRewardMutation.Data> responseFieldMapper() {
        return new CreateRewardMutation.Data.DataMapper();
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Identity: the parsed Data is already the value handed to callers.
     */
    public CreateRewardMutation.Data wrapData(CreateRewardMutation.Data data) {
        return data;
    }

    /**
     * The two flags are passed to the composer untouched. The composer decides what goes into the
     * body.
     */
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
                                         ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public static final class Builder {
        public NotificationEvent rewardCreate;
        public String courseId;
    }

    /**
     * One createCourseReward result: the __typename string, with the RewardFragment fields held
     * apart in Fragments.
     */
    public static final class CreateCourseReward {
        /**
         * Only FIELDS[0] is read, by CreateCourseRewardMapper, to get __typename. The false
         * argument marks the field as not optional.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        public final String typename;

        public final CreateRewardMutation.CreateCourseReward.Fragments fragments;

        /**
         * These three cache fields are transient, so Java serialization leaves them out. They are
         * volatile, so a value cached by one thread is visible to others. Two threads racing on an
         * empty cache just compute the same value twice.
         */
        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        /**
         * typename is null-checked here but fragments is stored as given. CreateCourseRewardMapper
         * always passes a Fragments it has just built, and that constructor has already rejected a
         * null RewardFragment.
         */
        public CreateCourseReward(
                String typename, CreateRewardMutation.CreateCourseReward.Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = fragments;
        }

        /**
         * Equal only to another CreateCourseReward with an equal typename and equal fragments.
         * fragments.equals in turn compares the RewardFragment values.
         */
        public boolean equals(Object o) {
            boolean result;
            if (o == this) {
                result = true;
            } else if (!(o instanceof CreateRewardMutation.CreateCourseReward)) {
                result = false;
            } else {
                CreateRewardMutation.CreateCourseReward
                        that = (CreateRewardMutation.CreateCourseReward)o;
                result = this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }

            return result;
        }

        /**
         * Starting from 1, the steps give ((1000003 ^ typename.hashCode()) * 1000003) ^
         * fragments.hashCode(), with int multiplication wrapping on overflow. cachedHashCode is
         * written before hashCodeComputed, so a thread that sees the flag set also sees the stored
         * value.
         */
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        /**
         * Built on the first call and reused afterwards. Both fields are final, so the cached text
         * cannot go stale.
         */
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "CreateCourseReward{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }

            return this.cachedToString;
        }

        public static final class Fragments {
            public final RewardFragment rewardFragment;

            public transient volatile String cachedToString;

            public transient volatile int cachedHashCode;

            public transient volatile boolean hashCodeComputed;

            /**
             * A null RewardFragment is rejected here, so equals and hashCode can call it without
             * checks.
             */
            public Fragments(RewardFragment rewardFragment) {
                this.rewardFragment = Utils.checkNotNull(rewardFragment, "rewardFragment == null");
            }

            public boolean equals(Object o) {
                boolean result;
                if (o == this) {
                    result = true;
                } else if (!(o instanceof CreateRewardMutation.CreateCourseReward.Fragments)) {
                    result = false;
                } else {
                    CreateRewardMutation.CreateCourseReward.Fragments
                            that = (CreateRewardMutation.CreateCourseReward.Fragments)o;
                    result = this.rewardFragment.equals(that.rewardFragment);
                }

                return result;
            }

            /**
             * With one field the result is 1000003 ^ rewardFragment.hashCode().
             */
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.rewardFragment.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }

                return this.cachedHashCode;
            }

            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{rewardFragment=" + this.rewardFragment + "}";
                }

                return this.cachedToString;
            }

            /**
             * FIELDS[0] is a fragment field keyed on __typename. map passes it to the reader
             * together with a CourseFragmentMapper built around this mapper.
             */
            public static final class FragmentsMapper implements ResponseFieldMapper<CreateRewardMutation.CreateCourseReward.Fragments> {
                public static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                public final RewardFragment.Mapper rewardFragmentFieldMapper = new RewardFragment.Mapper();

                public FragmentsMapper() {
                }

                /**
                 * The value from readFragment is cast to RewardFragment, so the wrapped mapper
                 * must produce one. A null result then throws in the Fragments constructor.
                 */
                public CreateRewardMutation.CreateCourseReward.Fragments map(ResponseReader reader) {
                    RewardFragment rewardFragment = (RewardFragment) reader.readFragment(FIELDS[0], new CourseFragmentMapper(this));
                    return new CreateRewardMutation.CreateCourseReward.Fragments(rewardFragment);
                }
            }
        }

        /**
         * Holds one FragmentsMapper for its whole life, and map hands it to every
         * CourseFragmentMapper it creates.
         */
        public static final class CreateCourseRewardMapper implements ResponseFieldMapper<CreateRewardMutation.CreateCourseReward> {
            public final CreateRewardMutation.CreateCourseReward.Fragments.FragmentsMapper fragmentsFieldMapper = new CreateRewardMutation.CreateCourseReward.Fragments.FragmentsMapper();

            public CreateCourseRewardMapper() {
            }

            /**
             * Reads __typename first, then the fragment through the FragmentsMapper field
             * descriptor, wrapping this instance's fragmentsFieldMapper in a CourseFragmentMapper.
             * It then builds Fragments directly instead of calling fragmentsFieldMapper.map.
             */
            public CreateRewardMutation.CreateCourseReward map(ResponseReader reader) {
                String __typename = reader.readString(CreateRewardMutation.CreateCourseReward.FIELDS[0]);
                RewardFragment rewardFragment = (RewardFragment) reader.readFragment(CreateRewardMutation.CreateCourseReward.Fragments.FragmentsMapper.FIELDS[0], new CourseFragmentMapper(this.fragmentsFieldMapper));
                CreateRewardMutation.CreateCourseReward.Fragments fragments = new CreateRewardMutation.CreateCourseReward.Fragments(rewardFragment);
                return new CreateRewardMutation.CreateCourseReward(__typename, fragments);
            }
        }
    }

    /**
     * Root of the parsed response, holding the single createCourseReward object.
     */
    public static final class Data extends GeneratedData {
        /**
         * The argument map ties each server argument to an operation variable. kind Variable,
         * together with variableName, says the value comes from the variable of that name, here
         * rewardCreate and courseId. The outer false marks the object as not optional.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forObject("createCourseReward", "createCourseReward", new UnmodifiableMapBuilder(2).put("rewardCreate", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "rewardCreate").build()).put("courseId", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "courseId").build()).build(), false, Collections.emptyList())
        };

        public final CreateCourseReward createCourseReward;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        /**
         * A missing createCourseReward object throws here, so a Data always holds one.
         */
        public Data(CreateCourseReward createCourseReward) {
            this.createCourseReward = Utils.checkNotNull(createCourseReward, "createCourseReward == null");
        }

        public boolean equals(Object o) {
            boolean result;
            if (o == this) {
                result = true;
            } else if (!(o instanceof CreateRewardMutation.Data)) {
                result = false;
            } else {
                CreateRewardMutation.Data that = (CreateRewardMutation.Data)o;
                result = this.createCourseReward.equals(that.createCourseReward);
            }

            return result;
        }

        /**
         * Gives 1000003 ^ createCourseReward.hashCode(), which reuses the nested object's own
         * cached hash.
         */
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.createCourseReward.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Data{createCourseReward=" + this.createCourseReward + "}";
            }

            return this.cachedToString;
        }

        public static final class DataMapper implements ResponseFieldMapper<CreateRewardMutation.Data> {
            public final CreateRewardMutation.CreateCourseReward.CreateCourseRewardMapper createCourseRewardFieldMapper = new CreateRewardMutation.CreateCourseReward.CreateCourseRewardMapper();

            public DataMapper() {
            }

            /**
             * readObject reads the createCourseReward object using FIELDS[0] and a CourseMapper
             * built around this DataMapper. The cast needs a CreateCourseReward, and the Data
             * constructor throws if the result is null.
             */
            public CreateRewardMutation.Data map(ResponseReader reader) {
                CreateRewardMutation.CreateCourseReward createCourseReward = (CreateRewardMutation.CreateCourseReward)reader.readObject(CreateRewardMutation.Data.FIELDS[0], new CourseMapper(this));
                return new CreateRewardMutation.Data(createCourseReward);
            }
        }
    }

    /**
     * The two inputs of the mutation, kept both as fields and as a name-to-value map.
     */
    public static final class Variables extends Operation.Variables {
        public final NotificationEvent rewardCreate;

        public final String courseId;

        /**
         * A LinkedHashMap keeps insertion order, so valueMap() lists rewardCreate before courseId.
         * transient leaves the map out of Java serialization.
         */
        public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(NotificationEvent rewardCreate, String courseId) {
            this.rewardCreate = rewardCreate;
            this.courseId = courseId;
            this.valueMap.put("rewardCreate", rewardCreate);
            this.valueMap.put("courseId", courseId);
        }

        /**
         * Returns a read-only view over the live map, not a copy.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    // rewardCreate is written as a nested object through its own marshaller, and
                    // courseId as a plain string. The keys match the $rewardCreate and $courseId
                    // variables declared in QUERY_DOCUMENT.
                    writer.writeObject("rewardCreate", CreateRewardMutation.Variables.this.rewardCreate.marshaller());
                    writer.writeString("courseId", CreateRewardMutation.Variables.this.courseId);
                }
            };
        }
    }
}
