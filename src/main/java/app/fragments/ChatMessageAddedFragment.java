/*
 * Models a chat message event from a GraphQL response: a type name, a urn and a required nested
 * Message whose content comes from a ChatMessageFragment. Parsing runs top down: Mapper.map reads
 * the two strings, then hands the message object to Message.Mapper, which reads its __typename and
 * passes the same reader on to Fragments.Mapper to read the fragment from that object. Each level
 * is immutable and caches toString and hashCode in transient volatile fields once computed. equals
 * and hashCode recurse through the nested levels.
 */
package app.fragments;

import java.util.Collections;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

public final class ChatMessageAddedFragment {
  /**
   * Mapper.map reads these entries by index in constructor order. The message entry is an object
   * field, so it is read through a nested ObjectReader rather than as a scalar.
   */
  public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("urn", "urn", null, false, Collections.emptyList()), ResponseField.forObject("message", "message", null, false, Collections.emptyList())};

  public final String __typename;

  public final String urn;

  public final Message message;

  public transient volatile String $toString;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public ChatMessageAddedFragment(String __typename, String urn,
      Message message) {
    if (__typename == null) {
      throw new NullPointerException("__typename == null");
    }
    this.__typename = __typename;
    if (urn == null) {
      throw new NullPointerException("urn == null");
    }
    this.urn = urn;
    if (message == null) {
      throw new NullPointerException("message == null");
    }
    this.message = message;
  }

  @Override
  public String toString() {
    if (this.$toString == null) {
      this.$toString = "ChatMessageAddedFragment{__typename=" + this.__typename + ", " + "urn=" + this.urn + ", " + "message=" + this.message + "}";
    }
    return this.$toString;
  }

  @Override
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.urn.hashCode();
      h *= 1000003;
      h ^= this.message.hashCode();
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }
    return this.$hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChatMessageAddedFragment) {
      ChatMessageAddedFragment that = (ChatMessageAddedFragment)o;
      return (this.__typename.equals(that.__typename) && this.urn.equals(that.urn) && this.message.equals(that.message));
    }
    return false;
  }

  public static final class Mapper implements ResponseFieldMapper<ChatMessageAddedFragment> {
    /**
     * Created once per outer Mapper and reused for every message it reads; Message.Mapper holds
     * only its own final fragments mapper.
     */
    public final ChatMessageAddedFragment.Message.Mapper messageFieldMapper = new ChatMessageAddedFragment.Message.Mapper();

    @Override
    public ChatMessageAddedFragment map(ResponseReader reader) {
      // readObject calls the anonymous ObjectReader with a reader positioned on the message
      // object, and the callback forwards it to messageFieldMapper through Mapper.this. A null
      // result makes the constructor throw NullPointerException.
      return new ChatMessageAddedFragment(reader.readString(ChatMessageAddedFragment.FIELDS[0]), reader.readString(ChatMessageAddedFragment.FIELDS[1]), (ChatMessageAddedFragment.Message)reader.readObject(ChatMessageAddedFragment.FIELDS[2], new ResponseReader.ObjectReader<ChatMessageAddedFragment.Message>() {
            @Override
            public ChatMessageAddedFragment.Message read(ResponseReader reader) {
              return ChatMessageAddedFragment.Mapper.this.messageFieldMapper.map(reader);
            }
          }));
    }
  }

  public static final class Message {
    /**
     * Message.Mapper reads entry 0 for __typename. The fragment content is read through the
     * $responseFields of Fragments.Mapper instead of through this array.
     */
    public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    public final String __typename;

    public final ChatMessageAddedFragment.Message.Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Message(String __typename,
        ChatMessageAddedFragment.Message.Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      // Unlike __typename, fragments has no null check here. hashCode and equals call methods on
      // it, and Message.Mapper always passes a Fragments built by Fragments.Mapper.
      this.fragments = fragments;
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Message{__typename=" + this.__typename + ", " + "fragments=" + this.fragments + "}";
      }
      return this.$toString;
    }

    @Override
    public int hashCode() {
      // Works out to ((1000003 ^ typename hash) * 1000003) ^ fragments hash, in int arithmetic
      // that wraps on overflow.
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Message) {
        ChatMessageAddedFragment.Message that = (ChatMessageAddedFragment.Message)o;
        return (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments));
      }
      return false;
    }

    public static final class Mapper implements ResponseFieldMapper<ChatMessageAddedFragment.Message> {
      public final ChatMessageAddedFragment.Message.Fragments.Mapper fragmentsFieldMapper = new ChatMessageAddedFragment.Message.Fragments.Mapper();

      @Override
      public ChatMessageAddedFragment.Message map(ResponseReader reader) {
        // The same reader is passed on without stepping into a child object. The fragment's fields
        // are therefore read from the message object itself, alongside __typename.
        return new ChatMessageAddedFragment.Message(reader.readString(ChatMessageAddedFragment.Message.FIELDS[0]), this.fragmentsFieldMapper.map(reader));
      }
    }

    /**
     * Wraps the single fragment read from a message. The constructor requires the
     * ChatMessageFragment to be present.
     */
    public static class Fragments {
      public final ChatMessageFragment chatMessageFragment;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(ChatMessageFragment chatMessageFragment) {
        if (chatMessageFragment == null) {
          throw new NullPointerException("chatMessageFragment == null");
        }
        this.chatMessageFragment = chatMessageFragment;
      }

      @Override
      public String toString() {
        if (this.$toString == null) {
          this.$toString = "Fragments{" + "chatMessageFragment=" + this.chatMessageFragment + "}";
        }
        return this.$toString;
      }

      @Override
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          // With one field the result is 1000003 XOR the fragment's hash. For example, a fragment
          // hash of 0 gives 1000003.
          int h = 1;
          h *= 1000003;
          h ^= this.chatMessageFragment.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          ChatMessageAddedFragment.Message.Fragments that = (ChatMessageAddedFragment.Message.Fragments)o;
          return this.chatMessageFragment.equals(that.chatMessageFragment);
        }
        return false;
      }

      public static final class Mapper implements ResponseFieldMapper<ChatMessageAddedFragment.Message.Fragments> {
        /**
         * This single entry is given to readFragment, which runs the ObjectReader below on the
         * current object to build the ChatMessageFragment.
         */
        public static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        public final ChatMessageFragment.ChatMessageFragmentMapper chatMessageFragmentFieldMapper = new ChatMessageFragment.ChatMessageFragmentMapper();

        @Override
        public ChatMessageAddedFragment.Message.Fragments map(ResponseReader reader) {
          ChatMessageFragment chatMessageFragment = (ChatMessageFragment)reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ChatMessageFragment>() {
                @Override
                public ChatMessageFragment read(ResponseReader reader) {
                  // The anonymous reader reaches the enclosing Mapper's
                  // chatMessageFragmentFieldMapper through Mapper.this.
                  return ChatMessageAddedFragment.Message.Fragments.Mapper.this.chatMessageFragmentFieldMapper.map(reader);
                }
              });
          // If readFragment yields null, this constructor throws NullPointerException, so a
          // message without the fragment data fails the whole parse.
          return new ChatMessageAddedFragment.Message.Fragments(chatMessageFragment);
        }
      }
    }
  }
}
