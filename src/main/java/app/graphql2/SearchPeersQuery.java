/*
 * Describes the getPeers search query for the Apollo client. The constructor checks and stores the
 * five variables, the query text, id and name are handed to the client, and responseFieldMapper
 * supplies a DataMapper that parses a response. Parsing runs top-down: DataMapper reads the
 * getPeers object, GetPeersMapper reads its __typename and the peers and companies lists, and
 * PeerMapper and CompanyMapper read each item's __typename and then its fragment from the same
 * object. Each response class builds its toString and hashCode on first use and caches them in
 * volatile fields.
 */
package app.graphql2;

import app.apollo.GeneratedOperation;
import app.apollo.GeneratedData;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import okio.ByteString;
import app.fragments.CompanyBasicFragment;
import app.fragments.PeerFragment;

public final class SearchPeersQuery extends GeneratedOperation<SearchPeersQuery.Data, SearchPeersQuery.Data, SearchPeersQuery.Variables> implements Query<SearchPeersQuery.Data, SearchPeersQuery.Data, SearchPeersQuery.Variables> {

	/**
	 * Returned by operationId(), so OperationRequestBodyComposer can use it when building the
	 * request body.
	 */
	public static final String OPERATION_ID = "605dcb6b487273faa78ec38374b5a09427df0ee43a8e5d53f17c2d597eba4877";

	/**
	 * Minified once when the class loads. The text carries the operation and every fragment it
	 * spreads, including UserBasicFragment and ProfileFragment nested inside PeerFragment, since a
	 * GraphQL document must define each fragment it references.
	 */
	public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
			"query SearchPeersQuery($limitToCompanyId: String, $limit: Int!, $skip: Int!, $searchText: String!, $userId: String!) {\n" +
					"  getPeers(limitToCompanyId: $limitToCompanyId, limit : $limit, skip: $skip, searchText: $searchText, userId: $userId) {\n" +
					"    __typename\n" +
					"    peers {\n" +
					"      __typename\n" +
					"      ...PeerFragment\n" +
					"    }\n" +
					"    companies {\n" +
					"      __typename\n" +
					"      ...CompanyBasicFragment\n" +
					"    }\n" +
					"  }\n" +
					"}\n" +
					"fragment PeerFragment on Peer {\n" +
					"  __typename\n" +
					"  user {\n" +
					"    __typename\n" +
					"    ...UserBasicFragment\n" +
					"  }\n" +
					"  companyIds\n" +
					"}\n" +
					"fragment UserBasicFragment on UserBasic {\n" +
					"  __typename\n" +
					"  id\n" +
					"  profile {\n" +
					"    __typename\n" +
					"    ...ProfileFragment\n" +
					"  }\n" +
					"}\n" +
					"fragment ProfileFragment on UserProfile {\n" +
					"  __typename\n" +
					"  firstName\n" +
					"  lastName\n" +
					"  fullName\n" +
					"  imageUrl\n" +
					"}\n" +
					"fragment CompanyBasicFragment on CompanyBasic {\n" +
					"  __typename\n" +
					"  id\n" +
					"  name\n" +
					"  companyType\n" +
					"}");

	/**
	 * A single anonymous instance, so name() returns the same object on every call.
	 */
	public static final OperationName OPERATION_NAME = new OperationName() {
		@Override
		public String name() {
			return "SearchPeersQuery";
		}
	};

	public final Variables variables;

	/**
	 * limitToCompanyId is wrapped in Input so a caller can leave it absent, but the Input itself
	 * must be non-null, as must searchText and userId. limit and skip are primitives, so they
	 * cannot be null, and no range check is made on them.
	 */
	public SearchPeersQuery(
			Input<String> limitToCompanyId,
			int limit,
			int skip,
			String searchText,
			String userId
	) {
		if (limitToCompanyId == null) {
			throw new NullPointerException("limitToCompanyId == null");
		}
		if (searchText == null) {
			throw new NullPointerException("searchText == null");
		}
		if (userId == null) {
			throw new NullPointerException("userId == null");
		}
		// The null checks must run first: the Variables constructor reads limitToCompanyId.defined
		// at once and would fail on a null Input.
		variables = new Variables(limitToCompanyId, limit, skip, searchText, userId);
	}

	@Override
	public String queryDocument() {
		return QUERY_DOCUMENT;
	}

	@Override
	public String operationId() {
		return OPERATION_ID;
	}

	/**
	 * The operation's data type and wrapped type are the same class, so the parsed value is
	 * returned unchanged.
	 */
	@Override
	public SearchPeersQuery.Data wrapData(SearchPeersQuery.Data data) {
		return data;
	}

	@Override
	public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
			ScalarTypeAdapters scalarTypeAdapters) {
		// Body composition is left entirely to OperationRequestBodyComposer, with this operation
		// and the caller's flags and scalar adapters passed through unchanged.
		return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
	}

	@Override
	public Variables variables() {
		return variables;
	}

	@Override
	public OperationName name() {
		return OPERATION_NAME;
	}

	@Override
	public ResponseFieldMapper<SearchPeersQuery.Data> responseFieldMapper() {
		return new SearchPeersQuery.Data.DataMapper();
	}

	/**
	 * Result of the getPeers field: the __typename plus the peers and companies lists, all three
	 * required to be non-null.
	 */
	public static final class GetPeers {
		/**
		 * Index order is the read order in GetPeersMapper: [0] __typename, [1] peers, [2]
		 * companies; each is declared non-optional and takes no arguments.
		 */
		public static final ResponseField[] FIELDS = {
				ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
				ResponseField.forList("peers", "peers", null, false, Collections.emptyList()),
				ResponseField.forList("companies", "companies", null, false, Collections.emptyList())
		};

		public final String typename;

		/**
		 * Declared before peers but passed after it to the constructor; reading follows FIELDS
		 * order, not field order.
		 */
		public final List<Company2> companies;

		public final List<Peer> peers;

		/**
		 * Filled on the first toString call; transient so Java serialisation skips it, volatile so
		 * other threads see the finished string.
		 */
		public transient volatile String cachedToString;

		/**
		 * A separate flag, rather than testing cachedHashCode against 0, marks the cache, so a
		 * hash that really is 0 is still cached.
		 */
		public transient volatile int cachedHashCode;
		public transient volatile boolean hashCodeComputed;

		public GetPeers(
				String typename,
				List<Peer> peers,
				List<Company2> companies) {
			// equals, hashCode and toString use these fields without null checks, so each is
			// rejected here; a null peers list fails before companies is examined.
			if (typename == null) {
				throw new NullPointerException("__typename == null");
			}
			this.typename = typename;
			if (peers == null) {
				throw new NullPointerException("peers == null");
			}
			this.peers = peers;
			if (companies == null) {
				throw new NullPointerException("companies == null");
			}
			this.companies = companies;
		}

		@Override
		public String toString() {
			// No lock is taken: two threads racing here may both build the string, and the last
			// write stays.
			if (cachedToString == null) {
				StringBuilder sb = new StringBuilder();
				sb.append("GetPeers{");
				sb.append("__typename=").append(typename);
				sb.append(", peers=").append(peers);
				sb.append(", companies=").append(companies);
				sb.append("}");
				cachedToString = sb.toString();
			}
			return cachedToString;
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof GetPeers) {
				GetPeers that = (GetPeers) o;
				// Value equality across all three fields; List.equals compares element by element,
				// so two lists with the same items in another order are unequal.
				return (this.typename.equals(that.typename))
						&& (this.peers.equals(that.peers))
						&& (this.companies.equals(that.companies));
			}
			return false;
		}

		@Override
		public int hashCode() {
			// Each step multiplies by 1000003 and then XORs in the next field's hash, wrapping
			// silently on int overflow, so every field and its position affect the result.
			if (!hashCodeComputed) {
				int h = 1;
				h *= 1000003;
				h ^= typename.hashCode();
				h *= 1000003;
				h ^= peers.hashCode();
				h *= 1000003;
				h ^= companies.hashCode();
				cachedHashCode = h;
				// The flag is written after the hash; as both are volatile, a thread that sees the
				// flag true also sees the stored hash.
				hashCodeComputed = true;
			}
			return cachedHashCode;
		}

		/**
		 * One PeerMapper and one CompanyMapper are created per GetPeersMapper and reused for every
		 * list item.
		 */
		public static final class GetPeersMapper implements ResponseFieldMapper<GetPeers> {

			public final Peer.PeerMapper peerMapper = new Peer.PeerMapper();

			public final Company2.CompanyMapper companyMapper = new Company2.CompanyMapper();

			@Override
			public GetPeers map(ResponseReader responseReader) {

				// Java evaluates arguments left to right, so __typename, peers and companies are
				// read in FIELDS order; each list item is read as an object and parsed by the
				// shared mapper.
				return new GetPeers(
						responseReader.readString(FIELDS[0]),
						responseReader.readList(FIELDS[1], new ResponseReader.ListReader<Peer>() {
							@Override
							public Peer read(ResponseReader.ListItemReader listItemReader) {
								return listItemReader.readObject(new ResponseReader.ObjectReader<Peer>() {
									@Override
									public Peer read(ResponseReader responseReader) {
										return peerMapper.map(responseReader);
									}
								});
							}
						}),
						responseReader.readList(FIELDS[2], new ResponseReader.ListReader<Company2>() {
							@Override
							public Company2 read(ResponseReader.ListItemReader listItemReader) {
								return listItemReader.readObject(new ResponseReader.ObjectReader<Company2>() {
									@Override
									public Company2 read(ResponseReader responseReader) {
										return companyMapper.map(responseReader);
									}
								});
							}
						}));
			}
		}
	}

	/**
	 * One company entry: its __typename and the CompanyBasicFragment read from the same object.
	 */
	public static final class Company2 {
		/**
		 * CompanyMapper reads the __typename through index 0.
		 */
		public static final ResponseField[] FIELDS = {
				ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
				ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
		};

		public final String typename;

		public final Fragments fragments;

		public transient volatile String cachedToString;
		public transient volatile int cachedHashCode;
		public transient volatile boolean hashCodeComputed;

		/**
		 * Only typename is checked, yet equals and hashCode call fragments directly, so it must be
		 * non-null; CompanyMapper supplies it from FragmentsMapper.map, which either returns a new
		 * Fragments or throws.
		 */
		public Company2(String typename, Fragments fragments) {
			if (typename == null) {
				throw new NullPointerException("__typename == null");
			}
			this.typename = typename;
			this.fragments = fragments;
		}

		@Override
		public String toString() {
			if (cachedToString == null) {
				StringBuilder sb = new StringBuilder();
				sb.append("Company{");
				sb.append("__typename=").append(typename);
				sb.append(", fragments=").append(fragments);
				sb.append("}");
				cachedToString = sb.toString();
			}
			return cachedToString;
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof Company2) {
				Company2 that = (Company2) o;
				return (this.typename.equals(that.typename))
						&& (this.fragments.equals(that.fragments));
			}
			return false;
		}

		@Override
		public int hashCode() {
			if (!hashCodeComputed) {
				int h = 1;
				h *= 1000003;
				h ^= typename.hashCode();
				h *= 1000003;
				h ^= fragments.hashCode();
				cachedHashCode = h;
				hashCodeComputed = true;
			}
			return cachedHashCode;
		}

		/**
		 * Holds the company's named fragment; the constructor throws when the fragment is null, so
		 * an unreadable fragment fails here.
		 */
		public static final class Fragments {
			public final CompanyBasicFragment companyBasicFragment;

			public transient volatile String cachedToString;

			public transient volatile int cachedHashCode;
			public transient volatile boolean hashCodeComputed;

			public Fragments(CompanyBasicFragment companyBasicFragment) {
				if (companyBasicFragment == null) {
					throw new NullPointerException("companyBasicFragment == null");
				}
				this.companyBasicFragment = companyBasicFragment;
			}

			@Override
			public String toString() {
				if (cachedToString == null) {
					StringBuilder sb = new StringBuilder();
					sb.append("Fragments{");
					sb.append("companyBasicFragment=").append(companyBasicFragment);
					sb.append("}");
					cachedToString = sb.toString();
				}
				return cachedToString;
			}

			@Override
			public boolean equals(Object o) {
				if (o == this) {
					return true;
				}
				if (o instanceof Fragments) {
					Fragments that = (Fragments) o;
					return (this.companyBasicFragment.equals(that.companyBasicFragment));
				}
				return false;
			}

			@Override
			public int hashCode() {
				// With one field the hash is 1000003 XOR that field's hash; for example, a
				// companyBasicFragment hash of 2 gives 1000003 ^ 2 = 1000001.
				if (!hashCodeComputed) {
					int h = 1;
					h *= 1000003;
					h ^= companyBasicFragment.hashCode();
					cachedHashCode = h;
					hashCodeComputed = true;
				}
				return cachedHashCode;
			}

			/**
			 * The one-entry FIELDS array keyed on __typename is passed to readFragment, and the
			 * anonymous ObjectReader forwards to the shared CompanyBasicFragment.Mapper.
			 */
			public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
				public static final ResponseField[] FIELDS = {
						ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
				};
				public final CompanyBasicFragment.Mapper companyBasicFragmentMapper = new CompanyBasicFragment.Mapper();

				@Override
				public Fragments map(ResponseReader responseReader) {
					final CompanyBasicFragment companyBasicFragment = responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<CompanyBasicFragment>() {
						@Override
						public CompanyBasicFragment read(ResponseReader responseReader) {
							return companyBasicFragmentMapper.map(responseReader);
						}
					});
					return new Fragments(companyBasicFragment);
				}
			}
		}

		public static final class CompanyMapper implements ResponseFieldMapper<Company2> {
			public final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

			@Override
			public Company2 map(ResponseReader responseReader) {
				// The __typename is read before fragmentsMapper runs on the same reader, so both
				// come from one company object in a fixed order.
				return new Company2(responseReader.readString(FIELDS[0]), fragmentsMapper.map(responseReader));
			}
		}
	}

	/**
	 * Root of the response, holding the required getPeers object.
	 */
	public static final class Data extends GeneratedData {
		/**
		 * Each getPeers argument is a Variable reference by name, so its value is taken from the
		 * matching entry in Variables instead of being written into the field; getPeers is
		 * declared non-optional.
		 */
		public static final ResponseField[] FIELDS = {
				ResponseField.forObject("getPeers", "getPeers", new UnmodifiableMapBuilder(5)
						.put("limitToCompanyId", new UnmodifiableMapBuilder(2)
								.put("kind", "Variable")
								.put("variableName", "limitToCompanyId")
								.build())
						.put("limit", new UnmodifiableMapBuilder(2)
								.put("kind", "Variable")
								.put("variableName", "limit")
								.build())
						.put("skip", new UnmodifiableMapBuilder(2)
								.put("kind", "Variable")
								.put("variableName", "skip")
								.build())
						.put("searchText", new UnmodifiableMapBuilder(2)
								.put("kind", "Variable")
								.put("variableName", "searchText")
								.build())
						.put("userId", new UnmodifiableMapBuilder(2)
								.put("kind", "Variable")
								.put("variableName", "userId")
								.build())
						.build(), false, Collections.emptyList())
		};

		public final GetPeers getPeers;

		public transient volatile String cachedToString;

		public transient volatile int cachedHashCode;
		public transient volatile boolean hashCodeComputed;

		/**
		 * new Data(getPeers) in DataMapper throws here when getPeers was read as null, instead of
		 * producing data with no result.
		 */
		public Data(GetPeers getPeers) {
			if (getPeers == null) {
				throw new NullPointerException("getPeers == null");
			}
			this.getPeers = getPeers;
		}

		@Override
		public String toString() {
			if (cachedToString == null) {
				StringBuilder sb = new StringBuilder();
				sb.append("Data{");
				sb.append("getPeers=").append(getPeers);
				sb.append("}");
				cachedToString = sb.toString();
			}
			return cachedToString;
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof Data) {
				Data that = (Data) o;
				return (this.getPeers.equals(that.getPeers));
			}
			return false;
		}

		@Override
		public int hashCode() {
			if (!hashCodeComputed) {
				int h = 1;
				h *= 1000003;
				// With getPeers.hashCode() equal to 0 the result is 1 * 1000003 ^ 0 = 1000003.
				h ^= getPeers.hashCode();
				cachedHashCode = h;
				hashCodeComputed = true;
			}
			return cachedHashCode;
		}

		/**
		 * Returned by responseFieldMapper(): reads FIELDS[0] as an object and lets its own
		 * GetPeersMapper parse the contents.
		 */
		public static final class DataMapper implements ResponseFieldMapper<SearchPeersQuery.Data> {

			public final GetPeers.GetPeersMapper getPeersMapper = new GetPeers.GetPeersMapper();

			@Override
			public SearchPeersQuery.Data map(ResponseReader responseReader) {
				final GetPeers getPeers = responseReader.readObject(FIELDS[0], new ResponseReader.ObjectReader<GetPeers>() {
					@Override
					public GetPeers read(ResponseReader responseReader) {
						return getPeersMapper.map(responseReader);
					}
				});
				return new SearchPeersQuery.Data(getPeers);
			}
		}
	}

	/**
	 * One peer entry: its __typename plus the PeerFragment read from the same object.
	 */
	public static final class Peer {
		public static final ResponseField[] FIELDS = {
				ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
				ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
		};

		public final String typename;

		public final PeerFragments fragments;

		public transient volatile String cachedToString;
		public transient volatile int cachedHashCode;
		public transient volatile boolean hashCodeComputed;

		/**
		 * As with Company2, fragments is not checked here but equals and hashCode dereference it;
		 * PeerMapper supplies it from PeerFragmentsMapper, which throws rather than return a null
		 * fragment.
		 */
		public Peer(String typename, PeerFragments peerFragments) {
			if (typename == null) {
				throw new NullPointerException("__typename == null");
			}
			this.typename = typename;
			this.fragments = peerFragments;
		}

		@Override
		public String toString() {
			if (cachedToString == null) {
				StringBuilder sb = new StringBuilder();
				sb.append("Peer{");
				sb.append("__typename=").append(typename);
				sb.append(", fragments=").append(fragments);
				sb.append("}");
				cachedToString = sb.toString();
			}
			return cachedToString;
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof Peer) {
				Peer that = (Peer) o;
				return (this.typename.equals(that.typename))
						&& (this.fragments.equals(that.fragments));
			}
			return false;
		}

		@Override
		public int hashCode() {
			if (!hashCodeComputed) {
				int h = 1;
				h *= 1000003;
				h ^= typename.hashCode();
				h *= 1000003;
				h ^= fragments.hashCode();
				cachedHashCode = h;
				hashCodeComputed = true;
			}
			return cachedHashCode;
		}

		public static final class PeerFragments {
			public final PeerFragment peerFragment;

			public transient volatile String cachedToString;

			public transient volatile int cachedHashCode;
			public transient volatile boolean hashCodeComputed;

			public PeerFragments(PeerFragment peerFragment) {
				if (peerFragment == null) {
					throw new NullPointerException("peerFragment == null");
				}
				this.peerFragment = peerFragment;
			}

			@Override
			public String toString() {
				if (cachedToString == null) {
					StringBuilder sb = new StringBuilder();
					sb.append("Fragments{");
					sb.append("peerFragment=").append(peerFragment);
					sb.append("}");
					cachedToString = sb.toString();
				}
				return cachedToString;
			}

			@Override
			public boolean equals(Object o) {
				if (o == this) {
					return true;
				}
				if (o instanceof PeerFragments) {
					PeerFragments that = (PeerFragments) o;
					return (this.peerFragment.equals(that.peerFragment));
				}
				return false;
			}

			@Override
			public int hashCode() {
				if (!hashCodeComputed) {
					int h = 1;
					h *= 1000003;
					h ^= peerFragment.hashCode();
					cachedHashCode = h;
					hashCodeComputed = true;
				}
				return cachedHashCode;
			}

			public static final class PeerFragmentsMapper implements ResponseFieldMapper<PeerFragments> {
				public static final ResponseField[] FIELDS = {
						ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
				};
				public final PeerFragment.Mapper peerFragmentMapper = new PeerFragment.Mapper();

				@Override
				public PeerFragments map(ResponseReader responseReader) {
					// Forwards to the shared PeerFragment.Mapper; a null fragment makes the
					// PeerFragments constructor throw.
					final PeerFragment peerFragment = responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PeerFragment>() {
						@Override
						public PeerFragment read(ResponseReader responseReader) {
							return peerFragmentMapper.map(responseReader);
						}
					});
					return new PeerFragments(peerFragment);
				}
			}
		}

		public static final class PeerMapper implements ResponseFieldMapper<Peer> {
			public final PeerFragments.PeerFragmentsMapper fragmentsMapper = new PeerFragments.PeerFragmentsMapper();

			@Override
			public Peer map(ResponseReader responseReader) {
				// Reads __typename and then the fragments from the same reader, in the same order
				// as CompanyMapper.
				return new Peer(responseReader.readString(FIELDS[0]), fragmentsMapper.map(responseReader));
			}
		}
	}

	/**
	 * Holds the operation variables both as fields and as an ordered map; valueMap() and
	 * marshaller() apply the same rule for which keys are present.
	 */
	public static final class Variables extends Operation.Variables {

		public final Input<String> limitToCompanyId;

		public final int limit;

		public final int skip;

		public final String searchText;

		public final String userId;

		/**
		 * Transient and filled only in the constructor; LinkedHashMap keeps the keys in insertion
		 * order: limitToCompanyId, limit, skip, searchText, userId.
		 */
		public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();

		public Variables(
				Input<String> limitToCompanyId,
				int limit,
				int skip,
				String searchText,
				String userId
		) {
			this.limitToCompanyId = limitToCompanyId;
			this.limit = limit;
			this.skip = skip;
			this.searchText = searchText;
			this.userId = userId;
			// A defined Input is stored even when its value is null, which sends an explicit null;
			// an absent one omits the key. Example: with Input.absent() the map has four entries,
			// starting with limit.
			if (limitToCompanyId.defined) {
				valueMap.put("limitToCompanyId", limitToCompanyId.value);
			}
			valueMap.put("limit", limit);
			valueMap.put("skip", skip);
			valueMap.put("searchText", searchText);
			valueMap.put("userId", userId);
		}

		@Override
		public Map<String, Object> valueMap() {
			// Callers get a read-only view, so the map cannot be changed through it.
			return Collections.unmodifiableMap(valueMap);
		}

		@Override
		public InputFieldMarshaller marshaller() {
			return new InputFieldMarshaller() {
				@Override
				public void marshal(InputFieldWriter writer) throws IOException {
					// Same rule as valueMap: limitToCompanyId is written only when defined, the
					// other four always, in a fixed order.
					if (limitToCompanyId.defined) {
						writer.writeString("limitToCompanyId", limitToCompanyId.value);
					}
					writer.writeInt("limit", limit);
					writer.writeInt("skip", skip);
					writer.writeString("searchText", searchText);
					writer.writeString("userId", userId);
				}
			};
		}
	}

	/**
	 * Holds the query arguments as mutable fields: limitToCompanyId starts absent, limit and skip
	 * at 0, and searchText and userId at null, which the SearchPeersQuery constructor rejects with
	 * a NullPointerException.
	 */
	public static final class Builder {

		public Input<String> limitToCompanyId = Input.absent();
		public int limit;

		public int skip;

		public String searchText;

		public String userId;
	}
}
