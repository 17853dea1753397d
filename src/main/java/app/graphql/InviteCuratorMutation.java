/*
 * Describes one GraphQL mutation that adds or removes a course editor, and turns its JSON reply
 * into immutable Java objects. Callers use either builder or the constructor, which wraps the four
 * inputs in an InviteCuratorVariables. Apollo composes the request from queryDocument, operationId
 * and that object's marshaller. On the way back, InviteCuratorDataMapper reads the single
 * toggleCourseEditor object and ToggleCourseEditorMapper reads its typename, key and user.
 * CuratorUserMapper reads the user's typename and then hands the same reader to the fragments
 * mapper for the UserInvited fields. Each response object caches its hash code and string form
 * after the first call.
 */
package app.graphql;

import app.apollo.GeneratedOperation;
import app.apollo.GeneratedData;

import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;
import app.course.ChangeOperation;
import app.fragments.UserInvitedFragment;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The response data type and the wrapped type are the same class, so wrapData can return its
 * argument; variables are exposed only through the base Operation.Variables type.
 */
public final class InviteCuratorMutation extends GeneratedOperation<InviteCuratorMutation.InviteCuratorData, InviteCuratorMutation.InviteCuratorData, Operation.Variables> implements Mutation<InviteCuratorMutation.InviteCuratorData, InviteCuratorMutation.InviteCuratorData, Operation.Variables> {

    /**
     * Minified once when the class loads. The mappers read only what the ResponseField arrays
     * below name, so the selection set (key, user, and the fragment's email, firstName and
     * lastName) has to stay in step with those arrays and with UserInvitedFragment's mapper. The
     * fragment definition travels in the same string as the mutation.
     */
    public static final String queryDocument = QueryDocumentMinifier.minify(
                                                       "mutation InviteCuratorMutation($addRemove: AddRemove!, $userIdOrEmail: String!, $courseId: String!, $noEmail: Boolean) {\n"+
                                                       "  toggleCourseEditor(addRemove: $addRemove, userIdOrEmail: $userIdOrEmail, courseId: $courseId, noEmail: $noEmail) {\n"+
                                                       "    __typename\n"+
                                                       "    key\n"+
                                                       "    user {\n"+
                                                       "      __typename\n"+
                                                       "      ...UserInvitedFragment\n"+
                                                       "    }\n"+
                                                       "  }\n"+
                                                       "}\n"+
                                                       "fragment UserInvitedFragment on UserInvited {\n"+
                                                       "  __typename\n"+
                                                       "  email\n"+
                                                       "  firstName\n"+
                                                       "  lastName\n"+
                                                       "}" );
    /**
     * One shared instance, returned by name(); its text matches the operation name written inside
     * queryDocument.
     */
    public static final OperationName operationName = new OperationName() {
        @Override
        public String name() {
            return "InviteCuratorMutation";
        }
    };

    /**
     * Built once in the constructor and returned by variables(), so the inputs of an instance
     * cannot change after construction.
     */
    public final InviteCuratorVariables addRemoveVariables;

    /**
     * The looser of the two builders: its fields are public and unchecked, and operation and email
     * feed the addRemove and userIdOrEmail arguments.
     */
    public static final class Builder {
        public ChangeOperation operation;
        public String email;
        public String courseId;
        /**
         * Starts absent so that, unless it is set, noEmail is left out of both the variable map
         * and the request body.
         */
        public Input<Boolean> noEmail = Input.absent();

        public InviteCuratorMutation build() {
            // Does no checks of its own. A null operation, email or courseId, or a noEmail set to
            // null, reaches the constructor and raises NullPointerException there.
            return new InviteCuratorMutation(operation, email, courseId, noEmail);
        }
    }

    /**
     * Checks in the order addRemove, userIdOrEmail, courseId, noEmail, so when several are null
     * the message names the first. For example, a null userIdOrEmail and a null courseId give
     * "userIdOrEmail == null". noEmail must be an Input object, absent if unused.
     */
    public InviteCuratorMutation( ChangeOperation addRemove, String userIdOrEmail, String courseId, Input<Boolean> noEmail ) {
        if( addRemove == null ) {
            throw new NullPointerException("addRemove == null");
        } else if( userIdOrEmail == null ) {
            throw new NullPointerException("userIdOrEmail == null");
        } else if( courseId == null ) {
            throw new NullPointerException("courseId == null");
        } else if( noEmail == null ) {
            throw new NullPointerException("noEmail == null");
        } else {
            addRemoveVariables = new InviteCuratorVariables(addRemove, userIdOrEmail, courseId, noEmail);
        }
    }

    @Override
    public String operationId() {
        // Fixed identifier returned as is. Nothing recomputes it from queryDocument, so editing
        // the document text leaves this value unchanged.
        return "ebf8780368efe3533fddec3655e577dee80713c6086a7377791c9debdbd7a3ff";
    }

    @Override
    public String queryDocument() {
        return queryDocument;
    }

    @Override
    public Operation.Variables variables() {
        return addRemoveVariables;
    }

    @Override
    public ResponseFieldMapper<InviteCuratorData> responseFieldMapper() {
        // Returns a fresh mapper tree on every call; the mappers hold only child mappers and keep
        // no per-response state.
        return new InviteCuratorData.InviteCuratorDataMapper();
    }

    @Override
    public OperationName name() {
        return operationName;
    }


    @Override
    public ByteString composeRequestBody( boolean autoPersist, boolean matching, ScalarTypeAdapters typeAdapters ) {
        // Passes this operation, both flags and the scalar adapters unchanged to Apollo's
        // composer; the body is built there.
        return OperationRequestBodyComposer.compose(this, autoPersist, matching, typeAdapters);
    }


    @Override
    public InviteCuratorData wrapData( InviteCuratorData data ) {
        // Identity, because the data type and the wrapped type are the same.
        return data;
    }

    /**
     * The user object inside toggleCourseEditor: its __typename plus a holder for the UserInvited
     * fragment fields.
     */
    public static final class CuratorUser {

        // the first entry is read for __typename, the fragment spread is read separately
        public static final ResponseField[] fields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        public final String typename;

        public final CuratorUserFragments fragments;

        /**
         * The cache fields are transient, so Java serialization skips them. They are volatile and
         * filled on first use. Because typename and fragments are final references, a thread that
         * races past the flag just computes the value again.
         */
        public volatile transient String cachedToString;

        public volatile transient int cachedHashCode;

        /**
         * Set only after cachedHashCode is written, so a thread that sees true also sees the
         * stored hash. A hash that happens to be 0 is still cached, because the flag, not the
         * value, marks it as done.
         */
        public volatile transient boolean hashCodeComputed;

        public CuratorUser( String typename, CuratorUserFragments fragments ) {
            if( typename == null ) {
                throw new NullPointerException("__typename == null");
            } else {
                this.typename = typename;
                this.fragments = fragments;
            }
        }

        @Override
        public boolean equals( Object obj ) {
            boolean bool;
            if( obj == this ) {
                bool = true;
            } else if( obj instanceof InviteCuratorMutation.CuratorUser ) {
                InviteCuratorMutation.CuratorUser locVar = (InviteCuratorMutation.CuratorUser)obj;
                // Two users are equal when both typename and fragments are equal by equals().
                bool = typename.equals(locVar.typename) && fragments.equals(locVar.fragments);
            } else {
                bool = false;
            }
            return bool;
        }

        @Override
        public int hashCode() {
            if( !hashCodeComputed ) {
                // Java binds * before ^, so this is 1000003 * (1000003 ^ typename hash) ^
                // fragments hash, in wrapping int arithmetic. With both hashes 0 it is 1000003 *
                // 1000003 = 1000006000009, which wraps to -721379959.
                cachedHashCode = 1000003 * (1000003 * 1 ^ typename.hashCode()) ^ fragments.hashCode();
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if( cachedToString == null ) {
                // The label is User, the response field name, not the class name.
                cachedToString = new StringBuilder("User{").append("__typename=").append(typename).append(
                        ", ").append("fragments=").append(fragments).append("}").toString();
            }
            return cachedToString;
        }

        /**
         * Holds the fragment spreads of the user selection; here that is only UserInvitedFragment.
         */
        public static final class CuratorUserFragments {

            public final UserInvitedFragment userInvitedFragment;

            public volatile transient String cachedToString;

            public volatile transient int cachedHashCode;

            public volatile transient boolean hashCodeComputed;

            /**
             * Accepts null, and equals, hashCode and toString below treat a null fragment as an
             * ordinary value.
             */
            public CuratorUserFragments( UserInvitedFragment userInvitedFragment ) {
                this.userInvitedFragment = userInvitedFragment;
            }

            @Override
            public boolean equals( Object obj ) {
                boolean bool;
                if( obj == this ) {
                    bool = true;
                } else if( obj instanceof InviteCuratorMutation.CuratorUser.CuratorUserFragments ) {
                    InviteCuratorMutation.CuratorUser.CuratorUserFragments locVar = (InviteCuratorMutation.CuratorUser.CuratorUserFragments)obj;
                    // Null-safe comparison: two holders without a fragment are equal, and a holder
                    // without one never equals a holder that has one.
                    if( userInvitedFragment == null ) {
                        bool = locVar.userInvitedFragment == null;
                    } else {
                        bool = userInvitedFragment.equals(locVar.userInvitedFragment);
                    }
                } else {
                    bool = false;
                }
                return bool;
            }

            @Override
            public int hashCode() {
                if( !hashCodeComputed ) {
                    int hashCode = 0;
                    UserInvitedFragment value = userInvitedFragment;
                    if( value != null ) {
                        hashCode = value.hashCode();
                    }
                    // A null fragment contributes 0, giving 1000003 ^ 0 = 1000003.
                    cachedHashCode = 1000003 * 1 ^ hashCode;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if( cachedToString == null ) {
                    cachedToString = new StringBuilder("Fragments{").append("userInvitedFragment=").append(userInvitedFragment).append(
                            "}").toString();
                }
                return cachedToString;
            }

            public static final class CuratorUserFragmentsMapper implements ResponseFieldMapper<InviteCuratorMutation.CuratorUser.CuratorUserFragments> {

                // fragment spread that only applies to UserInvited objects
                public static final ResponseField[] fields = { ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ ResponseField.Condition.typeCondition(new String[]{"UserInvited"}) })) };
                
                /**
                 * Created with each fragments mapper. map does not use it directly; it passes the
                 * whole mapper to CourseReaderAdapter instead.
                 */
                public final UserInvitedFragment.Mapper userInvitedFragmentMapper = new UserInvitedFragment.Mapper();

                @Override
                public InviteCuratorMutation.CuratorUser.CuratorUserFragments map( ResponseReader responseReader ) {
                    // Reads the fragment under the UserInvited type condition from the same reader
                    // as the enclosing user object, not from a nested one, and casts the result to
                    // UserInvitedFragment.
                    return new InviteCuratorMutation.CuratorUser.CuratorUserFragments((UserInvitedFragment)responseReader.readFragment(
                                                                                               fields[0], new CourseReaderAdapter(this)));
                }
            }
        }

        public static final class CuratorUserMapper implements ResponseFieldMapper<InviteCuratorMutation.CuratorUser> {
            
            /**
             * Created once per user mapper and reused for every user that mapper reads.
             */
            public final CuratorUser.CuratorUserFragments.CuratorUserFragmentsMapper fragmentsMapper = new CuratorUser.CuratorUserFragments.CuratorUserFragmentsMapper();

            @Override
            public InviteCuratorMutation.CuratorUser map( ResponseReader responseReader ) {
                // fields here resolves to CuratorUser.fields, so this reads the first __typename
                // entry. The fragments are then read from the same reader.
                String typename = responseReader.readString(fields[0]);
                return new InviteCuratorMutation.CuratorUser(typename, fragmentsMapper.map(responseReader));
            }
        }
    }

    /**
     * The checked builder: noEmail starts absent, and build refuses null required fields before
     * the constructor runs.
     */
    public static final class InviteCuratorBuilder {

        public ChangeOperation addRemove;
        
        public String userIdOrEmail;
        
        public String courseId;
        
        public Input<Boolean> noEmail;

        public InviteCuratorBuilder() {
            noEmail = Input.absent();
        }

        public InviteCuratorMutation build() {
            // Checks addRemove, then userIdOrEmail, then courseId. noEmail is not checked here, so
            // setting it to null fails later, in the constructor.
            Utils.checkNotNull(addRemove, "addRemove == null");
            Utils.checkNotNull(userIdOrEmail, "userIdOrEmail == null");
            Utils.checkNotNull(courseId, "courseId == null");
            return new InviteCuratorMutation(addRemove, userIdOrEmail, courseId, noEmail);
        }
    }

    /**
     * Top-level response data: exactly one non-null toggleCourseEditor object.
     */
    public static final class InviteCuratorData extends GeneratedData {

        public static final ResponseField[] fields;
        static {
                // Insertion order keeps the arguments in the order they appear in the document; a
                // capacity of 4 fits the four arguments.
                LinkedHashMap<String, Object> builder = new LinkedHashMap<>(4);
                // Each argument value is a two-entry map holding kind Variable and the variable's
                // name. This is the form Apollo uses to mark an argument as taken from an
                // operation variable rather than written as a literal.
                Map<String, Object> map = new UnmodifiableMapBuilder<String, Object>(2)
                    .put("kind", "Variable")
                    .put("variableName", "addRemove")
                    .build();

                Map<String, Object> map2 = new UnmodifiableMapBuilder<String, Object>(2)
                    .put("kind", "Variable")
                    .put("variableName", "userIdOrEmail")
                    .build();

                Map<String, Object> map3 = new UnmodifiableMapBuilder<String, Object>(2)
                    .put("kind", "Variable")
                    .put("variableName", "courseId")
                    .build();

                Map<String, Object> map4 = new UnmodifiableMapBuilder<String, Object>(2)
                    .put("kind", "Variable")
                    .put("variableName", "noEmail")
                    .build();

                builder.put("addRemove", map);
                    builder.put("userIdOrEmail", map2);
                    builder.put("courseId", map3);
                    builder.put("noEmail", map4);
                     // The finished argument map is wrapped read-only before it goes into the
                     // shared static ResponseField.
                     Map<String, Object> map5 = Collections.unmodifiableMap(builder);

                // The false flag marks the field as not optional, which matches the null check in
                // the constructor below.
                ResponseField objectField = ResponseField.forObject("toggleCourseEditor", 
                    "toggleCourseEditor", map5, 
                    false, Collections.emptyList());

            fields = new ResponseField[]{objectField};
        }

        public final ToggleCourseEditor toggleCourseEditor;

        public volatile transient String cachedToString;

        public volatile transient int cachedHashCode;

        public volatile transient boolean hashCodeComputed;

        public InviteCuratorData( ToggleCourseEditor toggleCourseEditor ) {
            if( toggleCourseEditor == null ) {
                throw new NullPointerException("toggleCourseEditor == null");
            } else {
                this.toggleCourseEditor = toggleCourseEditor;
            }
        }

        @Override
        public boolean equals( Object o ) {
            InviteCuratorMutation.InviteCuratorData inviteCuratorData;
            boolean value = false;
            // Reads as: the same reference is equal; otherwise only another InviteCuratorData with
            // an equal toggleCourseEditor is equal. The cast and assignment inside the condition
            // run only after instanceof has succeeded, and a null argument gives false.
            if( (o != this) ? ((o instanceof InviteCuratorMutation.InviteCuratorData) && 
            		                                (this.toggleCourseEditor.equals((inviteCuratorData = (InviteCuratorMutation.InviteCuratorData)o).toggleCourseEditor)) 
            		                                ) : true) {
                value = true;
            }
            return value;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Example: a toggleCourseEditor hash of 3 gives 1000003 ^ 3 = 1000000, because the
                // low bits of 1000003 are binary 11.
                this.cachedHashCode = 1000003 ^ this.toggleCourseEditor.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if( cachedToString == null ) {
                cachedToString = new StringBuilder("Data{").append("toggleCourseEditor=").append(toggleCourseEditor).append(
                        "}").toString();
            }
            return cachedToString;
        }

        public static final class InviteCuratorDataMapper implements ResponseFieldMapper<InviteCuratorMutation.InviteCuratorData> {
            
        	/**
        	 * One child mapper per data mapper; it builds the user mapper in turn.
        	 */
        	public final ToggleCourseEditor.ToggleCourseEditorMapper toggleCourseEditorMapper = new ToggleCourseEditor.ToggleCourseEditorMapper();

            @Override
            public InviteCuratorMutation.InviteCuratorData map( ResponseReader responseReader ) {
                // Reads the single toggleCourseEditor field through a FragmentReaderAdapter2 that
                // is given this mapper, and casts the object it returns.
                return new InviteCuratorMutation.InviteCuratorData((ToggleCourseEditor)responseReader.readObject(
                               InviteCuratorData.fields[0], new FragmentReaderAdapter2(this)));
            }
        }
    }

    public static final class ToggleCourseEditor {

        /**
         * ToggleCourseEditorMapper reads entries 0 to 2 by position, so reordering this array
         * changes which field each read gets.
         */
        public static final ResponseField[] fields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("key", "key", null, false, Collections.emptyList()),
            ResponseField.forObject("user", "user", null, false, Collections.emptyList())
        };

        public final String typename;

        public final String key;

        public final CuratorUser user;

        public volatile transient String cachedToString;

        public volatile transient int cachedHashCode;

        public volatile transient boolean hashCodeComputed;

        /**
         * Checks typename, key and user in that order, assigning each as soon as it passes. Any
         * null throws NullPointerException, so no half-built object is returned.
         */
        public ToggleCourseEditor( String typename, String key, CuratorUser user ) {
            if( typename == null ) {
                throw new NullPointerException("__typename == null");
            } else {
                this.typename = typename;
                if( key == null ) {
                    throw new NullPointerException("key == null");
                } else {
                    this.key = key;
                    if( user == null ) {
                        throw new NullPointerException("user == null");
                    } else {
                        this.user = user;
                    }
                }
            }
        }

        @Override
        public boolean equals( Object obj ) {
            InviteCuratorMutation.ToggleCourseEditor toggleCourseEditor;
            boolean value;
            // Equal for the same reference, or for another ToggleCourseEditor with equal typename,
            // key and user; && stops at the first mismatch.
            if( (obj != this) ? ((obj instanceof InviteCuratorMutation.ToggleCourseEditor) && (this.typename.equals((toggleCourseEditor = (InviteCuratorMutation.ToggleCourseEditor)obj).typename)) && (this.key.equals(toggleCourseEditor.key)) && (this.user.equals(toggleCourseEditor.user))) : true) {
                value = true;
            } else {
                value = false;
            }
            return value;
        }

        @Override
        public int hashCode() {
            if( !hashCodeComputed ) {
                // Starts from 1000003 ^ typename hash, then twice multiplies by 1000003 and XORs
                // in the next hash (key, then user), with int overflow wrapping around.
                cachedHashCode = 1000003 * (1000003 * (1000003 * 1 ^ typename.hashCode()) ^ key.hashCode()) ^ user.hashCode();
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if( cachedToString == null ) {
                cachedToString = new StringBuilder("ToggleCourseEditor{").append("__typename=").append(typename).append(
                        ", ").append("key=").append(key).append(
                        ", ").append("user=").append(user).append("}").toString();
            }
            return cachedToString;
        }

        public static final class ToggleCourseEditorMapper implements ResponseFieldMapper<InviteCuratorMutation.ToggleCourseEditor> {
            
        	public final CuratorUser.CuratorUserMapper userMapper = new CuratorUser.CuratorUserMapper();

        	@Override
            public InviteCuratorMutation.ToggleCourseEditor map( ResponseReader responseReader ) {
                // Reads __typename and key as strings, then the user object, whose nested reader
                // is handed to ToggleCourseEditorMapperAdapter1.
                String str3 = responseReader.readString(fields[0]);
                String str4 = responseReader.readString(fields[1]);
                return new InviteCuratorMutation.ToggleCourseEditor(str3, str4, 
                		responseReader.readObject(fields[2], new ToggleCourseEditorMapperAdapter1()));
            }

            /**
             * An inner class, not a static one, so that read can reach the enclosing mapper's
             * userMapper.
             */
            private class ToggleCourseEditorMapperAdapter1 implements ResponseReader.ObjectReader<CuratorUser> {
				@Override
				public CuratorUser read(ResponseReader responseReader1) {
					return userMapper.map(responseReader1); 
				}
            }
        }
    }

    /**
     * Holds the four inputs twice: as fields, which the marshaller uses, and as an ordered map,
     * which valueMap() exposes.
     */
    public static final class InviteCuratorVariables extends Operation.Variables {

        /**
         * Transient, so Java serialization skips it; it is filled only in the constructor.
         */
        public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();

        public final ChangeOperation addRemove;
        
        public final String userIdOrEmail;
        
        public final String courseId;
        
        public final Input<Boolean> noEmail;

        public InviteCuratorVariables( ChangeOperation addRemove, String userIdOrEmail, String courseId, Input<Boolean> noEmail ) {
            this.addRemove        = addRemove;
            this.userIdOrEmail    = userIdOrEmail;
            this.courseId         = courseId;
            this.noEmail          = noEmail;
            // The three required values are always put, in document order. noEmail is dereferenced
            // just below, so it must not be null.
            valueMap.put("addRemove", addRemove);
            valueMap.put("userIdOrEmail", userIdOrEmail);
            valueMap.put("courseId", courseId);
            // An absent noEmail leaves the key out. A defined one is put even when its value is
            // null, so the map tells "not sent" apart from "sent as null".
            if( noEmail.defined ) {
                valueMap.put("noEmail", noEmail.value);
            }
        }

        @Override
        public Map<String, Object> valueMap() {
            // A read-only view over valueMap, not a copy.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal( InputFieldWriter writer ) throws IOException {
                    // addRemove is sent as the string held in its value field, not as the enum
                    // constant's name. All four values are read from the final fields when marshal
                    // runs.
                    writer.writeString("addRemove", addRemove.value);
                    writer.writeString("userIdOrEmail", userIdOrEmail);
                    writer.writeString("courseId", courseId);
                    // Follows the same rule as the map: an absent noEmail writes nothing, and a
                    // defined one writes noEmail.value.
                    if( noEmail.defined ) {
                        writer.writeBoolean("noEmail", noEmail.value);
                    }
                }
            };
        }
    }
}
