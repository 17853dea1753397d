/*
 * Defines a GraphQL subscription that, given a user id, requests listenUserChanges events and
 * parses each response into immutable value objects. The constructor, which Builder.build also
 * calls, requires the user id and puts it into a variables object that exposes it as a map and
 * writes it into the request. Parsing runs top-down. UserChangesDataMapper reads listenUserChanges
 * through ListenUserChangesReader, which reads __typename and passes the same reader to
 * ListenUserChangesFragmentsMapper for the updated and removed fragments. The three response
 * classes cache toString and hashCode after first use.
 */
package app.subscriptions;

import app.apollo.GeneratedOperation;
import app.apollo.GeneratedData;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.Subscription;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import okio.ByteString;

import app.fragments.UserRemovedFragment;
import app.fragments.UserUpdatedFragment;
import app.fragments.ObjectFieldReader;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UserChangesSubscription extends GeneratedOperation implements Subscription {
   /**
    * name() returns this one shared instance, and its string matches the operation name inside
    * QUERY_DOCUMENT.
    */
   public static final OperationName OPERATION_NAME = new OperationName() {
      @Override
      public String name() {
         return "UserChanges";
      }
   };

   /**
    * Minified once at class initialisation. The fragment definitions must stay in it because the
    * selection spreads them by name.
    */
   public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "subscription UserChanges($userId: String!) {\n  listenUserChanges(userId : $userId) {\n    __typename\n    ...UserUpdatedFragment\n    ...UserRemovedFragment\n  }\n}\nfragment UserUpdatedFragment on UserUpdated {\n  __typename\n  user {\n    __typename\n    ...UserFragment\n  }\n}\nfragment UserRemovedFragment on UserRemoved {\n  __typename\n  id\n}\nfragment UserFragment on User {\n  __typename\n  id\n  email\n  phoneNumber\n  language\n  profile {\n    __typename\n    fullName\n    firstName\n    lastName\n    imageUrl\n    timezone\n    currentSubscription\n  }\n  linkedInUrl\n  subscriptions\n  archivedSubscriptions\n  disabledNotifications\n  pinnedCompanyIds\n  anonymitySettings {\n    __typename\n    companyId\n    anonymitySettings\n  }\n  roles\n  managerOrganizations\n  editorOrganizations\n  billingManagerOrganizations\n  agentCompanies\n  disabledSubsNotifications\n  editorCompanies\n  editorCourses\n  allowCourseCreation\n  favoritedSubscriptions\n  creatorInOrganizations\n  memberOfOrganizations\n  features\n  roles\n  authProviders {\n    __typename\n    name\n    id\n    profileUrl\n    forbidEmailChange\n    forbidNameChange\n  }\n  policies {\n    __typename\n    id\n    title\n    documentUrl\n  }\n  editorCourseNotifications {\n    __typename\n    courseId\n    distributionStatusUpdates\n  }\n  purchases {\n    __typename\n    onetime {\n      __typename\n      ...PurchaseOnetimeFragment\n    }\n    subscriptions {\n      __typename\n      ...PurchaseSubcriptionFragment\n    }\n  }\n  onboardingCourse {\n    __typename\n    title\n    joinLink\n  }\n  metadata {\n    __typename\n    general\n  }\n}\nfragment PurchaseOnetimeFragment on PurchaseOnetime {\n  __typename\n  bundleId\n  companyIds\n}\nfragment PurchaseSubcriptionFragment on PurchaseSubscription {\n  __typename\n  billingCycle\n  bundleId\n  expiresAt\n  nextPaymentAt\n  paymentType\n  status\n  subscriptionId\n  trialExpiresAt\n  price\n  priceCurrency\n  name\n  inappProductId\n}"
   );

   public final UserChangesSubscription.UserChangesVariables variables;

   @Override
   public String operationId() {
      // The same constant for every instance, whatever user id was given.
      return "6ce2b2b6446f784715e551f74fc05aa8a480807e9e01808b9d9e7c2662865f03";
   }

   @Override
   public String queryDocument() {
      return QUERY_DOCUMENT;
   }

   /**
    * The only null check on the user id, since UserChangesVariables stores its argument as given.
    */
   public UserChangesSubscription(String userId) {
      if (userId == null) {
         throw new NullPointerException("userId == null");
      }
      this.variables = new UserChangesSubscription.UserChangesVariables(userId);
   }

   public static UserChangesSubscription.Builder builder() {
      return new UserChangesSubscription.Builder();
   }

   /**
    * Mutable holder for the user id. Calling build() before userId(...) leaves userId null, so the
    * constructor throws NullPointerException.
    */
   public static final class Builder {
      public String userId;

      /**
       * Returns this builder so that calls can be chained, for example
       * builder().userId("u1").build().
       */
      public Builder userId(String userId) {
         this.userId = userId;
         return this;
      }

      public UserChangesSubscription build() {
         return new UserChangesSubscription(userId);
      }
   }

   @Override
   public Operation.Variables variables() {
      return this.variables;
   }

   @Override
   public ResponseFieldMapper<UserChangesSubscription.UserChangesData> responseFieldMapper() {
      // Returns a fresh mapper on each call, and it creates its own nested mappers.
      return new UserChangesSubscription.UserChangesData.UserChangesDataMapper();
   }

   @Override
   public OperationName name() {
      return OPERATION_NAME;
   }

   @Override
   public ByteString composeRequestBody(boolean prettyPrint, boolean withNulls, ScalarTypeAdapters customTypesAdapter) {
      // Hands this operation to the library composer, which reads its name, document and
      // variables, and forwards the flags as given.
      return OperationRequestBodyComposer.compose(this, prettyPrint, withNulls, customTypesAdapter);
   }

   @Override
   public Object wrapData(Operation.Data data) {
      // A plain cast, so any other Data type raises ClassCastException.
      return (UserChangesSubscription.UserChangesData)data;
   }

   /**
    * Keeps the user id both as a final field, which the marshaller writes, and in valueMap, which
    * valueMap() exposes. The two are filled together in the constructor.
    */
   public static final class UserChangesVariables extends Operation.Variables {
      public final String userId;
      /**
       * Insertion-ordered, with the single key userId. It is transient, so Java serialization
       * skips it.
       */
      public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();

      public UserChangesVariables(String userId) {
         this.userId = userId;
         this.valueMap.put("userId", userId);
      }

      @Override
      public Map<String, Object> valueMap() {
         // A read-only view, so callers cannot change the variables through it.
         return Collections.unmodifiableMap(this.valueMap);
      }

      @Override
      public InputFieldMarshaller marshaller() {
         return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
               // The key must match the $userId variable declared in QUERY_DOCUMENT.
               writer.writeString("userId", UserChangesSubscription.UserChangesVariables.this.userId);
            }
         };
      }
   }

   public static final class UserChangesBuilder {
      public String userId;

      public UserChangesBuilder() {
      }
   }

   /**
    * Root of a parsed response, wrapping the required listenUserChanges object.
    */
   public static final class UserChangesData extends GeneratedData {
      public static final ResponseField[] FIELDS;
      public final UserChangesSubscription.ListenUserChanges listenUserChanges;
      public transient volatile String $toString;
      public transient volatile int $hashCode;
      public transient volatile boolean $hashCodeMemoized;

      static {
         // Builds the descriptor for listenUserChanges with arguments {userId -> {kind: Variable,
         // variableName: userId}}. It is marked not optional and has no conditions.
         ResponseField[] fields = new ResponseField[1];
         LinkedHashMap argumentsBuilder = new LinkedHashMap<>(1);
         // The userId argument is bound to the operation variable of the same name.
         Map userIdArgument = new LinkedHashMap<>(2);
         userIdArgument.put("kind", "Variable");
         userIdArgument.put("variableName", "userId");
         Map variableReference = Collections.unmodifiableMap(userIdArgument);
         Map arguments = argumentsBuilder;
         arguments.put("userId", variableReference);
         fields[0] = ResponseField.forObject("listenUserChanges", "listenUserChanges", Collections.unmodifiableMap(arguments), false,
               Collections.emptyList());
         FIELDS = fields;
      }

      public UserChangesData(UserChangesSubscription.ListenUserChanges listenUserChanges) {
         // Throws when the response carried no listenUserChanges object, because equals and
         // hashCode dereference it unchecked.
         if (listenUserChanges == null) {
            throw new NullPointerException("listenUserChanges == null");
         }
         this.listenUserChanges = listenUserChanges;
      }

      @Override
      public String toString() {
         // Built on first use and kept. Concurrent first calls produce equal strings.
         if (this.$toString == null) {
            this.$toString = "Data{listenUserChanges=" + this.listenUserChanges + "}";
         }

         return this.$toString;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else {
            if (o instanceof UserChangesSubscription.UserChangesData) {
               UserChangesSubscription.UserChangesData that = (UserChangesSubscription.UserChangesData)o;
               return this.listenUserChanges.equals(that.listenUserChanges);
            } else {
               return false;
            }
         }
      }

      @Override
      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            // Computes (1 * 1000003) ^ fieldHash with int wrapping. For example, a field hash of 0
            // gives 1000003.
            int h = 1;
            h *= 1000003;
            h ^= this.listenUserChanges.hashCode();
            // The value is stored before the volatile flag, so a reader that sees the flag as true
            // also sees the hash.
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      public static final class UserChangesDataMapper implements ResponseFieldMapper<UserChangesSubscription.UserChangesData> {
         /**
          * Lent to each ListenUserChangesReader built in map, so one set of nested mappers serves
          * every event.
          */
         public final UserChangesSubscription.ListenUserChanges.ListenUserChangesMapper listenUserChangesFieldMapper = new UserChangesSubscription.ListenUserChanges.ListenUserChangesMapper();

         @Override
         public UserChangesSubscription.UserChangesData map(ResponseReader reader) {
            // readObject runs the reader on the listenUserChanges object and yields null when that
            // value is null, which the constructor below rejects.
            UserChangesSubscription.ListenUserChanges listenUserChanges = (UserChangesSubscription.ListenUserChanges)reader.readObject(
               UserChangesSubscription.UserChangesData.FIELDS[0], new ListenUserChangesReader(this)
            );
            return new UserChangesSubscription.UserChangesData(listenUserChanges);
         }
      }
   }

   public static final class ListenUserChanges {
      /**
       * The mappers and the reader class read only entry 0.
       */
      public static final ResponseField[] FIELDS = new ResponseField[]{
         ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
         ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      };
      public final String typename;
      public final UserChangesSubscription.ListenUserChanges.ListenUserChangesFragments fragments;
      public transient volatile String $toString;
      public transient volatile int $hashCode;
      public transient volatile boolean $hashCodeMemoized;

      /**
       * typename must be non-null. fragments is not checked, but equals and hashCode dereference
       * it, and the mappers always pass one.
       */
      public ListenUserChanges(String typename, UserChangesSubscription.ListenUserChanges.ListenUserChangesFragments fragments) {
         if (typename == null) {
            throw new NullPointerException("__typename == null");
         }
         this.typename = typename;
         this.fragments = fragments;
      }

      @Override
      public String toString() {
         if (this.$toString == null) {
            this.$toString = "ListenUserChanges{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
         }

         return this.$toString;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else {
            if (o instanceof UserChangesSubscription.ListenUserChanges) {
               UserChangesSubscription.ListenUserChanges that = (UserChangesSubscription.ListenUserChanges)o;
               // Equal only when the type name and both fragment slots match.
               return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            } else {
               return false;
            }
         }
      }

      @Override
      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            int h = 1;
            // Two rounds of multiply-then-XOR give ((1 * 1000003) ^ typenameHash) * 1000003 ^
            // fragmentsHash, wrapping on overflow.
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= this.fragments.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      public static final class ListenUserChangesMapper implements ResponseFieldMapper<UserChangesSubscription.ListenUserChanges> {
         public final UserChangesSubscription.ListenUserChanges.ListenUserChangesFragments.ListenUserChangesFragmentsMapper fragmentsMapper = new UserChangesSubscription.ListenUserChanges.ListenUserChangesFragments.ListenUserChangesFragmentsMapper();

         @Override
         public UserChangesSubscription.ListenUserChanges map(ResponseReader reader) {
            String typename = reader.readString(UserChangesSubscription.ListenUserChanges.FIELDS[0]);
            // Passes the same reader so the fragments are read from this object's own fields.
            UserChangesSubscription.ListenUserChanges.ListenUserChangesFragments fragments = this.fragmentsMapper.map(reader);
            return new UserChangesSubscription.ListenUserChanges(typename, fragments);
         }
      }

      /**
       * Each slot stays null unless the object's __typename matched that fragment's type
       * condition, so equals and hashCode treat both slots as nullable.
       */
      public static final class ListenUserChangesFragments {
         public final UserUpdatedFragment userUpdatedFragment;
         public final UserRemovedFragment userRemovedFragment;
         public transient volatile String $toString;
         public transient volatile int $hashCode;
         public transient volatile boolean $hashCodeMemoized;

         public ListenUserChangesFragments(UserUpdatedFragment userUpdatedFragment, UserRemovedFragment userRemovedFragment) {
            this.userUpdatedFragment = userUpdatedFragment;
            this.userRemovedFragment = userRemovedFragment;
         }

         @Override
         public String toString() {
            if (this.$toString == null) {
               this.$toString = "Fragments{userUpdatedFragment=" + this.userUpdatedFragment + ", userRemovedFragment=" + this.userRemovedFragment + "}";
            }

            return this.$toString;
         }

         @Override
         public boolean equals(Object o) {
            if (o == this) {
               return true;
            } else {
               if (o instanceof UserChangesSubscription.ListenUserChanges.ListenUserChangesFragments) {
                  UserChangesSubscription.ListenUserChanges.ListenUserChangesFragments that = (UserChangesSubscription.ListenUserChanges.ListenUserChangesFragments)o;
                  return (this.userUpdatedFragment == null ? that.userUpdatedFragment == null : this.userUpdatedFragment.equals(that.userUpdatedFragment))
                     && (this.userRemovedFragment == null ? that.userRemovedFragment == null : this.userRemovedFragment.equals(that.userRemovedFragment));
               } else {
                  return false;
               }
            }
         }

         @Override
         public int hashCode() {
            if (!this.$hashCodeMemoized) {
               int h = 1;
               h *= 1000003;
               // A null slot adds 0. For example, with both slots null the hash is (1000003 *
               // 1000003) wrapped to int.
               h ^= this.userUpdatedFragment == null ? 0 : this.userUpdatedFragment.hashCode();
               h *= 1000003;
               h ^= this.userRemovedFragment == null ? 0 : this.userRemovedFragment.hashCode();
               this.$hashCode = h;
               this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
         }

         public static final class ListenUserChangesFragmentsMapper implements ResponseFieldMapper<UserChangesSubscription.ListenUserChanges.ListenUserChangesFragments> {
            /**
             * Index 0 is guarded by UserUpdated and index 1 by UserRemoved, and map reads them in
             * that order.
             */
            public static final ResponseField[] FIELDS = new ResponseField[]{
               ResponseField.forFragment("__typename", "__typename",
                  Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"UserUpdated"})})
               ),
               ResponseField.forFragment("__typename", "__typename",
                  Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"UserRemoved"})})
               )
            };
            public final UserUpdatedFragment.UserUpdatedFragmentMapper userUpdatedFragmentMapper = new UserUpdatedFragment.UserUpdatedFragmentMapper();
            public final UserRemovedFragment.Mapper userRemovedFragmentMapper = new UserRemovedFragment.Mapper();

            @Override
            public UserChangesSubscription.ListenUserChanges.ListenUserChangesFragments map(final ResponseReader reader) {
               // Runs only when __typename satisfies FIELDS[0]'s condition, and otherwise leaves
               // this slot null.
               UserUpdatedFragment userUpdatedFragment = (UserUpdatedFragment)reader.readFragment(
                  UserChangesSubscription.ListenUserChanges.ListenUserChangesFragments.ListenUserChangesFragmentsMapper.FIELDS[0], new ResponseReader.ObjectReader() {
                     @Override
                     public Object read(ResponseReader reader) {
                        UserUpdatedFragment.UserUpdatedFragmentMapper fragmentMapper = ListenUserChangesFragmentsMapper.this.userUpdatedFragmentMapper;
                        ResponseField[] fragmentFields = UserUpdatedFragment.FIELDS;
                        String typename = reader.readString(fragmentFields[0]);
                        // Reads the nested user object at index 1 of UserUpdatedFragment.FIELDS
                        // through an ObjectFieldReader built around the shared fragment mapper,
                        // then casts the result to UserUpdatedFragment.User2.
                        UserUpdatedFragment.User2 user = (UserUpdatedFragment.User2)reader.readObject(fragmentFields[1], new ObjectFieldReader(fragmentMapper));
                        return new UserUpdatedFragment(typename, user);
                     }
                  }
               );
               // Runs only for a UserRemoved object, and otherwise yields null.
               UserRemovedFragment userRemovedFragment = (UserRemovedFragment)reader.readFragment(
                  UserChangesSubscription.ListenUserChanges.ListenUserChangesFragments.ListenUserChangesFragmentsMapper.FIELDS[1], new ResponseReader.ObjectReader() {
                     @Override
                     public Object read(ResponseReader reader) {
                        ResponseField[] fragmentFields = UserRemovedFragment.$responseFields;
                        String typename = reader.readString(fragmentFields[0]);
                        // Entry 1 of $responseFields must be a CustomTypeField, or the cast throws
                        // ClassCastException. The id read from it is then cast to String.
                        String id = (String)reader.readCustomType((ResponseField.CustomTypeField)fragmentFields[1]);
                        return new UserRemovedFragment(typename, id);
                     }
                  }
               );
               // The argument order follows the FIELDS indices: updated first, then removed.
               return new UserChangesSubscription.ListenUserChanges.ListenUserChangesFragments(userUpdatedFragment, userRemovedFragment);
            }
         }
      }
   }
}
