/*
 * Value for a deleted chat message event made of three required strings: __typename, urn and
 * messageId. The nested mapper reads them from a ResponseReader in field-array order. The
 * constructor throws on any null, which lets equals, hashCode and toString skip null checks;
 * hashCode and toString are computed once and cached.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import java.util.Collections;

public final class ChatMessageDeletedFragment {

    /**
     * Indices 0, 1 and 2 feed the mapper's constructor arguments in that order; all three are
     * marked non-optional.
     */
    public static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false,
                    Collections.emptyList()),
            ResponseField.forString("urn", "urn", null, false,
                    Collections.emptyList()),
            ResponseField.forString("messageId", "messageId", null, false,
                    Collections.emptyList())};

    public final String messageId;

    public final String typename;

    public final String urn;

    public volatile transient String cachedToString;

    public volatile transient int cachedHashCode;

    public volatile transient boolean hashCodeComputed;

    /**
     * Checks run in argument order, so with several nulls the exception names the first one, for
     * example __typename before urn.
     */
    public ChatMessageDeletedFragment(String typename, String urn, String messageId)
    {
        Object ignored = Utils.INSTANCE;
        if (typename == null)
        {
            throw new NullPointerException("__typename == null");
        }
        this.typename = typename;
        if (urn == null)
        {
            throw new NullPointerException("urn == null");
        }
        this.urn = urn;
        if (messageId == null)
        {
            throw new NullPointerException("messageId == null");
        }
        this.messageId = messageId;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (obj instanceof ChatMessageDeletedFragment)
        {
            ChatMessageDeletedFragment chatmessagedeletedfragment = (ChatMessageDeletedFragment)obj;
            return typename.equals(chatmessagedeletedfragment.typename) && urn.equals(chatmessagedeletedfragment.urn) && messageId.equals(chatmessagedeletedfragment.messageId);
        } else
        {
            return false;
        }
    }

    @Override
    public final int hashCode()
    {
        if (!hashCodeComputed)
        {
            // Each step multiplies by 1000003 (0xf4243) and XORs in the next field hash: ((1000003
            // ^ typename) * 1000003 ^ urn) * 1000003 ^ messageId, wrapping on int overflow.
            cachedHashCode = ((1 * 0xf4243 ^ typename.hashCode()) * 0xf4243 ^ urn.hashCode()) * 0xf4243 ^ messageId.hashCode();
            hashCodeComputed = true;
        }
        return cachedHashCode;
    }

    @Override
    public final String toString()
    {
        if (cachedToString == null)
        {
            cachedToString = (new StringBuilder("ChatMessageDeletedFragment{__typename=")).append(typename).append(", urn=").append(urn).append(", messageId=").append(messageId).append("}").toString();
        }
        return cachedToString;
    }

    public static final class ChatMessageDeletedFragmentMapper
        implements ResponseFieldMapper<ChatMessageDeletedFragment>
    {

        @Override
        public final ChatMessageDeletedFragment map(ResponseReader fieldvaluereader)
        {
            // Each readString is evaluated left to right, and a null from the reader surfaces as
            // the constructor's NullPointerException.
            return new ChatMessageDeletedFragment(fieldvaluereader.readString(ChatMessageDeletedFragment.FIELDS[0]), fieldvaluereader.readString(ChatMessageDeletedFragment.FIELDS[1]), fieldvaluereader.readString(ChatMessageDeletedFragment.FIELDS[2]));
        }

    }


}
