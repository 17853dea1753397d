/*
 * Defines a GraphQL subscription that, given a chat channel urn, requests listenChatChannelChanges
 * events and turns each response into immutable value objects. The constructor puts the urn into a
 * variables object. That object exposes the urn as a map and also writes it into the request,
 * while the static query document carries the subscription text and every fragment it spreads.
 * Parsing runs top-down. ChatChannelChangesDataMapper reads the listenChatChannelChanges object
 * through ListenChatChannelChangesReader, which reads __typename and then passes the same reader
 * to ListenChatChannelChangesFragmentsMapper to try the four event fragments. The three response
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

import app.fragments.ChatChannelMemberAddedFragment;
import app.fragments.ChatMessageAddedFragment;
import app.fragments.ChatMessageDeletedFragment;
import app.fragments.ChatMessageUpdatedFragment;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ChatChannelChangesSubscription extends GeneratedOperation implements Subscription {
   /**
    * name() returns this one shared instance for every subscription object, and its string matches
    * the operation name written in QUERY_DOCUMENT.
    */
   public static final OperationName OPERATION_NAME = new OperationName() {
      @Override
      public String name() {
         return "ChatChannelChanges";
      }
   };

   /**
    * Minified once when the class initialises, so every instance shares one string. The fragment
    * definitions must stay in it because the selection spreads them by name, and the mappers below
    * read the fields those fragments select.
    */
   public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "subscription ChatChannelChanges($urn: String!) {\n  listenChatChannelChanges(urn: $urn) {\n    __typename\n    ...ChatMessageAddedFragment\n    ...ChatMessageDeletedFragment\n    ...ChatChannelMemberAddedFragment\n    ...ChatMessageUpdatedFragment\n  }\n}\nfragment ChatMessageAddedFragment on ChatMessageAdded {\n  __typename\n  urn\n  message {\n    __typename\n    ...ChatMessageFragment\n  }\n}\nfragment ChatMessageDeletedFragment on ChatMessageDeleted {\n  __typename\n  urn\n  messageId\n}\nfragment ChatChannelMemberAddedFragment on ChatChannelMemberAdded {\n  __typename\n  urn\n  member {\n    __typename\n    ...ChatMemberFragment\n  }\n}\nfragment ChatMessageUpdatedFragment on ChatMessageUpdated {\n  __typename\n  urn\n  message {\n    __typename\n    ...ChatMessageFragment\n  }\n}\nfragment ChatMessageFragment on ChatMessage {\n  __typename\n  id\n  urn\n  userId\n  message\n  createdAt\n  edited\n  deleted\n  user {\n    __typename\n    ...UserBasicFragment\n  }\n}\nfragment UserBasicFragment on UserBasic {\n  __typename\n  id\n  profile {\n    __typename\n    ...ProfileFragment\n  }\n}\nfragment ProfileFragment on UserProfile {\n  __typename\n  firstName\n  lastName\n  fullName\n  imageUrl\n}\nfragment ChatMemberFragment on ChatChannelMember {\n  __typename\n  userId\n  user {\n    __typename\n    profile {\n      __typename\n      fullName\n      imageUrl\n    }\n  }\n}"
   );

   /**
    * Built in the constructor and never reassigned, so it always holds the non-null urn given
    * there.
    */
   public final ChatChannelChangesSubscription.ChatChannelChangesVariables variables;

   @Override
   public String operationId() {
      // The same constant for every instance, whatever urn was passed in.
      return "5b0f45028af020cbc0374ab8530330f6a1ef7ef578fda3b9fa609b23e744c9ec";
   }

   @Override
   public String queryDocument() {
      return QUERY_DOCUMENT;
   }

   /**
    * The null check sits here because ChatChannelChangesVariables does not check its argument. For
    * example, new ChatChannelChangesSubscription(null) throws before any variables object is
    * created.
    */
   public ChatChannelChangesSubscription(String urn) {
      if (urn == null) {
         throw new NullPointerException("urn == null");
      }
      this.variables = new ChatChannelChangesSubscription.ChatChannelChangesVariables(urn);
   }

   @Override
   public Operation.Variables variables() {
      return this.variables;
   }

   @Override
   public ResponseFieldMapper<ChatChannelChangesSubscription.ChatChannelChangesData> responseFieldMapper() {
      // Returns a fresh mapper on each call, and that mapper builds its own nested mappers, so no
      // mapper instances are shared between calls.
      return new ChatChannelChangesSubscription.ChatChannelChangesData.ChatChannelChangesDataMapper();
   }

   @Override
   public OperationName name() {
      return OPERATION_NAME;
   }

   @Override
   public ByteString composeRequestBody(boolean prettyPrint, boolean withNulls, ScalarTypeAdapters customTypesAdapter) {
      // Passes this operation to the library composer, which reads the name, document and
      // variables from it. The three flags are forwarded unchanged.
      return OperationRequestBodyComposer.compose(this, prettyPrint, withNulls, customTypesAdapter);
   }

   @Override
   public Object wrapData(Operation.Data data) {
      // A plain cast with no conversion, so any Data other than ChatChannelChangesData raises
      // ClassCastException.
      return (ChatChannelChangesSubscription.ChatChannelChangesData)data;
   }

   /**
    * Holds the single urn variable in two forms that must agree: the final field, which the
    * marshaller writes, and valueMap, which valueMap() exposes.
    */
   public static final class ChatChannelChangesVariables extends Operation.Variables {
      public final String urn;
      /**
       * An insertion-ordered map with one entry, urn. It is transient, so Java serialization
       * leaves it out.
       */
      public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();

      public ChatChannelChangesVariables(String urn) {
         this.urn = urn;
         // Filled once here and never changed afterwards, so the map entry and the urn field stay
         // in step.
         this.valueMap.put("urn", urn);
      }

      @Override
      public Map<String, Object> valueMap() {
         // Returns a read-only view, so callers cannot add or remove variables through it.
         return Collections.unmodifiableMap(this.valueMap);
      }

      @Override
      public InputFieldMarshaller marshaller() {
         return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
               // Reads the enclosing instance's field at marshal time. The key "urn" must match
               // the $urn variable declared in QUERY_DOCUMENT.
               writer.writeString("urn", ChatChannelChangesSubscription.ChatChannelChangesVariables.this.urn);
            }
         };
      }
   }

   public static final class ChatChannelChangesBuilder {
      public String urn;

      public ChatChannelChangesBuilder() {
      }
   }

   /**
    * Root of a parsed response, wrapping the one required listenChatChannelChanges object.
    */
   public static final class ChatChannelChangesData extends GeneratedData {
      /**
       * A one-entry field table assigned in the static block below. The mapper reads entry 0.
       */
      public static final ResponseField[] FIELDS;
      public final ChatChannelChangesSubscription.ListenChatChannelChanges listenChatChannelChanges;
      /**
       * Lazy caches for toString and hashCode. They stay valid for the object's lifetime because
       * listenChatChannelChanges is final.
       */
      public transient volatile String $toString;
      public transient volatile int $hashCode;
      public transient volatile boolean $hashCodeMemoized;

      static {
         // Builds the descriptor for listenChatChannelChanges with the argument map {urn -> {kind:
         // Variable, variableName: urn}}. Both maps are wrapped unmodifiable before the descriptor
         // keeps them.
         ResponseField[] fields = new ResponseField[1];
         LinkedHashMap argumentsBuilder = new LinkedHashMap<>(1);
         // The urn argument is bound to the operation variable of the same name.
         Map urnArgument = new LinkedHashMap<>(2);
         urnArgument.put("kind", "Variable");
         urnArgument.put("variableName", "urn");
         Map variableReference = Collections.unmodifiableMap(urnArgument);
         Map arguments = argumentsBuilder;
         arguments.put("urn", variableReference);
         // false marks the field as not optional, and the empty list gives it no include or skip
         // conditions.
         fields[0] = ResponseField.forObject("listenChatChannelChanges", "listenChatChannelChanges", Collections.unmodifiableMap(arguments),
               false, Collections.emptyList());
         FIELDS = fields;
      }

      public ChatChannelChangesData(ChatChannelChangesSubscription.ListenChatChannelChanges listenChatChannelChanges) {
         // A null here means the response had no listenChatChannelChanges object. It fails at
         // construction because equals and hashCode dereference the field without a check.
         if (listenChatChannelChanges == null) {
            throw new NullPointerException("listenChatChannelChanges == null");
         }
         this.listenChatChannelChanges = listenChatChannelChanges;
      }

      @Override
      public String toString() {
         // Built on the first call and reused after that. Two threads making a first call at once
         // may each build it, but they produce equal strings.
         if (this.$toString == null) {
            this.$toString = "Data{listenChatChannelChanges=" + this.listenChatChannelChanges + "}";
         }

         return this.$toString;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else {
            if (o instanceof ChatChannelChangesSubscription.ChatChannelChangesData) {
               ChatChannelChangesSubscription.ChatChannelChangesData that = (ChatChannelChangesSubscription.ChatChannelChangesData)o;
               // Compares only the wrapped event object, so data instances from separate events
               // are equal when their payloads are equal.
               return this.listenChatChannelChanges.equals(that.listenChatChannelChanges);
            } else {
               return false;
            }
         }
      }

      @Override
      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            // Starts at 1, multiplies by 1000003, then XORs in the field's hash, with int overflow
            // wrapping. For a field hash of 5 the result is 1000003 ^ 5 = 1000006.
            int h = 1;
            h *= 1000003;
            h ^= this.listenChatChannelChanges.hashCode();
            // The hash is stored before the flag is set, and both fields are volatile, so a thread
            // that sees the flag as true also sees the stored hash.
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      /**
       * Maps the response root. Its single ListenChatChannelChangesMapper is lent to every
       * ListenChatChannelChangesReader it creates.
       */
      public static final class ChatChannelChangesDataMapper implements ResponseFieldMapper<ChatChannelChangesSubscription.ChatChannelChangesData> {
         public final ChatChannelChangesSubscription.ListenChatChannelChanges.ListenChatChannelChangesMapper listenChatChannelChangesFieldMapper = new ChatChannelChangesSubscription.ListenChatChannelChanges.ListenChatChannelChangesMapper();

         @Override
         public ChatChannelChangesSubscription.ChatChannelChangesData map(ResponseReader reader) {
            // readObject locates the listenChatChannelChanges field and runs the reader on that
            // object. A null value comes back as null, which the data constructor then rejects.
            ChatChannelChangesSubscription.ListenChatChannelChanges listenChatChannelChanges = (ChatChannelChangesSubscription.ListenChatChannelChanges)reader.readObject(
               ChatChannelChangesSubscription.ChatChannelChangesData.FIELDS[0], new ListenChatChannelChangesReader(this)
            );
            return new ChatChannelChangesSubscription.ChatChannelChangesData(listenChatChannelChanges);
         }
      }
   }

   /**
    * One event: the __typename string from the response, plus the fragment views filled for that
    * type.
    */
   public static final class ListenChatChannelChanges {
      /**
       * The mappers and the reader class read only entry 0.
       */
      public static final ResponseField[] FIELDS = new ResponseField[]{
         ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
         ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      };
      public final String typename;
      public final ChatChannelChangesSubscription.ListenChatChannelChanges.ListenChatChannelChangesFragments fragments;
      public transient volatile String $toString;
      public transient volatile int $hashCode;
      public transient volatile boolean $hashCodeMemoized;

      /**
       * typename must be non-null. fragments is stored unchecked, but equals and hashCode
       * dereference it, so callers must pass a real object, and the mappers always do.
       */
      public ListenChatChannelChanges(String typename, ChatChannelChangesSubscription.ListenChatChannelChanges.ListenChatChannelChangesFragments fragments) {
         if (typename == null) {
            throw new NullPointerException("__typename == null");
         }
         this.typename = typename;
         this.fragments = fragments;
      }

      @Override
      public String toString() {
         if (this.$toString == null) {
            this.$toString = "ListenChatChannelChanges{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
         }

         return this.$toString;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else {
            if (o instanceof ChatChannelChangesSubscription.ListenChatChannelChanges) {
               ChatChannelChangesSubscription.ListenChatChannelChanges that = (ChatChannelChangesSubscription.ListenChatChannelChanges)o;
               // Equal only when the type name and every fragment field match.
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
            // fragmentsHash, wrapping on overflow, so each field's position affects the result.
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= this.fragments.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      /**
       * Reads one event object from a reader already scoped to it.
       */
      public static final class ListenChatChannelChangesMapper implements ResponseFieldMapper<ChatChannelChangesSubscription.ListenChatChannelChanges> {
         public final ChatChannelChangesSubscription.ListenChatChannelChanges.ListenChatChannelChangesFragments.ListenChatChannelChangesFragmentsMapper fragmentsMapper = new ChatChannelChangesSubscription.ListenChatChannelChanges.ListenChatChannelChangesFragments.ListenChatChannelChangesFragmentsMapper();

         @Override
         public ChatChannelChangesSubscription.ListenChatChannelChanges map(ResponseReader reader) {
            // Reads __typename first. It must be present, because the constructor throws on null.
            String typename = reader.readString(ChatChannelChangesSubscription.ListenChatChannelChanges.FIELDS[0]);
            // Passes the same reader on, so the fragments are read from this object's own fields
            // and not from a nested object.
            ChatChannelChangesSubscription.ListenChatChannelChanges.ListenChatChannelChangesFragments fragments = this.fragmentsMapper.map(reader);
            return new ChatChannelChangesSubscription.ListenChatChannelChanges(typename, fragments);
         }
      }

      /**
       * One slot per event kind. A slot stays null unless the object's __typename satisfied that
       * fragment's type condition, which is why equals and hashCode handle each slot as nullable.
       */
      public static final class ListenChatChannelChangesFragments {
         public final ChatMessageAddedFragment chatMessageAddedFragment;
         public final ChatMessageDeletedFragment chatMessageDeletedFragment;
         public final ChatChannelMemberAddedFragment chatChannelMemberAddedFragment;
         public final ChatMessageUpdatedFragment chatMessageUpdatedFragment;
         public transient volatile String $toString;
         public transient volatile int $hashCode;
         public transient volatile boolean $hashCodeMemoized;

         public ListenChatChannelChangesFragments(
            ChatMessageAddedFragment chatMessageAddedFragment,
            ChatMessageDeletedFragment chatMessageDeletedFragment,
            ChatChannelMemberAddedFragment chatChannelMemberAddedFragment,
            ChatMessageUpdatedFragment chatMessageUpdatedFragment
         ) {
            this.chatMessageAddedFragment = chatMessageAddedFragment;
            this.chatMessageDeletedFragment = chatMessageDeletedFragment;
            this.chatChannelMemberAddedFragment = chatChannelMemberAddedFragment;
            this.chatMessageUpdatedFragment = chatMessageUpdatedFragment;
         }

         @Override
         public String toString() {
            if (this.$toString == null) {
               this.$toString = "Fragments{chatMessageAddedFragment="
                  + this.chatMessageAddedFragment
                  + ", chatMessageDeletedFragment="
                  + this.chatMessageDeletedFragment
                  + ", chatChannelMemberAddedFragment="
                  + this.chatChannelMemberAddedFragment
                  + ", chatMessageUpdatedFragment="
                  + this.chatMessageUpdatedFragment
                  + "}";
            }

            return this.$toString;
         }

         @Override
         public boolean equals(Object o) {
            if (o == this) {
               return true;
            } else {
               if (o instanceof ChatChannelChangesSubscription.ListenChatChannelChanges.ListenChatChannelChangesFragments) {
                  ChatChannelChangesSubscription.ListenChatChannelChanges.ListenChatChannelChangesFragments that = (ChatChannelChangesSubscription.ListenChatChannelChanges.ListenChatChannelChangesFragments)o;
                  // Each slot counts as equal when both are null or when equals holds, so a null
                  // slot on one side and a filled slot on the other are unequal.
                  return (
                        this.chatMessageAddedFragment == null ? that.chatMessageAddedFragment == null : this.chatMessageAddedFragment.equals(that.chatMessageAddedFragment)
                     )
                     && (
                        this.chatMessageDeletedFragment == null ? that.chatMessageDeletedFragment == null : this.chatMessageDeletedFragment.equals(that.chatMessageDeletedFragment)
                     )
                     && (
                        this.chatChannelMemberAddedFragment == null
                           ? that.chatChannelMemberAddedFragment == null
                           : this.chatChannelMemberAddedFragment.equals(that.chatChannelMemberAddedFragment)
                     )
                     && (
                        this.chatMessageUpdatedFragment == null
                           ? that.chatMessageUpdatedFragment == null
                           : this.chatMessageUpdatedFragment.equals(that.chatMessageUpdatedFragment)
                     );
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
               // A null slot adds 0 to its round. Each round multiplies by 1000003 first, so the
               // same fragment hash in a different slot gives a different total.
               h ^= this.chatMessageAddedFragment == null ? 0 : this.chatMessageAddedFragment.hashCode();
               h *= 1000003;
               h ^= this.chatMessageDeletedFragment == null ? 0 : this.chatMessageDeletedFragment.hashCode();
               h *= 1000003;
               h ^= this.chatChannelMemberAddedFragment == null ? 0 : this.chatChannelMemberAddedFragment.hashCode();
               h *= 1000003;
               h ^= this.chatMessageUpdatedFragment == null ? 0 : this.chatMessageUpdatedFragment.hashCode();
               this.$hashCode = h;
               this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
         }

         /**
          * Tries the four fragments, one after another, against the same object and collects
          * whatever matched.
          */
         public static final class ListenChatChannelChangesFragmentsMapper
            implements ResponseFieldMapper<ChatChannelChangesSubscription.ListenChatChannelChanges.ListenChatChannelChangesFragments> {
            /**
             * Four fragment descriptors, each guarded by one type condition. Indices 0 to 3 are
             * added, deleted, member added and updated, and the reads in map rely on that order.
             */
            public static final ResponseField[] FIELDS = new ResponseField[]{
               ResponseField.forFragment("__typename", "__typename",
                  Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"ChatMessageAdded"})})
               ),
               ResponseField.forFragment("__typename", "__typename",
                  Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"ChatMessageDeleted"})})
               ),
               ResponseField.forFragment("__typename", "__typename",
                  Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"ChatChannelMemberAdded"})})
               ),
               ResponseField.forFragment("__typename", "__typename",
                  Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"ChatMessageUpdated"})})
               )
            };
            /**
             * Created once per fragments mapper and reused for every map call.
             */
            public final ChatMessageAddedFragment.Mapper chatMessageAddedFragmentMapper = new ChatMessageAddedFragment.Mapper();
            public final ChatMessageDeletedFragment.ChatMessageDeletedFragmentMapper chatMessageDeletedFragmentMapper = new ChatMessageDeletedFragment.ChatMessageDeletedFragmentMapper();
            public final ChatChannelMemberAddedFragment.Mapper chatChannelMemberAddedFragmentMapper = new ChatChannelMemberAddedFragment.Mapper();
            public final ChatMessageUpdatedFragment.ChatMessageUpdatedFragmentMapper chatMessageUpdatedFragmentMapper = new ChatMessageUpdatedFragment.ChatMessageUpdatedFragmentMapper();

            @Override
            public ChatChannelChangesSubscription.ListenChatChannelChanges.ListenChatChannelChangesFragments map(final ResponseReader reader) {
               // readFragment runs the callback only when the object's __typename satisfies the
               // condition in FIELDS[0], and otherwise yields null. For example, a
               // ChatMessageDeleted event leaves this null and fills only the second slot.
               ChatMessageAddedFragment chatMessageAddedFragment = (ChatMessageAddedFragment)reader.readFragment(
                  ChatChannelChangesSubscription.ListenChatChannelChanges.ListenChatChannelChangesFragments.ListenChatChannelChangesFragmentsMapper.FIELDS[0],
                  new ResponseReader.ObjectReader() {
                     @Override
                     public Object read(ResponseReader reader) {
                        return ListenChatChannelChangesFragmentsMapper.this.chatMessageAddedFragmentMapper.map(reader);
                     }
                  }
               );
               ChatMessageDeletedFragment chatMessageDeletedFragment = (ChatMessageDeletedFragment)reader.readFragment(
                  ChatChannelChangesSubscription.ListenChatChannelChanges.ListenChatChannelChangesFragments.ListenChatChannelChangesFragmentsMapper.FIELDS[1],
                  new ResponseReader.ObjectReader() {
                     @Override
                     public Object read(ResponseReader reader) {
                        // Reads indices 0, 1 and 2 of ChatMessageDeletedFragment.FIELDS as
                        // typename, urn and messageId, and passes them to the constructor in the
                        // same order. Changing the order of that array would shift the values.
                        ResponseField[] fragmentFields = ChatMessageDeletedFragment.FIELDS;
                        String typename = reader.readString(fragmentFields[0]);
                        String urn = reader.readString(fragmentFields[1]);
                        String messageId = reader.readString(fragmentFields[2]);
                        return new ChatMessageDeletedFragment(typename, urn, messageId);
                     }
                  }
               );
               ChatChannelMemberAddedFragment chatChannelMemberAddedFragment = (ChatChannelMemberAddedFragment)reader.readFragment(
                  ChatChannelChangesSubscription.ListenChatChannelChanges.ListenChatChannelChangesFragments.ListenChatChannelChangesFragmentsMapper.FIELDS[2],
                  new ResponseReader.ObjectReader() {
                     @Override
                     public Object read(ResponseReader reader) {
                        // Delegates to the shared member-added mapper with the reader scoped to
                        // this object.
                        return ListenChatChannelChangesFragmentsMapper.this.chatChannelMemberAddedFragmentMapper.map(reader);
                     }
                  }
               );
               ChatMessageUpdatedFragment chatMessageUpdatedFragment = (ChatMessageUpdatedFragment)reader.readFragment(
                  ChatChannelChangesSubscription.ListenChatChannelChanges.ListenChatChannelChangesFragments.ListenChatChannelChangesFragmentsMapper.FIELDS[3],
                  new ResponseReader.ObjectReader() {
                     @Override
                     public Object read(ResponseReader reader) {
                        return ListenChatChannelChangesFragmentsMapper.this.chatMessageUpdatedFragmentMapper.map(reader);
                     }
                  }
               );
               // The argument order mirrors the order of the FIELDS indices and of the constructor
               // parameters.
               return new ChatChannelChangesSubscription.ListenChatChannelChanges.ListenChatChannelChangesFragments(
                  chatMessageAddedFragment, chatMessageDeletedFragment, chatChannelMemberAddedFragment, chatMessageUpdatedFragment
               );
            }
         }
      }
   }
}
