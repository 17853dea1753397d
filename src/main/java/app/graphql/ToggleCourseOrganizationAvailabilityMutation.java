/*
 * Describes one GraphQL mutation that publishes a course to, or withdraws it from, lists of
 * organizations and companies, and reads back the course's new availability. The constructor wraps
 * the course id and four optional list inputs in ToggleCourseOrganizationAvailabilityVariables.
 * Its map and its marshaller include a list only when that list's Input is defined. On the way
 * back, ToggleCourseOrganizationAvailabilityDataMapper reads the one updateCourseAvailability
 * object. UpdateCourseAvailabilityMapper then fills its typename, id, title and two nullable
 * string lists by position from UpdateCourseAvailability.fields. Response objects cache their hash
 * code and string form on first use.
 */
package app.graphql;

import app.apollo.FieldReaders;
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
import okio.ByteString;
import app.course.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Data and wrapped data are the same type, and variables are exposed through the base
 * Operation.Variables type.
 */
public final class ToggleCourseOrganizationAvailabilityMutation extends GeneratedOperation<ToggleCourseOrganizationAvailabilityMutation.ToggleCourseOrganizationAvailabilityData, ToggleCourseOrganizationAvailabilityMutation.ToggleCourseOrganizationAvailabilityData, Operation.Variables> implements Mutation<ToggleCourseOrganizationAvailabilityMutation.ToggleCourseOrganizationAvailabilityData, ToggleCourseOrganizationAvailabilityMutation.ToggleCourseOrganizationAvailabilityData, Operation.Variables> {

    /**
     * Minified once at class load. The five selected fields must line up with
     * UpdateCourseAvailability.fields, and the five variables with the argument map built in
     * ToggleCourseOrganizationAvailabilityData.
     */
    public static final String queryDocument = QueryDocumentMinifier.minify(
                                                       "mutation ToggleCourseOrganizationAvailability($courseId: String!, $publishToOrganizations: [String!], $unpublishFromOrganizations: [String!], $publishToCompanies: [String!], $unpublishFromCompanies: [String!]) {\n"+
                                                "  updateCourseAvailability(courseId: $courseId, publishToOrganizations: $publishToOrganizations, unpublishFromOrganizations: $unpublishFromOrganizations, publishToCompanies: $publishToCompanies, unpublishFromCompanies: $unpublishFromCompanies) {\n"+
                                                "    __typename\n"+
                                                "    id\n"+
                                                "    title\n"+
                                                "    availableToOrganizations\n"+
                                                "    availableToCompanies\n"+
                                                "  }\n"+
                                                "}" );
    /**
     * One shared instance, returned by name(); its text matches the operation name in
     * queryDocument.
     */
    public static final OperationName operationName = new OperationName() {
        @Override
        public String name() {
            return "ToggleCourseOrganizationAvailability";
        }
    };

    /**
     * Set once in the constructor and handed out by variables().
     */
    public final ToggleCourseOrganizationAvailabilityVariables courseAvailabilityVariables;

    /**
     * Takes courseId last but checks it first, then the four lists in parameter order. For
     * example, a null courseId together with a null publishToCompanies yields "courseId == null".
     * Each list must be an Input object, absent if unused.
     */
    public ToggleCourseOrganizationAvailabilityMutation( Input<List<String>> publishToOrganizations, Input<List<String>> unpublishFromOrganizations, Input<List<String>> publishToCompanies, Input<List<String>> unpublishFromCompanies, String courseId ) {
        if( courseId == null ) {
            throw new NullPointerException("courseId == null");
        } else if( publishToOrganizations == null ) {
            throw new NullPointerException("publishToOrganizations == null");
        } else if( unpublishFromOrganizations == null ) {
            throw new NullPointerException("unpublishFromOrganizations == null");
        } else if( publishToCompanies == null ) {
            throw new NullPointerException("publishToCompanies == null");
        } else if( unpublishFromCompanies == null ) {
            throw new NullPointerException("unpublishFromCompanies == null");
        } else {
            courseAvailabilityVariables = new ToggleCourseOrganizationAvailabilityVariables(publishToOrganizations, unpublishFromOrganizations, publishToCompanies, unpublishFromCompanies, courseId);
        }
    }

    @Override
    public String operationId() {
        // Fixed identifier returned as is; it is not derived from queryDocument at run time.
        return "c0452f60d4a2ae1ae6787e332a6eef25480b3095669b311bc87f080a91ba8d5e";
    }

    @Override
    public String queryDocument() {
        return queryDocument;
    }

    @Override
    public Operation.Variables variables() {
        return courseAvailabilityVariables;
    }

    @Override
    public ResponseFieldMapper<ToggleCourseOrganizationAvailabilityData> responseFieldMapper() {
        // Returns a fresh mapper on each call; the mapper keeps no per-response state.
        return new ToggleCourseOrganizationAvailabilityData.ToggleCourseOrganizationAvailabilityDataMapper();
    }

    @Override
    public OperationName name() {
        return operationName;
    }


    @Override
    public ByteString composeRequestBody( boolean autoPersist, boolean matching, ScalarTypeAdapters typeAdapters ) {
        // Passes this operation, both flags and the scalar adapters unchanged to Apollo's
        // composer, which builds the body.
        return OperationRequestBodyComposer.compose(this, autoPersist, matching, typeAdapters);
    }

    @Override
    public ToggleCourseOrganizationAvailabilityData wrapData( ToggleCourseOrganizationAvailabilityData data ) {
        // Identity, because the data type and the wrapped type are the same.
        return data;
    }

    /**
     * Keeps the five inputs as fields, which the marshaller uses, and as an ordered map, which
     * valueMap() exposes.
     */
    public static final class ToggleCourseOrganizationAvailabilityVariables extends Operation.Variables {

        /**
         * Transient, so Java serialization skips it; it is filled only in the constructor.
         */
        public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();

        public final String courseId;
        
        public final Input<List<String>> publishToOrganizations;
        
        public final Input<List<String>> unpublishFromOrganizations;
        
        public final Input<List<String>> publishToCompanies;
        
        public final Input<List<String>> unpublishFromCompanies;

        public ToggleCourseOrganizationAvailabilityVariables( Input<List<String>> publishToOrganizations, Input<List<String>> unpublishFromOrganizations, 
        		Input<List<String>> publishToCompanies, Input<List<String>> unpublishFromCompanies,	String courseId ) {
        	
            this.courseId                  = courseId;
            this.publishToOrganizations    = publishToOrganizations;
            this.unpublishFromOrganizations = unpublishFromOrganizations;
            this.publishToCompanies        = publishToCompanies;
            this.unpublishFromCompanies    = unpublishFromCompanies;
            
            // courseId is always put, and put first.
            valueMap.put("courseId", courseId);
            // Each list follows the same rule: absent leaves its key out, while defined puts the
            // value, even a null one. With only publishToCompanies defined, the map holds courseId
            // and publishToCompanies, in that order.
            if( publishToOrganizations.defined ) {
            	valueMap.put("publishToOrganizations", publishToOrganizations.value);
            }
            if( unpublishFromOrganizations.defined ) {
            	valueMap.put("unpublishFromOrganizations", unpublishFromOrganizations.value);
            }
            if( publishToCompanies.defined ) {
            	valueMap.put("publishToCompanies", publishToCompanies.value);
            }
            if( unpublishFromCompanies.defined ) {
            	valueMap.put("unpublishFromCompanies", unpublishFromCompanies.value);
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
                    // Writes courseId unconditionally, then each defined list in the order of the
                    // document's variables.
                    writer.writeString("courseId", courseId);
                    if( publishToOrganizations.defined ) {
                        // A defined null list is written with a null ListWriter, as an explicit
                        // null. A non-null list gets a writer that streams its items, so a defined
                        // empty list gets a writer that writes no items.
                        writer.writeList("publishToOrganizations", publishToOrganizations.value != null 
                        		? new InputFieldWriter.ListWriter() {
                            @Override
                            public void write( InputFieldWriter.ListItemWriter listItemWriter ) throws IOException {
                                // Iterates the list held in the final field, so the items sent are
                                // whatever that list contains when marshal runs.
                                for( String value : publishToOrganizations.value ) {
                                    listItemWriter.writeString(value);
                                }
                            }
                        } : null);
                    }
                    if( unpublishFromOrganizations.defined ) {
                        // The three blocks from here repeat the same defined/null pattern, each
                        // for its own list.
                        writer.writeList("unpublishFromOrganizations", unpublishFromOrganizations.value != null 
                        		? new InputFieldWriter.ListWriter() {
                        			@Override
                        			public void write( InputFieldWriter.ListItemWriter listItemWriter ) throws IOException {
                        				for( String value : unpublishFromOrganizations.value ) {
                        					listItemWriter.writeString(value);
                        				}
                        			}
                        } : null);
                    }
                    if( publishToCompanies.defined ) {
                        writer.writeList("publishToCompanies", publishToCompanies.value != null 
                        		? new InputFieldWriter.ListWriter() {
                        			@Override
                        			public void write( InputFieldWriter.ListItemWriter listItemWriter ) throws IOException {
                        				for( String value : publishToCompanies.value ) {
                        					listItemWriter.writeString(value);
                        				}
                        			}
                        } : null);
                    }
                    if( unpublishFromCompanies.defined ) {
                        writer.writeList("unpublishFromCompanies", unpublishFromCompanies.value != null 
                        		? new InputFieldWriter.ListWriter() {
                        			@Override
                        			public void write( InputFieldWriter.ListItemWriter listItemWriter ) throws IOException {
                        				for( String value : unpublishFromCompanies.value ) {
                        					listItemWriter.writeString(value);
                        				}
                        			}
                        } : null);
                    }
                }
            };
        }
    }

    /**
     * Holds fields only: the four lists start absent and courseId starts null.
     */
    public static final class ToggleCourseOrganizationAvailabilityBuilder {

        public String courseId;
        
        public Input<List<String>> publishToOrganizations;
        
        public Input<List<String>> unpublishFromOrganizations;
        
        public Input<List<String>> publishToCompanies;
        
        public Input<List<String>> unpublishFromCompanies;

        public ToggleCourseOrganizationAvailabilityBuilder() {
        	publishToOrganizations     = Input.absent();
        	unpublishFromOrganizations = Input.absent();
        	publishToCompanies         = Input.absent();
        	unpublishFromCompanies     = Input.absent();
        }
    }

    /**
     * Top-level response data: exactly one non-null updateCourseAvailability object.
     */
    public static final class ToggleCourseOrganizationAvailabilityData extends GeneratedData {

        public static final ResponseField[] fields;
        
        static {
            // A capacity of 5 fits the five arguments, and insertion order follows the document's
            // argument order.
            LinkedHashMap<String, Object> builder = new LinkedHashMap<>(5);
            // Each value is a two-entry map holding kind Variable and the variable's name,
            // Apollo's form for an argument taken from an operation variable.
            Map<String, Object> courseIdVariable = new UnmodifiableMapBuilder<String, Object>(2)
            		                   .put("kind", "Variable")
            		                   .put("variableName", "courseId")
            		                   .build();
                
            Map<String, Object> publishToOgsVariable = new UnmodifiableMapBuilder<String, Object>(2)
            		            .put("kind", "Variable")
            		            .put("variableName", "publishToOrganizations")
        		                .build();

		    Map<String, Object> unpublishFromOgsVariable = new UnmodifiableMapBuilder<String, Object>(2)
	                			.put("kind", "Variable")
	                			.put("variableName", "unpublishFromOrganizations")
	        		            .build();
            
	        Map<String, Object> publishToCompaniesVariable = new UnmodifiableMapBuilder<String, Object>(2)
	                			.put("kind", "Variable")
	                			.put("variableName", "publishToCompanies")
	        		            .build();
	        		            
	        Map<String, Object> unpublishFromCompaniesVariable = new UnmodifiableMapBuilder<String, Object>(2)
	    			   			.put("kind", "Variable")
	    			   			.put("variableName", "unpublishFromCompanies")
					            .build();

            builder.put("courseId", courseIdVariable);
            	builder.put("publishToOrganizations", publishToOgsVariable);
            	builder.put("unpublishFromOrganizations", unpublishFromOgsVariable);
            	builder.put("publishToCompanies", publishToCompaniesVariable);
            	builder.put("unpublishFromCompanies", unpublishFromCompaniesVariable);
            
            // The argument map is wrapped read-only before it is stored in the static array. The
            // false flag marks the field as non-optional, matching the constructor's null check.
            ResponseField objectField = ResponseField.forObject("updateCourseAvailability", 
            	"updateCourseAvailability", 
            	Collections.unmodifiableMap(builder), false, Collections.emptyList());

            fields = new ResponseField[]{objectField};
        }

        public final UpdateCourseAvailability updateCourseAvailability;

        public volatile transient String cachedToString;

        public volatile transient int cachedHashCode;

        public volatile transient boolean hashCodeComputed;

        public ToggleCourseOrganizationAvailabilityData( UpdateCourseAvailability updateCourseAvailability ) {
            if( updateCourseAvailability == null ) {
                throw new NullPointerException("updateCourseAvailability == null");
            } else {
                this.updateCourseAvailability = updateCourseAvailability;
            }
        }

        @Override
        public boolean equals( Object o ) {
            // Equal for the same reference, or for another data object whose
            // updateCourseAvailability is equal; anything else, including null, gives false.
            boolean obolean = false;
            ToggleCourseOrganizationAvailabilityData courseOrganizationAvailabilityData;
            if( o != this ) {
                if( (o instanceof ToggleCourseOrganizationAvailabilityData) && updateCourseAvailability.equals( 
                	(courseOrganizationAvailabilityData = (ToggleCourseOrganizationAvailabilityData)o).updateCourseAvailability) ) {
                    obolean = true;
                }
            } else {
                obolean = true;
            }
            return obolean;
        }

        @Override
        public int hashCode() {
            if( !hashCodeComputed ) {
                // Example: an inner hash of 0 caches 1000003. The separate flag lets a result of 0
                // still count as computed.
                cachedHashCode = 1000003 ^ updateCourseAvailability.hashCode();
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if( cachedToString == null ) {
                cachedToString = new StringBuilder("Data{").append("updateCourseAvailability=").append(updateCourseAvailability).append(
                        "}").toString();
            }
            return cachedToString;
        }

        public static final class ToggleCourseOrganizationAvailabilityDataMapper implements ResponseFieldMapper<ToggleCourseOrganizationAvailabilityData> {
            
            /**
             * One child mapper per data mapper, reused for each response.
             */
            public final UpdateCourseAvailability.UpdateCourseAvailabilityMapper CAmapper = new UpdateCourseAvailability.UpdateCourseAvailabilityMapper();
            
        	@Override
            public ToggleCourseOrganizationAvailabilityMutation.ToggleCourseOrganizationAvailabilityData map( ResponseReader responseReader ) {
            	
                // Reads the single updateCourseAvailability object through
                // FieldReaders.of(CAmapper) and casts what comes back.
                return new ToggleCourseOrganizationAvailabilityMutation.ToggleCourseOrganizationAvailabilityData(
                			(UpdateCourseAvailability)responseReader.readObject(ToggleCourseOrganizationAvailabilityData.fields[0], 
                					FieldReaders.of(CAmapper)));
            }
        }
    }

    /**
     * The course returned by the mutation. Its typename, id and title are required; either of the
     * two availability lists may be null.
     */
    public static final class UpdateCourseAvailability {

        /**
         * UpdateCourseAvailabilityMapper reads these by index, so the order __typename, id, title,
         * organizations, companies must stay fixed. The two list fields are flagged optional
         * (true); the other three are required.
         */
        public static final ResponseField[] fields	= {
	            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
	            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
	            ResponseField.forString("title", "title", null, false, Collections.emptyList()),
	            ResponseField.forList("availableToOrganizations", "availableToOrganizations", null, true, Collections.emptyList()),
	            ResponseField.forList("availableToCompanies", "availableToCompanies", null, true, Collections.emptyList())
        };

        public final String typename;

        public final String id;

        /**
         * Stored by reference, so the cached hash and string reflect the lists' contents at the
         * time they were first computed.
         */
        public final List<String>	availableToOrganizations;
        public final List<String>	availableToCompanies;
        
        public final String title;

        public volatile transient String cachedToString;

        public volatile transient int cachedHashCode;

        public volatile transient boolean hashCodeComputed;

        /**
         * Checks typename, id and title in that order and throws on the first null; the lists are
         * stored without checks and may be null.
         */
        public UpdateCourseAvailability( String typename, String id, String title, List<String> availableToOrganizations, List<String> availableToCompanies )	{
            if( typename == null ) {
                throw new NullPointerException("__typename == null");
            } else {
                this.typename = typename;
                if( id == null ) {
                    throw new NullPointerException("id == null");
                } else {
                    this.id = id;
                    if( title == null ) {
                        throw new NullPointerException("title == null");
                    } else {
                        this.title = title;
                        
                        this.availableToOrganizations = availableToOrganizations;
                        this.availableToCompanies     = availableToCompanies;

                    }
                }
            }
        }

        @Override
        public boolean equals( Object obj ) {
            boolean bool;
            if( obj == this ) {
                bool = true;
            } else if( obj instanceof UpdateCourseAvailability ) {
            	
                ToggleCourseOrganizationAvailabilityMutation.UpdateCourseAvailability locVar = (ToggleCourseOrganizationAvailabilityMutation.UpdateCourseAvailability)obj;
                // The required strings are compared directly. Each list is compared null-safely,
                // so null equals only null and a null list never equals an empty one.
                bool = typename.equals(locVar.typename) && id.equals(locVar.id) && title.equals(locVar.title) 
                		&& (availableToOrganizations == null ? locVar.availableToOrganizations == null : availableToOrganizations.equals(locVar.availableToOrganizations)) 
                		&& (availableToCompanies == null ? locVar.availableToCompanies == null : availableToCompanies.equals(locVar.availableToCompanies));
            } else {
                bool = false;
            }
            return bool;
        }

        @Override
        public int hashCode() {
            int hashCode;
            if( !hashCodeComputed ) {
                // The same 1000003 fold over typename, id, title and the organizations list, with
                // a null list counted as 0.
                hashCode = 1000003 * (1000003 * (1000003 * (1000003 * 1 ^ typename.hashCode()) ^ id.hashCode()) ^ title.hashCode()) ^  
                		(availableToOrganizations == null ? 0 : availableToOrganizations.hashCode());
                // Folds in companies last. Example: a null companies list contributes 0 while an
                // empty one contributes its hash of 1 (the java.util.List contract), so the two
                // results differ in the lowest bit.
                hashCode = 1000003 * hashCode ^ (availableToCompanies == null ? 0 : availableToCompanies.hashCode());
                
                cachedHashCode = hashCode;
                hashCodeComputed = true;
            } else {
                // Later calls return the cached value without recomputing it.
                hashCode = cachedHashCode;
            }
            return hashCode;
        }

        @Override
        public String toString() {
            if( cachedToString == null ) {
                // The lists are appended through their own toString, so a null list prints as
                // null.
                StringBuilder sb = new StringBuilder("UpdateCourseAvailability{").append("__typename=").append(typename).append(
                        ", ").append("id=").append(id).append(
                        ", ").append("title=").append(title).append(
                        ", ").append("availableToOrganizations=").append(availableToOrganizations).append(
                        ", ").append("availableToCompanies=").append(availableToCompanies).append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }

        public static final class UpdateCourseAvailabilityMapper	implements ResponseFieldMapper<ToggleCourseOrganizationAvailabilityMutation.UpdateCourseAvailability> {
        	
            @Override
            public UpdateCourseAvailability map( ResponseReader response )  {
            	
                // Reads the five fields in array order, each by its index in
                // UpdateCourseAvailability.fields.
                String typename = response.readString(UpdateCourseAvailability.fields[0]);
                
                // id goes through the custom-type reader for CustomType.ID; the cast expects the
                // adapter registered for that type to produce a String.
                String id       = (String)response.readCustomType((ResponseField.CustomTypeField)UpdateCourseAvailability.fields[1]);
                String title    = response.readString(UpdateCourseAvailability.fields[2]);
                
                // Each list is read item by item through its adapter; the constructor accepts a
                // null list from either read.
                List<String> organizations	= response.readList(UpdateCourseAvailability.fields[3], new ListReaderAdapter1());
                List<String> companies		= response.readList(UpdateCourseAvailability.fields[4], new ListReaderAdapter2());
                
                return new UpdateCourseAvailability(typename, id, title, organizations, companies);
            }
        	
			/**
			 * Both adapters read each list item as a plain string.
			 */
			static class ListReaderAdapter1 implements ResponseReader.ListReader<String> {
				@Override
				public String read(ResponseReader.ListItemReader listItemReader) {
					return listItemReader.readString();
				}
            }
			static class ListReaderAdapter2 implements ResponseReader.ListReader<String> {
				@Override
				public String read(ResponseReader.ListItemReader listItemReader) {
					return listItemReader.readString();
				}
            }

        }
    }
}
