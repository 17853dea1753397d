/*
 * Describes the GraphQL mutation that creates a chapter, for the Apollo client. It holds the
 * minified query document, a fixed operation name and identifier, and the two input variables, and
 * it builds the response parsers. The constructor rejects null inputs and stores them in
 * Variables, whose value map and marshaller supply OperationRequestBodyComposer when the request
 * body is composed. A response is parsed top-down: Data.Mapper reads the createChapter object, and
 * CreateChapter.Mapper reads its __typename. It then passes the same reader to Fragments.Mapper,
 * which reads the ChapterFragment. Data, CreateChapter and Fragments each cache their hash code
 * and string on first use.
 */
package app.graphql;

import app.apollo.FieldReaders;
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
import okio.ByteString;

import app.course.CourseDay;
import app.course.CourseDayWriter;
import app.course.ContentUtils;
import app.fragments.ChapterFragment;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CreateChapterMutation extends GeneratedOperation implements Mutation {
   /**
    * Holds the mutation and every fragment it spreads (ChapterFragment, ActionFragment,
    * RewardFragment, TimestampsFragment, AssessmentModeFragment) as one text, minified once at
    * class load. The variables it declares, chapterCreate and courseId, are the keys that
    * Variables writes.
    */
   public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation CreateChapterMutation($chapterCreate: ChapterCreate!, $courseId: String!) {\n  createChapter(chapterCreate: $chapterCreate, courseId: $courseId) {\n    __typename\n    ...ChapterFragment\n  }\n}\nfragment ChapterFragment on Chapter {\n  __typename\n  id\n  courseId\n  order\n  title\n  description\n  imageUrl\n  imageUrlAlt\n  videoUrl\n  videoUrl_720p\n  videoUrlThumbnail\n  videoUrlAlt\n  isSequential\n  tagline\n  disabledUntilDay\n  morningPush\n  morningEmail\n  fromPPT {\n    __typename\n    fileName\n  }\n  actions {\n    __typename\n    ...ActionFragment\n  }\n  timestamps {\n    __typename\n    ...TimestampsFragment\n  }\n  assessmentMode {\n    __typename\n    ...AssessmentModeFragment\n  }\n}\nfragment ActionFragment on Action {\n  __typename\n  id\n  chapterId\n  courseId\n  order\n  contentType\n  userAction\n  title\n  description\n  placeholderAnswer\n  imageUrl\n  contentUrl\n  contentUrlOrg\n  contentUrlOrgEnabled\n  contentUrl_720p\n  contentUrlThumbnail\n  contentUrlAlt\n  audioUrl\n  singleChoice\n  interactionTime\n  mcPoolingEnabled\n  linkMIMEType\n  assessmentsNotStarted\n  invisible\n  lives\n  hints\n  rewards {\n    __typename\n    ...RewardFragment\n  }\n  timestamps {\n    __typename\n    ...TimestampsFragment\n  }\n}\nfragment RewardFragment on Reward {\n  __typename\n  id\n  courseId\n  channel\n  name\n  title\n  text\n  eventName\n  eventData\n  imageUrl\n  showMultipleTimes\n  ratingOptionId\n  delay\n}\nfragment TimestampsFragment on Timestamps {\n  __typename\n  createdAt\n  createdAtTree\n  updatedAt\n  updatedAtTree\n}\nfragment AssessmentModeFragment on AssessmentMode {\n  __typename\n  enabled\n  randomized\n  limit\n  choicesRandomized\n  timeLimit\n}");
   /**
    * A single shared anonymous instance whose name matches the operation name declared in
    * QUERY_DOCUMENT.
    */
   public static final OperationName OPERATION_NAME = new OperationName() {
      @Override
      public final String name() {
         return "CreateChapterMutation";
      }
   };
   /**
    * Built once in the constructor and returned by variables(); the operation holds no other
    * per-request state.
    */
   public final Variables variables;

   /**
    * Both checks run before Variables is built, because Variables itself accepts nulls. A null
    * argument fails here with a NullPointerException that names it.
    */
   public CreateChapterMutation(CourseDay chapterCreate, String courseId) {
      if (chapterCreate == null) {
         throw new NullPointerException("chapterCreate == null");
      }
      if (courseId == null) {
         throw new NullPointerException("courseId == null");
      }
      this.variables = new CreateChapterMutation.Variables(chapterCreate, courseId);
   }

   @Override
   public final String operationId() {
      // A fixed identifier returned unchanged on every call. The request composer reads it from
      // this operation, next to QUERY_DOCUMENT, when it builds a body.
      return "8b2de15432da3d1fcc4f135c6c1dac4a45f19153eb2471500e81c893a83d5af7";
   }

   @Override
   public final String queryDocument() {
      return QUERY_DOCUMENT;
   }

   @Override
   public final OperationName name() {
      return OPERATION_NAME;
   }

   @Override
   public final Operation.Variables variables() {
      return this.variables;
   }

   @Override
   public final ResponseFieldMapper<CreateChapterMutation.Data> responseFieldMapper() {
      // Returns a new Data.Mapper on each call, and each mapper creates its own nested
      // CreateChapter and Fragments mappers, so mapper instances are not shared between calls.
      return new CreateChapterMutation.Data.Mapper();
   }

   @Override
   public final ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
      // Delegates fully: the composer receives this operation and the two flags. The flags decide
      // whether the query text, the identifier from operationId, or both go into the body, with
      // the variables marshalled through the given scalar adapters.
      return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
   }

   @Override
   public final Object wrapData(Operation.Data data) {
      // A plain cast, so passing the Data of another operation throws ClassCastException.
      return (CreateChapterMutation.Data) data;
   }

   /**
    * Mutable holder for the two constructor inputs; it does no null checking of its own.
    */
   public static final class Builder {
      public CourseDay chapterCreate;
      public String courseId;
   }

   /**
    * Parsed response root; immutable apart from the lazily filled cache fields below.
    */
   public static final class Data extends GeneratedData {
      /**
       * One entry, the createChapter object field, which the static block fills together with its
       * argument map.
       */
      public static final ResponseField[] $responseFields;
      public transient volatile String $toString;
      public transient volatile int $hashCode;
      /**
       * Written only after $hashCode. Both are volatile, so a thread that sees true also sees the
       * stored hash, and a race only computes the same value twice.
       */
      public transient volatile boolean $hashCodeMemoized;
      public final CreateChapterMutation.CreateChapter createChapter;

      static {
         ResponseField[] fields = new ResponseField[1];
         // every argument of the field is bound to the operation variable of the same name
         LinkedHashMap argumentsBuilder = new LinkedHashMap<>(2);
         // Each argument value is a two-entry map, kind Variable plus variableName, made
         // unmodifiable before it is stored.
         Map chapterCreateArgument = new LinkedHashMap<>(2);
         chapterCreateArgument.put("kind", "Variable");
         chapterCreateArgument.put("variableName", "chapterCreate");
         Map chapterCreateMap = Collections.unmodifiableMap(chapterCreateArgument);
         // LinkedHashMap keeps insertion order, so the arguments stay in the order chapterCreate,
         // then courseId.
         LinkedHashMap arguments = argumentsBuilder;
         arguments.put("chapterCreate", chapterCreateMap); LinkedHashMap courseIdArgument = new LinkedHashMap<>(2);
         courseIdArgument.put("kind", "Variable");
         courseIdArgument.put("variableName", "courseId");
         // The courseId argument map and the shared arguments map go to
         // ContentUtils.putAndUnmodifiable, and its result becomes the argument map of
         // createChapter. The false flag declares the field non-optional, and the empty list means
         // it has no conditions.
         fields[0] = ResponseField.forObject("createChapter", "createChapter", ContentUtils.putAndUnmodifiable(courseIdArgument, arguments, "courseId", arguments), false,
                 Collections.emptyList());
         $responseFields = fields;
      }

      /**
       * If readObject yields null for createChapter, construction fails here with a
       * NullPointerException instead of producing Data.
       */
      public Data(CreateChapterMutation.CreateChapter createChapter) {
         if (createChapter == null) {
            throw new NullPointerException("createChapter == null");
         }
         this.createChapter = createChapter;
      }

      @Override
      public final boolean equals(Object other) {
         if (other == this) {
            return true;
         } else {
            if (other instanceof CreateChapterMutation.Data) {
               CreateChapterMutation.Data that = (CreateChapterMutation.Data)other;
               // Equality depends only on the createChapter object; the cache fields take no part.
               return this.createChapter.equals(that.createChapter);
            } else {
               return false;
            }
         }
      }

      @Override
      public final int hashCode() {
         if (!this.$hashCodeMemoized) {
            // Worked example: if createChapter hashed to 1, the result is 1000003 ^ 1 = 1000002,
            // which is stored and returned on later calls.
            int hash = 1000003;
            hash = hash ^ this.createChapter.hashCode();
            this.$hashCode = hash;
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      @Override
      public final String toString() {
         if (this.$toString == null) {
            // Built on the first call and cached; the fields are final, so later calls return the
            // same string.
            this.$toString = "Data{createChapter=" + this.createChapter + "}";
         }

         return this.$toString;
      }

      public static final class Mapper implements ResponseFieldMapper<CreateChapterMutation.Data> {
         /**
          * Created with the mapper and reused on every map call.
          */
         public final CreateChapterMutation.CreateChapter.Mapper createChapterFieldMapper = new CreateChapterMutation.CreateChapter.Mapper();

         @Override
         public final CreateChapterMutation.Data map(ResponseReader reader) {
            // readObject receives the field descriptor from $responseFields and, as its object
            // reader, FieldReaders.of wrapped around the CreateChapter mapper.
            CreateChapterMutation.CreateChapter createChapter = reader.readObject(CreateChapterMutation.Data.$responseFields[0], FieldReaders.of(createChapterFieldMapper));
            return new CreateChapterMutation.Data(createChapter);
         }
      }
   }

   /**
    * The inner createChapter object: its __typename plus the fragments spread into it.
    */
   public static final class CreateChapter {
      /**
       * Both entries are the same non-optional __typename string field; the Mapper reads only
       * index 0.
       */
      public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
              ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
      public transient volatile String $toString;
      public transient volatile int $hashCode;
      public transient volatile boolean $hashCodeMemoized;
      public final String __typename;
      public final CreateChapterMutation.CreateChapter.Fragments fragments;

      /**
       * Only typename is null-checked; fragments is stored as given.
       */
      public CreateChapter(String typename, CreateChapterMutation.CreateChapter.Fragments fragments) {
         if (typename == null) {
            throw new NullPointerException("__typename == null");
         }
         this.__typename = typename;
         this.fragments = fragments;
      }

      @Override
      public final boolean equals(Object other) {
         if (other == this) {
            return true;
         } else {
            if (other instanceof CreateChapterMutation.CreateChapter) {
               CreateChapterMutation.CreateChapter that = (CreateChapterMutation.CreateChapter)other;
               return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
            } else {
               return false;
            }
         }
      }

      @Override
      public final int hashCode() {
         if (!this.$hashCodeMemoized) {
            int hash = 1000003;
            hash = hash ^ this.__typename.hashCode();
            // Multiplication binds before XOR: the typename-based hash is multiplied by 1000003
            // with int wraparound, then XORed with the fragments hash. For example, a first-step
            // value of 1000003 becomes 1000006000009, which wraps to -721379959 before the XOR.
            hash = hash * 1000003 ^ this.fragments.hashCode();
            this.$hashCode = hash;
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      @Override
      public final String toString() {
         if (this.$toString == null) {
            this.$toString = "CreateChapter{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
         }

         return this.$toString;
      }

      public static final class Mapper implements ResponseFieldMapper<CreateChapterMutation.CreateChapter> {
         public final CreateChapterMutation.CreateChapter.Fragments.Mapper fragmentsFieldMapper = new CreateChapterMutation.CreateChapter.Fragments.Mapper();

         @Override
         public final CreateChapterMutation.CreateChapter map(ResponseReader reader) {
            // __typename is read first. The same reader then goes to the fragments mapper, so both
            // values come from this one response object.
            String typename = reader.readString(CreateChapterMutation.CreateChapter.$responseFields[0]);
            CreateChapterMutation.CreateChapter.Fragments fragments = this.fragmentsFieldMapper.map(reader);
            return new CreateChapterMutation.CreateChapter(typename, fragments);
         }
      }

      /**
       * Holds the ChapterFragment spread into createChapter; the fragment is required.
       */
      public static final class Fragments {
         public transient volatile String $toString;
         public transient volatile int $hashCode;
         public transient volatile boolean $hashCodeMemoized;
         public final ChapterFragment chapterFragment;

         public Fragments(ChapterFragment chapterFragment) {
            if (chapterFragment == null) {
               throw new NullPointerException("chapterFragment == null");
            }
            this.chapterFragment = chapterFragment;
         }

         @Override
         public final boolean equals(Object other) {
            if (other == this) {
               return true;
            } else {
               if (other instanceof CreateChapterMutation.CreateChapter.Fragments) {
                  CreateChapterMutation.CreateChapter.Fragments that = (CreateChapterMutation.CreateChapter.Fragments)other;
                  return this.chapterFragment.equals(that.chapterFragment);
               } else {
                  return false;
               }
            }
         }

         @Override
         public final int hashCode() {
            if (!this.$hashCodeMemoized) {
               int hash = 1000003;
               hash = hash ^ this.chapterFragment.hashCode();
               this.$hashCode = hash;
               this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
         }

         @Override
         public final String toString() {
            if (this.$toString == null) {
               this.$toString = "Fragments{chapterFragment=" + this.chapterFragment + "}";
            }

            return this.$toString;
         }

         public static final class Mapper implements ResponseFieldMapper<CreateChapterMutation.CreateChapter.Fragments> {
            /**
             * A fragment field keyed by __typename with no conditions; readFragment uses it to
             * read the fragment from the current object.
             */
            public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
            public final ChapterFragment.Mapper chapterFragmentFieldMapper = new ChapterFragment.Mapper();

            @Override
            public final CreateChapterMutation.CreateChapter.Fragments map(ResponseReader reader) {
               // A null fragment from readFragment makes the Fragments constructor throw.
               ChapterFragment chapterFragment = reader.readFragment($responseFields[0], FieldReaders.of(chapterFragmentFieldMapper));
               return new CreateChapterMutation.CreateChapter.Fragments(chapterFragment);
            }
         }
      }
   }

   /**
    * The mutation's inputs, kept both as typed fields for the marshaller and in a name-keyed map
    * for valueMap.
    */
   public static final class Variables extends Operation.Variables {
      public final CourseDay chapterCreate;
      public final String courseId;
      /**
       * Insertion-ordered and transient, so Java serialization skips it; it is filled once in the
       * constructor.
       */
      public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();

      /**
       * Accepts nulls; only the mutation constructor rejects them.
       */
      public Variables(CourseDay chapterCreate, String courseId) {
         this.chapterCreate = chapterCreate;
         this.courseId = courseId;
         this.valueMap.put("chapterCreate", chapterCreate);
         this.valueMap.put("courseId", courseId);
      }

      @Override
      public final Map<String, Object> valueMap() {
         // Returns an unmodifiable view, so callers cannot change the variables through it.
         return Collections.unmodifiableMap(this.valueMap);
      }

      @Override
      public final InputFieldMarshaller marshaller() {
         return new InputFieldMarshaller() {
            @Override
            public final void marshal(InputFieldWriter writer) throws IOException {
               // chapterCreate is written as a nested input object through CourseDayWriter and
               // courseId as a string. The keys match the $chapterCreate and $courseId variables
               // of QUERY_DOCUMENT.
               writer.writeObject("chapterCreate", new CourseDayWriter(Variables.this.chapterCreate));
               writer.writeString("courseId", Variables.this.courseId);
            }
         };
      }
   }
}
