/*
 * Builds one paged Posts request and maps its response. The constructor, or Builder.build, checks
 * the required filters and packs every filter into Variables, which gives them out in two forms: a
 * value map and a marshaller that writes them into the request body. Optional filters are Input
 * values and are sent only when defined, so an unset filter is left out rather than sent as null.
 * On the response side, Data.Mapper reads the single getPostsForSubscription2 object, and its
 * mapper reads four lists in order: posts, actions, chapters and users. Posts and users go through
 * the shared PostNoEmbedFragment and UserBasicFragment mappers, while actions and chapters are
 * read field by field.
 */
package app.graphql2;

import app.apollo.GeneratedData;
import app.apollo.GeneratedOperation;
import app.course.ShareMode;
import app.course.SortField;
import app.course.SortOrder;
import app.fragments.PostNoEmbedFragment;
import app.fragments.UserBasicFragment;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

/**
 * One page of a course's posts (the journey feed), with the actions, chapters and users the posts
 * point at, so each post can be stored with its action and chapter titles and its author.
 */
public final class PostsQuery extends GeneratedOperation implements Query {

  /**
   * The variable names here must match the keys of Variables and its marshaller, and the selection
   * must match each mapper's FIELDS. The text is minified once when the class loads, so any edit
   * to it also changes the hash that operationId returns.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query Posts($companyId: String!, $courseId: String!, $lastId: String, $lastSortByValue: Float, $sortBy: SortField!, $sortDirection: SortOrder!, $limit: Int!, $type: PostType, $chapterIds: [String!], $actionIds: [String!], $userIds: [String!]) {\n"
      + "  getPostsForSubscription2(companyId: $companyId, courseId: $courseId, lastId: $lastId, lastSortByValue: $lastSortByValue, sortBy: $sortBy, sortDirection: $sortDirection, limit: $limit, type: $type, chapterIds: $chapterIds, actionIds: $actionIds, userIds: $userIds) {\n"
      + "    __typename\n"
      + "    posts {\n      __typename\n      ...PostNoEmbedFragment\n    }\n"
      + "    actions {\n      __typename\n      id\n      title\n      description\n      userAction\n    }\n"
      + "    chapters {\n      __typename\n      id\n      order\n      title\n    }\n"
      + "    users {\n      __typename\n      ...UserBasicFragment\n    }\n"
      + "  }\n"
      + "}\n"
      + "fragment PostNoEmbedFragment on Post {\n  __typename\n  id\n  userId\n  companyId\n  courseId\n  chapterId\n  actionId\n"
      + "  contentType\n  title\n  answer\n  comment\n  thumbnail\n  commentsCount\n  likesCount\n  likedByMe\n  createdAt\n"
      + "  lastCommentAt\n  commentsLastSeenAt\n  secondsUsed\n}\n"
      + "fragment UserBasicFragment on UserBasic {\n  __typename\n  id\n  profile {\n    __typename\n    ...ProfileFragment\n  }\n}\n"
      + "fragment ProfileFragment on UserProfile {\n  __typename\n  firstName\n  lastName\n  fullName\n  imageUrl\n}");

  /**
   * The name must stay equal to the query name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Posts";
    }
  };

  public final Variables variables;

  /**
   * Only companyId, courseId, sortBy and sortDirection are null-checked. The Input arguments must
   * still be non-null wrappers, because Variables reads the defined flag of each one.
   */
  public PostsQuery(String companyId, String courseId, Input<String> lastId, Input<Double> lastSortByValue, SortField sortBy,
      SortOrder sortDirection, int limit, Input<ShareMode> type, Input<List<String>> chapterIds, Input<List<String>> actionIds,
      Input<List<String>> userIds) {
    // Utils.checkNotNull throws NullPointerException with the given message, so a missing required
    // filter fails here and not when the request is written.
    Utils.checkNotNull(companyId, "companyId == null");
    Utils.checkNotNull(courseId, "courseId == null");
    Utils.checkNotNull(sortBy, "sortBy == null");
    Utils.checkNotNull(sortDirection, "sortDirection == null");
    // Variables is built only after the checks pass, so every Variables held by a query has its
    // required fields set.
    variables = new Variables(companyId, courseId, lastId, lastSortByValue, sortBy, sortDirection, limit, type, chapterIds, actionIds, userIds);
  }

  @Override
  public String operationId() {
    // The id of a persisted query is the SHA-256 of its minified document.
    return ByteString.encodeUtf8(QUERY_DOCUMENT).sha256().hex();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Each call gives a fresh Data.Mapper, and each of those builds its own nested mappers.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // The response data is returned unchanged, with no wrapping.
    return data;
  }

  /** The filters of one page; the optional ones stay absent unless set. */
  public static final class Builder {
    public String companyId;
    public String courseId;
    /**
     * The optional filters start absent, so a Builder that never sets them produces a request
     * without those keys.
     */
    public Input<String> lastId = Input.absent();
    public Input<Double> lastSortByValue = Input.absent();
    public SortField sortBy;
    public SortOrder sortDirection;
    /**
     * An int with no absent state. A Builder that never sets limit sends 0.
     */
    public int limit;
    public Input<ShareMode> type = Input.absent();
    public Input<List<String>> chapterIds = Input.absent();
    public Input<List<String>> actionIds = Input.absent();
    public Input<List<String>> userIds = Input.absent();

    /**
     * Throws NullPointerException through the constructor's checks when companyId, courseId,
     * sortBy or sortDirection was never set.
     */
    public PostsQuery build() {
      return new PostsQuery(companyId, courseId, lastId, lastSortByValue, sortBy, sortDirection, limit, type, chapterIds, actionIds, userIds);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final String companyId;
    public final String courseId;
    public final Input<String> lastId;
    public final Input<Double> lastSortByValue;
    public final SortField sortBy;
    public final SortOrder sortDirection;
    public final int limit;
    public final Input<ShareMode> type;
    public final Input<List<String>> chapterIds;
    public final Input<List<String>> actionIds;
    public final Input<List<String>> userIds;
    /**
     * A LinkedHashMap keeps the insertion order below, so valueMap lists the keys in declaration
     * order, with any undefined optional keys skipped.
     */
    public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String companyId, String courseId, Input<String> lastId, Input<Double> lastSortByValue, SortField sortBy,
        SortOrder sortDirection, int limit, Input<ShareMode> type, Input<List<String>> chapterIds, Input<List<String>> actionIds,
        Input<List<String>> userIds) {
      this.companyId = companyId;
      this.courseId = courseId;
      this.lastId = lastId;
      this.lastSortByValue = lastSortByValue;
      this.sortBy = sortBy;
      this.sortDirection = sortDirection;
      this.limit = limit;
      this.type = type;
      this.chapterIds = chapterIds;
      this.actionIds = actionIds;
      this.userIds = userIds;
      valueMap.put("companyId", companyId);
      valueMap.put("courseId", courseId);
      // A key is added only for a defined Input. A defined Input whose value is null still adds
      // the key, with a null value.
      if (lastId.defined) {
        valueMap.put("lastId", lastId.value);
      }
      if (lastSortByValue.defined) {
        valueMap.put("lastSortByValue", lastSortByValue.value);
      }
      // The enums are stored here as objects, while the marshaller writes their label and rawValue
      // strings instead.
      valueMap.put("sortBy", sortBy);
      valueMap.put("sortDirection", sortDirection);
      valueMap.put("limit", limit);
      if (type.defined) {
        valueMap.put("type", type.value);
      }
      if (chapterIds.defined) {
        valueMap.put("chapterIds", chapterIds.value);
      }
      if (actionIds.defined) {
        valueMap.put("actionIds", actionIds.value);
      }
      if (userIds.defined) {
        valueMap.put("userIds", userIds.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot change the variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Fields are written in the same order and under the same names as valueMap, and the
          // same defined checks are applied.
          writer.writeString("companyId", companyId);
          writer.writeString("courseId", courseId);
          if (lastId.defined) {
            writer.writeString("lastId", lastId.value);
          }
          if (lastSortByValue.defined) {
            writer.writeDouble("lastSortByValue", lastSortByValue.value);
          }
          // sortBy and sortDirection are dereferenced with no null check. PostsQuery's constructor
          // guarantees both are set when Variables is built through it.
          writer.writeString("sortBy", sortBy.label);
          writer.writeString("sortDirection", sortDirection.rawValue);
          writer.writeInt("limit", limit);
          if (type.defined) {
            // A defined type whose value is null writes an explicit null. This is different from
            // leaving the key out, which happens when type is absent.
            writer.writeString("type", type.value != null ? type.value.label : null);
          }
          writeIds(writer, "chapterIds", chapterIds);
          writeIds(writer, "actionIds", actionIds);
          writeIds(writer, "userIds", userIds);
        }
      };
    }

    /**
     * Shared by the three id filters. An absent Input writes nothing, a defined null writes a null
     * list, and otherwise each id is written in list order. For example, chapterIds defined as
     * ["a", "b"] is written as a two-item list.
     */
    static void writeIds(InputFieldWriter writer, String name, final Input<List<String>> ids) throws IOException {
      if (!ids.defined) {
        return;
      }
      // The ListWriter reads ids.value only when the writer invokes it. The ids parameter is final
      // so that this anonymous class can capture it.
      writer.writeList(name, ids.value == null ? null : new InputFieldWriter.ListWriter() {
        @Override
        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
          for (String id : ids.value) {
            listItemWriter.writeString(id);
          }
        }
      });
    }
  }

  public static final class Data extends GeneratedData {
    static final ResponseField[] FIELDS;

    static {
      // Each argument is stored as a variable reference: a map of kind "Variable" and the
      // variable's name. It is not stored as a literal value.
      LinkedHashMap<String, Object> arguments = new LinkedHashMap<>();
      // All eleven names are listed whether or not the matching Input is defined, and each must
      // match an argument name in QUERY_DOCUMENT.
      for (String name : new String[] {"companyId", "courseId", "lastId", "lastSortByValue", "sortBy", "sortDirection", "limit", "type",
          "chapterIds", "actionIds", "userIds"}) {
        LinkedHashMap<String, Object> variable = new LinkedHashMap<>(2);
        variable.put("kind", "Variable");
        variable.put("variableName", name);
        arguments.put(name, Collections.unmodifiableMap(variable));
      }
      // The only top-level field. It is not optional, and Data's constructor requires it.
      FIELDS = new ResponseField[] {ResponseField.forObject("getPostsForSubscription2", "getPostsForSubscription2",
          Collections.unmodifiableMap(arguments), false, Collections.emptyList())};
    }

    public final GetPostsForSubscription2 postsForSubscription;

    public Data(GetPostsForSubscription2 postsForSubscription) {
      // A null page from the reader throws NullPointerException here.
      this.postsForSubscription = Utils.checkNotNull(postsForSubscription, "postsForSubscription == null");
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final GetPostsForSubscription2.Mapper pageMapper = new GetPostsForSubscription2.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls pageMapper only when the response holds an object for the field, and
        // otherwise passes null into Data's constructor.
        return new Data(reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<GetPostsForSubscription2>() {
          @Override
          public GetPostsForSubscription2 read(ResponseReader reader) {
            return pageMapper.map(reader);
          }
        }));
      }
    }
  }

  /** One page: the posts and the actions, chapters and users they refer to by id. */
  public static final class GetPostsForSubscription2 {
    /**
     * The mapper reads these descriptors by index, so entries 0 to 4 must stay aligned with the
     * typename and the posts, actions, chapters and users lists.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forList("posts", "posts", null, false, Collections.emptyList()),
        ResponseField.forList("actions", "actions", null, false, Collections.emptyList()),
        ResponseField.forList("chapters", "chapters", null, false, Collections.emptyList()),
        ResponseField.forList("users", "users", null, false, Collections.emptyList())};

    public final String __typename;
    public final List<Post2> posts;
    public final List<Action2> actions;
    public final List<Chapter2> chapters;
    public final List<User2> users;

    /**
     * No null checks here. Any list the reader returns as null is stored as null.
     */
    public GetPostsForSubscription2(String __typename, List<Post2> posts, List<Action2> actions, List<Chapter2> chapters, List<User2> users) {
      this.__typename = __typename;
      this.posts = posts;
      this.actions = actions;
      this.chapters = chapters;
      this.users = users;
    }

    public static final class Mapper implements ResponseFieldMapper<GetPostsForSubscription2> {
      final Post2.Mapper postMapper = new Post2.Mapper();
      final Action2.Mapper actionMapper = new Action2.Mapper();
      final Chapter2.Mapper chapterMapper = new Chapter2.Mapper();
      final User2.Mapper userMapper = new User2.Mapper();

      @Override
      public GetPostsForSubscription2 map(ResponseReader reader) {
        // The arguments are evaluated left to right, so the reader is asked for the typename first
        // and then the four lists, in FIELDS order.
        return new GetPostsForSubscription2(reader.readString(FIELDS[0]), readObjects(reader, FIELDS[1], postMapper),
            readObjects(reader, FIELDS[2], actionMapper), readObjects(reader, FIELDS[3], chapterMapper),
            readObjects(reader, FIELDS[4], userMapper));
      }

      /**
       * For each list element, readList calls the ListReader, which reads that element as an
       * object through the given mapper. The resulting list keeps the response's order.
       */
      static <T> List<T> readObjects(ResponseReader reader, ResponseField field, final ResponseFieldMapper<T> mapper) {
        return reader.readList(field, new ResponseReader.ListReader<T>() {
          @Override
          public T read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<T>() {
              // This inner ObjectReader adapts the element's reader to the per-type mapper passed
              // in by the caller.
              @Override
              public T read(ResponseReader reader) {
                return mapper.map(reader);
              }
            });
          }
        });
      }
    }
  }

  public static final class Post2 {
    /**
     * Entry 1 is a fragment descriptor registered under __typename. Through readFragment it reads
     * PostNoEmbedFragment's fields from the same post object, not from a nested field.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

    public final String __typename;
    public final Fragments fragments;

    public Post2(String __typename, Fragments fragments) {
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public static final class Fragments {
      public final PostNoEmbedFragment postNoEmbedFragment;

      public Fragments(PostNoEmbedFragment postNoEmbedFragment) {
        this.postNoEmbedFragment = postNoEmbedFragment;
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Post2> {
      final PostNoEmbedFragment.PostNoEmbedFragmentMapper fragmentMapper = new PostNoEmbedFragment.PostNoEmbedFragmentMapper();

      @Override
      public Post2 map(ResponseReader reader) {
        // The typename is read before the fragment, matching FIELDS order.
        String typename = reader.readString(FIELDS[0]);
        PostNoEmbedFragment fragment = reader.readFragment(FIELDS[1], new ResponseReader.ObjectReader<PostNoEmbedFragment>() {
          @Override
          public PostNoEmbedFragment read(ResponseReader reader) {
            return fragmentMapper.map(reader);
          }
        });
        // The fragment is wrapped without a null check, so a post whose fragment was not read
        // carries a null postNoEmbedFragment.
        return new Post2(typename, new Fragments(fragment));
      }
    }
  }

  public static final class Action2 {
    /**
     * Only __typename and id are required. title, description and userAction may come back null.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("id", "id", null, false, Collections.emptyList()),
        ResponseField.forString("title", "title", null, true, Collections.emptyList()),
        ResponseField.forString("description", "description", null, true, Collections.emptyList()),
        ResponseField.forString("userAction", "userAction", null, true, Collections.emptyList())};

    public final String __typename;
    public final String id;
    public final String title;
    public final String description;
    public final String userAction;

    public Action2(String __typename, String id, String title, String description, String userAction) {
      this.__typename = __typename;
      this.id = id;
      this.title = title;
      this.description = description;
      this.userAction = userAction;
    }

    public static final class Mapper implements ResponseFieldMapper<Action2> {
      @Override
      public Action2 map(ResponseReader reader) {
        // The values are read in FIELDS index order, which matches the order of the constructor's
        // parameters: typename, id, title, description, userAction.
        return new Action2(reader.readString(FIELDS[0]), reader.readString(FIELDS[1]), reader.readString(FIELDS[2]),
            reader.readString(FIELDS[3]), reader.readString(FIELDS[4]));
      }
    }
  }

  public static final class Chapter2 {
    /**
     * order is nullable, which is why the field is an Integer rather than an int. A missing order
     * stays null and does not default to 0.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("id", "id", null, false, Collections.emptyList()),
        ResponseField.forInt("order", "order", null, true, Collections.emptyList()),
        ResponseField.forString("title", "title", null, true, Collections.emptyList())};

    public final String __typename;
    public final String id;
    public final Integer order;
    public final String title;

    public Chapter2(String __typename, String id, Integer order, String title) {
      this.__typename = __typename;
      this.id = id;
      this.order = order;
      this.title = title;
    }

    public static final class Mapper implements ResponseFieldMapper<Chapter2> {
      @Override
      public Chapter2 map(ResponseReader reader) {
        // readInt returns an Integer, so a null order from the response passes straight into the
        // constructor.
        return new Chapter2(reader.readString(FIELDS[0]), reader.readString(FIELDS[1]), reader.readInt(FIELDS[2]),
            reader.readString(FIELDS[3]));
      }
    }
  }

  public static final class User2 {
    /**
     * As in Post2, entry 1 is the fragment descriptor, here used to read UserBasicFragment from
     * the user object.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

    public final String __typename;
    public final Fragments fragments;

    public User2(String __typename, Fragments fragments) {
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public static final class Fragments {
      public final UserBasicFragment userBasicFragment;

      public Fragments(UserBasicFragment userBasicFragment) {
        this.userBasicFragment = userBasicFragment;
      }
    }

    public static final class Mapper implements ResponseFieldMapper<User2> {
      final UserBasicFragment.Mapper fragmentMapper = new UserBasicFragment.Mapper();

      @Override
      public User2 map(ResponseReader reader) {
        String typename = reader.readString(FIELDS[0]);
        // The callback runs fragmentMapper on the reader supplied for the fragment. The mapper is
        // created once per User2.Mapper and reused for every user in the list.
        UserBasicFragment fragment = reader.readFragment(FIELDS[1], new ResponseReader.ObjectReader<UserBasicFragment>() {
          @Override
          public UserBasicFragment read(ResponseReader reader) {
            return fragmentMapper.map(reader);
          }
        });
        // The fragment is wrapped as read, with no null check, as in Post2.
        return new User2(typename, new Fragments(fragment));
      }
    }
  }
}
