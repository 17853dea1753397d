/*
 * Describes the GraphQL mutation that copies an action from a source course and chapter into a
 * target course and chapter, for the Apollo client. The constructor rejects null inputs and stores
 * them in Variables. Variables always sets duplicateRewards to false and supplies both the value
 * map and the marshaller that OperationRequestBodyComposer uses. A response is parsed top-down:
 * Data.Mapper reads the duplicateAction object, and DuplicateAction.Mapper reads its __typename.
 * It then passes the same reader to Fragments.Mapper, which reads the ActionFragment. Data,
 * DuplicateAction and Fragments each cache their hash code and string on first use.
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

import app.course.CourseDraft;
import app.course.ContentItemWriter;
import app.course.ContentUtils;
import app.fragments.ActionFragment;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DuplicateActionMutation extends GeneratedOperation implements Mutation {
   /**
    * Contains the mutation and the ActionFragment, RewardFragment and TimestampsFragment it
    * spreads, minified once at class load. It declares seven non-null variables, and each one is
    * bound to the duplicateAction argument of the same name.
    */
   public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation DuplicateActionMutation($actionUpdate: ActionUpdate!, $duplicateRewards : Boolean!, $toChapterId: String!, $toCourseId: String!, $fromActionId: String!, $fromChapterId: String!, $fromCourseId: String!) {\n  duplicateAction(actionUpdate: $actionUpdate, duplicateRewards: $duplicateRewards, toChapterId: $toChapterId, toCourseId: $toCourseId, fromActionId: $fromActionId, fromChapterId: $fromChapterId, fromCourseId: $fromCourseId) {\n    __typename\n    ...ActionFragment\n  }\n}\nfragment ActionFragment on Action {\n  __typename\n  id\n  chapterId\n  courseId\n  order\n  contentType\n  userAction\n  title\n  description\n  placeholderAnswer\n  imageUrl\n  contentUrl\n  contentUrlOrg\n  contentUrlOrgEnabled\n  contentUrl_720p\n  contentUrlThumbnail\n  contentUrlAlt\n  audioUrl\n  singleChoice\n  interactionTime\n  mcPoolingEnabled\n  linkMIMEType\n  assessmentsNotStarted\n  invisible\n  lives\n  hints\n  rewards {\n    __typename\n    ...RewardFragment\n  }\n  timestamps {\n    __typename\n    ...TimestampsFragment\n  }\n}\nfragment RewardFragment on Reward {\n  __typename\n  id\n  courseId\n  channel\n  name\n  title\n  text\n  eventName\n  eventData\n  imageUrl\n  showMultipleTimes\n  ratingOptionId\n  delay\n}\nfragment TimestampsFragment on Timestamps {\n  __typename\n  createdAt\n  createdAtTree\n  updatedAt\n  updatedAtTree\n}");
   /**
    * A single shared anonymous instance whose name matches the operation name declared in
    * QUERY_DOCUMENT.
    */
   public static final OperationName OPERATION_NAME = new OperationName() {
      @Override
      public final String name() {
         return "DuplicateActionMutation";
      }
   };
   /**
    * Built once in the constructor and returned by variables().
    */
   public final Variables variables;

   /**
    * The six inputs are checked in order, so the first null one is named in the
    * NullPointerException. duplicateRewards is not a parameter; Variables sets it.
    */
   public DuplicateActionMutation(CourseDraft actionUpdate, String toChapterId, String toCourseId, String fromActionId, String fromChapterId, String fromCourseId) {
      if (actionUpdate == null) {
         throw new NullPointerException("actionUpdate == null");
      }
      if (toChapterId == null) {
         throw new NullPointerException("toChapterId == null");
      }
      if (toCourseId == null) {
         throw new NullPointerException("toCourseId == null");
      }
      if (fromActionId == null) {
         throw new NullPointerException("fromActionId == null");
      }
      if (fromChapterId == null) {
         throw new NullPointerException("fromChapterId == null");
      }
      if (fromCourseId == null) {
         throw new NullPointerException("fromCourseId == null");
      }
      this.variables = new DuplicateActionMutation.Variables(actionUpdate, toChapterId, toCourseId, fromActionId, fromChapterId, fromCourseId);
   }

   @Override
   public final String operationId() {
      // A fixed identifier returned unchanged on every call. The request composer reads it from
      // this operation, next to QUERY_DOCUMENT.
      return "9cdac69fbdb3a67cc9073323cbdbfa86cf51e87ea0143d516d89258a897990df";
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
   public final ResponseFieldMapper<DuplicateActionMutation.Data> responseFieldMapper() {
      // Returns a fresh Data.Mapper, with its own nested mappers, on each call.
      return new DuplicateActionMutation.Data.Mapper();
   }

   @Override
   public final ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
      // The composer receives this operation and both flags. The flags choose whether the query
      // text, the identifier, or both go into the body alongside the marshalled variables.
      return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
   }

   @Override
   public final Object wrapData(Operation.Data data) {
      // A plain cast, so the Data of any other operation throws ClassCastException.
      return (DuplicateActionMutation.Data) data;
   }

   /**
    * Mutable holder for the six constructor inputs; it has no duplicateRewards field and does no
    * null checking.
    */
   public static final class Builder {
      public CourseDraft actionUpdate;
      public String toChapterId;
      public String toCourseId;
      public String fromActionId;
      public String fromChapterId;
      public String fromCourseId;
   }

   /**
    * Parsed response root; immutable apart from the lazily filled cache fields.
    */
   public static final class Data extends GeneratedData {
      /**
       * One entry, the non-optional duplicateAction object field, together with its seven-argument
       * map.
       */
      public static final ResponseField[] $responseFields;
      public transient volatile String $toString;
      public transient volatile int $hashCode;
      /**
       * Written only after $hashCode; both are volatile, so a reader that sees true also sees the
       * stored hash.
       */
      public transient volatile boolean $hashCodeMemoized;
      public final DuplicateActionMutation.DuplicateAction duplicateAction;

      static {
         ResponseField[] fields = new ResponseField[1];
         // every argument of the field is bound to the operation variable of the same name
         LinkedHashMap argumentsBuilder = new LinkedHashMap<>(7);
         // Each argument value is a two-entry map, kind Variable plus variableName, stored
         // unmodifiable.
         Map actionUpdateArgument = new LinkedHashMap<>(2);
         actionUpdateArgument.put("kind", "Variable");
         actionUpdateArgument.put("variableName", "actionUpdate");
         Map actionUpdateMap = Collections.unmodifiableMap(actionUpdateArgument);
         // Insertion order fixes the argument order: actionUpdate, duplicateRewards, toChapterId,
         // toCourseId, fromActionId, fromChapterId, fromCourseId. The initial capacity of 7 is one
         // slot per argument.
         LinkedHashMap arguments = argumentsBuilder;
         arguments.put("actionUpdate", actionUpdateMap); LinkedHashMap duplicateRewardsArgument = new LinkedHashMap<>(2);
         duplicateRewardsArgument.put("kind", "Variable");
         duplicateRewardsArgument.put("variableName", "duplicateRewards");
         arguments.put("duplicateRewards", Collections.unmodifiableMap(duplicateRewardsArgument)); LinkedHashMap toChapterIdArgument = new LinkedHashMap<>(2);
         toChapterIdArgument.put("kind", "Variable");
         toChapterIdArgument.put("variableName", "toChapterId");
         arguments.put("toChapterId", Collections.unmodifiableMap(toChapterIdArgument)); LinkedHashMap toCourseIdArgument = new LinkedHashMap<>(2);
         toCourseIdArgument.put("kind", "Variable");
         toCourseIdArgument.put("variableName", "toCourseId");
         arguments.put("toCourseId", Collections.unmodifiableMap(toCourseIdArgument)); LinkedHashMap fromActionIdArgument = new LinkedHashMap<>(2);
         fromActionIdArgument.put("kind", "Variable");
         fromActionIdArgument.put("variableName", "fromActionId");
         arguments.put("fromActionId", Collections.unmodifiableMap(fromActionIdArgument)); LinkedHashMap fromChapterIdArgument = new LinkedHashMap<>(2);
         fromChapterIdArgument.put("kind", "Variable");
         fromChapterIdArgument.put("variableName", "fromChapterId");
         arguments.put("fromChapterId", Collections.unmodifiableMap(fromChapterIdArgument)); LinkedHashMap fromCourseIdArgument = new LinkedHashMap<>(2);
         fromCourseIdArgument.put("kind", "Variable");
         fromCourseIdArgument.put("variableName", "fromCourseId");
         // The fromCourseId argument map and the shared arguments map go to
         // ContentUtils.putAndUnmodifiable, and its result becomes the argument map of
         // duplicateAction. The false flag marks the field non-optional, with no conditions.
         fields[0] = ResponseField.forObject("duplicateAction", "duplicateAction", ContentUtils.putAndUnmodifiable(fromCourseIdArgument, arguments, "fromCourseId", arguments), false,
                 Collections.emptyList());
         $responseFields = fields;
      }

      /**
       * A null duplicateAction from the reader stops parsing here with a NullPointerException.
       */
      public Data(DuplicateActionMutation.DuplicateAction duplicateAction) {
         if (duplicateAction == null) {
            throw new NullPointerException("duplicateAction == null");
         }
         this.duplicateAction = duplicateAction;
      }

      @Override
      public final boolean equals(Object other) {
         if (other == this) {
            return true;
         } else {
            if (other instanceof DuplicateActionMutation.Data) {
               DuplicateActionMutation.Data that = (DuplicateActionMutation.Data)other;
               // Equality depends only on duplicateAction; the cache fields are ignored.
               return this.duplicateAction.equals(that.duplicateAction);
            } else {
               return false;
            }
         }
      }

      @Override
      public final int hashCode() {
         if (!this.$hashCodeMemoized) {
            int hash = 1000003;
            // Worked example: a duplicateAction hash of 1 gives 1000003 ^ 1 = 1000002, which is
            // cached for later calls.
            hash = hash ^ this.duplicateAction.hashCode();
            this.$hashCode = hash;
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      @Override
      public final String toString() {
         if (this.$toString == null) {
            // Built once and cached; the final fields keep it in step with the object.
            this.$toString = "Data{duplicateAction=" + this.duplicateAction + "}";
         }

         return this.$toString;
      }

      public static final class Mapper implements ResponseFieldMapper<DuplicateActionMutation.Data> {
         /**
          * Created with the mapper and reused on every map call.
          */
         public final DuplicateActionMutation.DuplicateAction.Mapper duplicateActionFieldMapper = new DuplicateActionMutation.DuplicateAction.Mapper();

         @Override
         public final DuplicateActionMutation.Data map(ResponseReader reader) {
            // The field descriptor and FieldReaders.of wrapped around the DuplicateAction mapper
            // go to readObject, which parses the nested object.
            DuplicateActionMutation.DuplicateAction duplicateAction = reader.readObject(DuplicateActionMutation.Data.$responseFields[0], FieldReaders.of(duplicateActionFieldMapper));
            return new DuplicateActionMutation.Data(duplicateAction);
         }
      }
   }

   /**
    * The duplicated action as returned: its __typename plus the ActionFragment spread into it.
    */
   public static final class DuplicateAction {
      /**
       * Both entries are the same non-optional __typename string field; the mapper reads index 0.
       */
      public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
              ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
      public transient volatile String $toString;
      public transient volatile int $hashCode;
      public transient volatile boolean $hashCodeMemoized;
      public final String __typename;
      public final DuplicateActionMutation.DuplicateAction.Fragments fragments;

      /**
       * Only typename is null-checked; fragments is stored as given.
       */
      public DuplicateAction(String typename, DuplicateActionMutation.DuplicateAction.Fragments fragments) {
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
            if (other instanceof DuplicateActionMutation.DuplicateAction) {
               DuplicateActionMutation.DuplicateAction that = (DuplicateActionMutation.DuplicateAction)other;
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
            // Multiplication binds before XOR and wraps in int. For example, a first-step value of
            // 2 becomes 2000006 before it is XORed with the fragments hash.
            hash = hash * 1000003 ^ this.fragments.hashCode();
            this.$hashCode = hash;
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      @Override
      public final String toString() {
         if (this.$toString == null) {
            // Cached after the first call, like the other string forms in this file.
            this.$toString = "DuplicateAction{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
         }

         return this.$toString;
      }

      public static final class Mapper implements ResponseFieldMapper<DuplicateActionMutation.DuplicateAction> {
         public final DuplicateActionMutation.DuplicateAction.Fragments.Mapper fragmentsFieldMapper = new DuplicateActionMutation.DuplicateAction.Fragments.Mapper();

         @Override
         public final DuplicateActionMutation.DuplicateAction map(ResponseReader reader) {
            // __typename is read first. The same reader then goes to the fragments mapper, which
            // reads the fragment from this same object.
            String typename = reader.readString(DuplicateActionMutation.DuplicateAction.$responseFields[0]);
            DuplicateActionMutation.DuplicateAction.Fragments fragments = this.fragmentsFieldMapper.map(reader);
            return new DuplicateActionMutation.DuplicateAction(typename, fragments);
         }
      }

      /**
       * Holds the required ActionFragment of the duplicated action.
       */
      public static final class Fragments {
         public transient volatile String $toString;
         public transient volatile int $hashCode;
         public transient volatile boolean $hashCodeMemoized;
         public final ActionFragment actionFragment;

         public Fragments(ActionFragment actionFragment) {
            if (actionFragment == null) {
               throw new NullPointerException("actionFragment == null");
            }
            this.actionFragment = actionFragment;
         }

         @Override
         public final boolean equals(Object other) {
            if (other == this) {
               return true;
            } else {
               if (other instanceof DuplicateActionMutation.DuplicateAction.Fragments) {
                  DuplicateActionMutation.DuplicateAction.Fragments that = (DuplicateActionMutation.DuplicateAction.Fragments)other;
                  return this.actionFragment.equals(that.actionFragment);
               } else {
                  return false;
               }
            }
         }

         @Override
         public final int hashCode() {
            if (!this.$hashCodeMemoized) {
               int hash = 1000003;
               hash = hash ^ this.actionFragment.hashCode();
               this.$hashCode = hash;
               this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
         }

         @Override
         public final String toString() {
            if (this.$toString == null) {
               this.$toString = "Fragments{actionFragment=" + this.actionFragment + "}";
            }

            return this.$toString;
         }

         public static final class Mapper implements ResponseFieldMapper<DuplicateActionMutation.DuplicateAction.Fragments> {
            /**
             * A fragment field keyed by __typename with no conditions, used by readFragment on the
             * current object.
             */
            public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
            /**
             * The ActionFragment mapper, created once per Fragments.Mapper and reused.
             */
            public final ActionFragment.ActionFragmentMapper actionFragmentFieldMapper = new ActionFragment.ActionFragmentMapper();

            @Override
            public final DuplicateActionMutation.DuplicateAction.Fragments map(ResponseReader reader) {
               // A null fragment from readFragment makes the Fragments constructor throw.
               ActionFragment actionFragment = reader.readFragment($responseFields[0], FieldReaders.of(actionFragmentFieldMapper));
               return new DuplicateActionMutation.DuplicateAction.Fragments(actionFragment);
            }
         }
      }
   }

   /**
    * The seven mutation inputs, kept as typed fields for the marshaller and in a name-keyed map
    * for valueMap.
    */
   public static final class Variables extends Operation.Variables {
      public final CourseDraft actionUpdate;
      /**
       * Always false: the constructor assigns it without a parameter, and both the value map and
       * the marshaller send that value.
       */
      public final boolean duplicateRewards;
      public final String toChapterId;
      public final String toCourseId;
      public final String fromActionId;
      public final String fromChapterId;
      public final String fromCourseId;
      /**
       * Insertion-ordered and transient, so Java serialization skips it; it is filled only in the
       * constructor.
       */
      public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();

      /**
       * Accepts nulls; the mutation constructor is what rejects them.
       */
      public Variables(CourseDraft actionUpdate, String toChapterId, String toCourseId, String fromActionId, String fromChapterId, String fromCourseId) {
         this.actionUpdate = actionUpdate;
         this.duplicateRewards = false;
         this.toChapterId = toChapterId;
         this.toCourseId = toCourseId;
         this.fromActionId = fromActionId;
         this.fromChapterId = fromChapterId;
         this.fromCourseId = fromCourseId;
         this.valueMap.put("actionUpdate", actionUpdate);
         // Boolean.FALSE mirrors the duplicateRewards field, so the value map and the marshalled
         // body agree.
         this.valueMap.put("duplicateRewards", Boolean.FALSE);
         this.valueMap.put("toChapterId", toChapterId);
         this.valueMap.put("toCourseId", toCourseId);
         this.valueMap.put("fromActionId", fromActionId);
         this.valueMap.put("fromChapterId", fromChapterId);
         this.valueMap.put("fromCourseId", fromCourseId);
      }

      @Override
      public final Map<String, Object> valueMap() {
         // An unmodifiable view; callers cannot alter the variables through it.
         return Collections.unmodifiableMap(this.valueMap);
      }

      @Override
      public final InputFieldMarshaller marshaller() {
         return new InputFieldMarshaller() {
            @Override
            public final void marshal(InputFieldWriter writer) throws IOException {
               // actionUpdate goes out as a nested input object through ContentItemWriter. The
               // other six are scalars, written under the names QUERY_DOCUMENT declares.
               writer.writeObject("actionUpdate", new ContentItemWriter(Variables.this.actionUpdate));
               writer.writeBoolean("duplicateRewards", Variables.this.duplicateRewards);
               writer.writeString("toChapterId", Variables.this.toChapterId);
               writer.writeString("toCourseId", Variables.this.toCourseId);
               writer.writeString("fromActionId", Variables.this.fromActionId);
               writer.writeString("fromChapterId", Variables.this.fromChapterId);
               writer.writeString("fromCourseId", Variables.this.fromCourseId);
            }
         };
      }
   }
}
